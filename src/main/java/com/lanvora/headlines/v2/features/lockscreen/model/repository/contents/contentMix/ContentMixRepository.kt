/*
 * Fetches the lockscreen content mix from the network for one layout variant, stores it in the
 * local cache, and answers screen and ad-config queries from that cache. getContentMix checks
 * connectivity and builds a LayoutVariant request. It sends the request through the inherited
 * fetchNetworkResult, maps each proto ScreenSet and its screens into Room entities, and hands them
 * to cacheContents for insertion. Every read and update method delegates to
 * cacheContentMixDataSource, converting models to entities and back with the mapper extensions.
 * The class keeps no mutable state of its own, so ordering depends only on what has been cached so
 * far.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import com.lanvora.headlines.proto.LayoutVariant
import com.lanvora.headlines.proto.ScreenSet
import com.lanvora.headlines.proto.GetContentMixResponse
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdFrequencyCappingEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CarouselLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentSourceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.DefaultLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FlashTalkingConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenSetModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.flashtalking.FlashTalkingConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toProtoBackendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toProtoFrontendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toProtoScreenItemEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toScreenEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toUserActionEntity

import javax.inject.Singleton

import timber.log.Timber

/**
 * Serves as the UnseenScreensRepository and AdConfigRepository, and also inherits the network
 * fetch helper from NetworkRepository; the session data source is only passed up to that base
 * class.
 */
@Singleton
class ContentMixRepository(
  cacheSessionDataSource: CacheSessionDataSource,
  private val remoteContentMixDataSource: RemoteContentMixDataSource,
  private val cacheContentMixDataSource: CacheContentMixDataSource,
  private val connectionTypeUtil: ConnectionTypeUtil,
  private val timeUtil: TimeUtil
) : NetworkRepository<LayoutVariant>(
  cacheSessionDataSource = cacheSessionDataSource
), UnseenScreensRepository, AdConfigRepository {

  
  /**
   * Delegates wholesale to the cache data source, so every cached screen set and screen is
   * affected.
   */
  suspend fun clearCache() = cacheContentMixDataSource.clear()


  
  /**
   * Chooses which unseen-screen count to check from the layout variant. For example, MPU_BOTTOM
   * counts unseen MPU screens and returns false when that count is 0. DEFAULT uses its own count
   * query instead of an item type.
   */
  suspend fun hasScreensAvailableForLayoutType(layoutVariant: LayoutVariantModel): Boolean {
    return when (layoutVariant) {
      LayoutVariantModel.MPU_BOTTOM -> {
        cacheContentMixDataSource.getUnseenScreenCount(LayoutItemTypeModel.MPU.toLayoutItemTypeEntity()) > 0
      }
      LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> {
        cacheContentMixDataSource.getUnseenScreenCount(LayoutItemTypeModel.CUSTOM_BANNER.toLayoutItemTypeEntity()) > 0
      }
      LayoutVariantModel.DOUBLE_CARD_BOTTOM -> {
        cacheContentMixDataSource.getUnseenScreenCount(LayoutItemTypeModel.DOUBLE_CARD.toLayoutItemTypeEntity()) > 0
      }
      LayoutVariantModel.DEFAULT -> {
        cacheContentMixDataSource.getUnseenDefaultScreenCount() > 0
      }
    }
  }


  /**
   * A null from the data source is passed through as null rather than an empty list. The requested
   * user action is attached to every returned model.
   */
  override suspend fun getUnseenScreens(
    limit: Int,
    userAction: UserActionModel
  ): List<ScreenModel>? {
    return cacheContentMixDataSource.getUnseenScreens(
      userAction.toUserActionEntity(),
      limit
    )?.map { it.toScreenModel(userAction) }
  }

  /**
   * Follows the same pattern as getUnseenScreens but selects screens whose content has not been
   * fetched yet; null is likewise passed through.
   */
  override suspend fun getScreensWithoutContentFetched(
    limit: Int,
    userAction: UserActionModel
  ): List<ScreenModel>? {
    return cacheContentMixDataSource.getScreensWithoutContentFetched(
      userAction.toUserActionEntity(),
      limit
    )?.map { it.toScreenModel(userAction) }
  }

  /**
   * Takes userAction first and then limit and offset, unlike the neighbouring methods, so callers
   * must use this parameter order; null results pass through unchanged.
   */
  override suspend fun getPaginatedUnseenScreens(
    userAction: UserActionModel,
    limit: Int,
    offset: Int
  ): List<ScreenModel>? {
    return cacheContentMixDataSource.getPaginatedUnseenScreens(userAction.toUserActionEntity(), limit, offset)?.map {
      it.toScreenModel(userAction)
    }
  }

  /**
   * The limit is forwarded to the data source together with the user action, so the count returned
   * is whatever that query computes under the limit.
   */
  override suspend fun getScreensCount(
    limit: Int,
    userAction: UserActionModel
  ) : Int {
    return cacheContentMixDataSource.getScreensCount(userAction.toUserActionEntity(), limit)
  }

  override suspend fun clearScreens() = cacheContentMixDataSource.clearScreens()

  /**
   * Converts the model user action to its entity form so the cache can reset only the screens tied
   * to that action.
   */
  override suspend fun resetScreens(userAction: UserActionModel) = cacheContentMixDataSource.resetScreens(
    userAction.toUserActionEntity()
  )


  // Fetches the content mix for the given layout and caches it; does nothing while offline.
  suspend fun getContentMix(layoutVariant: LayoutVariantModel) {
    // When offline it returns without touching the cache, so previously cached screens stay
    // available.
    if (!connectionTypeUtil.isNetworkAvailable()) {
      return
    }
    // The when is exhaustive over LayoutVariantModel, so adding a variant requires a branch here
    // and in hasScreensAvailableForLayoutType.
    val layoutVariantRequest = when (layoutVariant) {
      LayoutVariantModel.MPU_BOTTOM -> {
        LayoutVariant.newBuilder().setVariant(LayoutVariant.Variant.MPU_BOTTOM).build()
      }
      LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> {
        LayoutVariant.newBuilder().setVariant(LayoutVariant.Variant.CUSTOM_BANNER_BOTTOM).build()
      }
      LayoutVariantModel.DOUBLE_CARD_BOTTOM -> {
        LayoutVariant.newBuilder().setVariant(LayoutVariant.Variant.DOUBLE_CARD_BOTTOM).build()
      }
      LayoutVariantModel.DEFAULT -> {
        LayoutVariant.newBuilder().setVariant(LayoutVariant.Variant.DEFAULT).build()
      }
    }
    // fetchNetworkResult comes from NetworkRepository; only the Success and Failure branches are
    // handled.
    when (val networkResult = fetchNetworkResult(remoteContentMixDataSource, layoutVariantRequest)) {
      is NetworkResult.Success -> {
        // The success payload is cast to GetContentMixResponse before its screen sets are read.
        val getContentMixResponse = networkResult.data as GetContentMixResponse
        // Each proto screen set becomes one ScreenSetAndScreensEntity. Its fetch time is stamped
        // from timeUtil while mapping, so expiryInSeconds can later be measured from the moment of
        // the download.
        val screenSetAndScreensEntities = getContentMixResponse.screenSetsList.map { screenSet ->
          val screenSetEntity = ScreenSetEntity(
            userAction = when (screenSet.userAction) {
              // Any other proto user action value, including unrecognised ones, is stored as
              // INVALID instead of failing the mapping.
              ScreenSet.UserAction.POST_CLICK -> UserActionEntity.POST_CLICK
              ScreenSet.UserAction.PRE_CLICK -> UserActionEntity.PRE_CLICK
              else -> UserActionEntity.INVALID
            },
            adConfig = screenSet.adsConfig.let { adsConfig ->
              val contentSourceConfig = adsConfig.contentSourceConfigList.map {
                // The backend source is stored only when the proto reports it as set, and is
                // otherwise null. The frontend source and frequency capping are always mapped,
                // taking protobuf default values when absent.
                ContentSourceConfigEntity(
                  backendSource = if (it.hasBackendSource()) {
                    it.backendSource.toProtoBackendSourceEntity()
                  } else null,
                  frontendSource = it.frontendSource.toProtoFrontendSourceEntity(),
                  frequencyCapping = it.frequencyCapping.let { capping ->
                    AdFrequencyCappingEntity(
                      capping.threshold,
                      capping.periodInSeconds
                    )
                  },
                  refreshRateInSeconds = it.refreshRateInSeconds
                )
              }
              // The caller remote address from the pixel config is stored as publicIp alongside
              // the provider id and disabled flag.
              val flashTalkingConfig =
                adsConfig.flashtalkingPixelConfig.let {
                  FlashTalkingConfigEntity(
                    providerId = it.providerId,
                    publicIp = it.callerRemoteAddress,
                    isDisabled = it.disabled
                  )
                }
              // Combines the per-source configs and the pixel config into the ad config stored
              // with the screen set.
              AdConfigEntity(
                contentSourceConfig,
                flashTalkingConfig
              )
            },
            expiryInSeconds = screenSet.expiryInSeconds,
            fetchTimeInSeconds = timeUtil.currentTimeSeconds
          )
          // Both the default layout and the carousel layout are filled for every screen, whichever
          // one the server populated; the unset one is built from protobuf default messages.
          val screenEntities = screenSet.screensList.map { screen ->
            ScreenEntity(
              layoutEntity = screen.layout.let { layout ->
                LayoutEntity(
                  defaultLayout = layout.defaultLayout.let { defaultLayout ->
                    DefaultLayoutEntity(
                      defaultLayout.mpu.toProtoScreenItemEntity(),
                      defaultLayout.banner.toProtoScreenItemEntity()
                    )
                  },
                  carouselLayoutEntity = layout.singleItemLayout.item.toProtoScreenItemEntity().let { item ->
                    CarouselLayoutEntity(item)
                  }
                )
              },
            )
          }
          // The label returns the pair from the screenSetsList map lambda, not from getContentMix.
          return@map ScreenSetAndScreensEntity(
            screenSet = screenSetEntity,
            screens = screenEntities
          )
        }
        // The list is copied into an ArrayList because cacheContents requires one; the models it
        // returns are not used here.
        cacheContents(screenSetAndScreensEntities = ArrayList(screenSetAndScreensEntities))
      }
      is NetworkResult.Failure -> {
        // A failed fetch is only logged at debug level with the layout name, and the cache is left
        // unchanged.
        val description =
          "Content Mix - Error in fetching content mix for Layout ${layoutVariant.name}"
        Timber.d(networkResult.error.throwable, description)
      }
    }
  }

  /**
   * Passes a copy with isContentFetched set to true, so the caller's model itself is not modified.
   */
  suspend fun markScreenSeen(screen: ScreenModel) = cacheContentMixDataSource.markScreenSeen(
    screen.copy(
      isContentFetched = true,
      isSeen = false
    ).toScreenEntity()
  )

  /**
   * Converts each model to an entity and wraps the result in a new ArrayList for the data source.
   */
  suspend fun updateScreens(screens: ArrayList<ScreenModel>) = cacheContentMixDataSource.updateScreens(ArrayList(screens.map { it.toScreenEntity() }))


  /**
   * Inserts the entities first and then builds ScreenSetModels from the same entity objects, so
   * the returned ids are whatever those objects hold after insertion.
   */
  suspend fun cacheContents(
    screenSetAndScreensEntities: ArrayList<ScreenSetAndScreensEntity>
  ): List<ScreenSetModel> {
    cacheContentMixDataSource.insertScreenSets(screenSetAndScreensEntities)
    return screenSetAndScreensEntities.map { screenSetAndScreens ->
      ScreenSetModel(
        id = screenSetAndScreens.screenSet.id,
        userAction = screenSetAndScreens.screenSet.userAction.let {
          // The mapping mirrors the one in getContentMix: POST_CLICK and PRE_CLICK map across, and
          // anything else becomes INVALID.
          when (it) {
            UserActionEntity.POST_CLICK -> UserActionModel.POST_CLICK
            UserActionEntity.PRE_CLICK -> UserActionModel.PRE_CLICK
            else -> UserActionModel.INVALID
          }
        },
        screens = screenSetAndScreens.screens.map {
          // The user action is recomputed for each screen but always comes from its parent screen
          // set, so every screen in a set shares one action.
          val userActionModel = screenSetAndScreens.screenSet.userAction
            .let {
              when (it) {
                UserActionEntity.POST_CLICK -> UserActionModel.POST_CLICK
                UserActionEntity.PRE_CLICK -> UserActionModel.PRE_CLICK
                else -> UserActionModel.INVALID
              }
            }
          it.toScreenModel(userActionModel)
        },
        adConfig = screenSetAndScreens.screenSet.adConfig.toAdConfigModel(),
        expiryInSeconds = screenSetAndScreens.screenSet.expiryInSeconds,
        isSeen = screenSetAndScreens.screenSet.isSeen,
        fetchTimeInSeconds = screenSetAndScreens.screenSet.fetchTimeInSeconds
      )
    }
  }


  /**
   * When no screen set has this id, or it has no ad config, an empty config is returned with no
   * content sources and a default pixel config, so callers never receive null.
   */
  override suspend fun getAdConfigForScreenSet(screenSetId: Int): AdConfigModel {
    return cacheContentMixDataSource.getScreenSetById(screenSetId = screenSetId)?.adConfig?.toAdConfigModel()
      ?: AdConfigModel(
        contentSourceConfigs = emptyList(),
        flashTalkingConfig = FlashTalkingConfigModel()
      )
  }

}
