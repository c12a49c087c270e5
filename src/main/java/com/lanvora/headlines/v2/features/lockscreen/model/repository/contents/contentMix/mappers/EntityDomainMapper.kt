/*
 * Converts cached Room entities back into lockscreen domain models for ad configuration and
 * screens. toScreenModel walks the stored layout tree and passes the MPU, banner and carousel
 * items through toScreenItemModel, which maps the item type and each content directive.
 * toAdConfigModel maps each per-source config and the FlashTalking settings in the same way.
 * Wherever an entity holds both a backend and a frontend source, a non-null backend source wins,
 * and the frontend one is read only when the backend is null. Enum values that are not listed map
 * to the Invalid or INVALID model value.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ConnectionTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdFrequencyCappingModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CarouselLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.DefaultLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.flashtalking.FlashTalkingConfigModel

/**
 * Each content source config picks its source the same way directives do: a non-null backendSource
 * becomes a BackendSourceModel, otherwise frontendSource is read with !!, so a config with both
 * fields null throws NullPointerException. Frequency-capping count, period and the refresh rate
 * are copied unchanged. A null FlashTalking provider id or public IP becomes an empty string, so
 * the model fields are non-null.
 */
internal fun AdConfigEntity.toAdConfigModel() =
    AdConfigModel(
        contentSourceConfigs = contentSourceConfigs.map { config ->
            ContentSourceConfigModel(
                contentSourceModel = if (config.backendSource != null)
                    config.backendSource!!.toBackendSourceModel()
                else
                    config.frontendSource!!.toFrontendSourceModel(),
                adFrequencyCapping = AdFrequencyCappingModel(
                    count = config.frequencyCapping.count,
                    period = config.frequencyCapping.period
                ),
                refreshRateInSeconds = config.refreshRateInSeconds
            )
        },
        flashTalkingConfig = FlashTalkingConfigModel(
            providerId = flashTalkingConfig.providerId.orEmpty(),
            publicIp = flashTalkingConfig.publicIp.orEmpty(),
            isDisabled = flashTalkingConfig.isDisabled
        )
    )

/**
 * Copies the source name and sponsored flag one to one, mirroring toBackendSourceEntity.
 */
internal fun BackendSourceEntity.toBackendSourceModel() = BackendSourceModel(sourceName = sourceName, isSponsored = isSponsored)

/**
 * The else branch catches every entity value not listed, including Invalid, and returns the model
 * Invalid.
 */
internal fun FrontendSourceEntity.toFrontendSourceModel() =
    when (this) {
        FrontendSourceEntity.Nimbus -> FrontendSourceModel.Nimbus
        FrontendSourceEntity.Admob -> FrontendSourceModel.Admob
        FrontendSourceEntity.Gam -> FrontendSourceModel.Gam
        FrontendSourceEntity.ValuationEngine -> FrontendSourceModel.ValuationEngine
        FrontendSourceEntity.NativeAdmob -> FrontendSourceModel.NativeAdmob
        FrontendSourceEntity.NativeGAM -> FrontendSourceModel.NativeGAM
        FrontendSourceEntity.NimbusDynamic -> FrontendSourceModel.NimbusDynamic
        else -> FrontendSourceModel.Invalid
    }

/**
 * Only MPU, BANNER, CUSTOM_BANNER and DOUBLE_CARD carry across; every other stored value becomes
 * INVALID.
 */
internal fun LayoutItemTypeEntity.toLayoutItemTypeModel() =
    when (this) {
        LayoutItemTypeEntity.MPU -> LayoutItemTypeModel.MPU
        LayoutItemTypeEntity.BANNER -> LayoutItemTypeModel.BANNER
        LayoutItemTypeEntity.CUSTOM_BANNER -> LayoutItemTypeModel.CUSTOM_BANNER
        LayoutItemTypeEntity.DOUBLE_CARD -> LayoutItemTypeModel.DOUBLE_CARD
        else -> LayoutItemTypeModel.INVALID
    }

/**
 * Directive order is kept and an empty list stays empty. Backend is checked first because the
 * writing side stores frontendSource as Invalid, not null, for backend sources. Checking frontend
 * first would turn every backend source into Invalid. A directive needs at least one source field
 * set, since the frontend branch uses !!.
 */
internal fun ScreenItemEntity.toScreenItemModel() =
    ScreenItemModel(
        layoutItemType = layoutItemType.toLayoutItemTypeModel(),
        contentDirectives = contentDirectives.map { directive ->
            ContentDirectiveModel(
                connectionType = when (directive.connectionType) {
                    // Any stored connection type other than Wifi or Cellular becomes Invalid.
                    ConnectionTypeEntity.Wifi -> ConnectionTypeModel.Wifi
                    ConnectionTypeEntity.Cellular -> ConnectionTypeModel.Cellular
                    else -> ConnectionTypeModel.Invalid
                },
                contentSource = if (directive.backendSource != null)
                    directive.backendSource!!.toBackendSourceModel()
                else directive.frontendSource!!.toFrontendSourceModel(),
                placementBased = PlacementBasedModel(placements = directive.placementBased.placements),
                cacheExpiryInSeconds = directive.cacheExpiryInSeconds,
                timeoutInMilliseconds = directive.timeoutInMilliseconds,
            )
        }
    )

/**
 * userAction comes from the caller because ScreenEntity does not store it. For example, passing
 * POST_CLICK yields a ScreenModel with userAction POST_CLICK whatever was saved earlier.
 */
internal fun ScreenEntity.toScreenModel(userAction: UserActionModel): ScreenModel {
    val defaultLayoutEntity = layoutEntity.defaultLayout

    // screenId, screenSetId, isSeen and isContentFetched are copied as stored; the MPU and banner
    // slots are rebuilt from the default layout and the carousel from its single-item layout.
    return ScreenModel(
        screenId = screenId,
        layout = LayoutModel(
            defaultLayout = DefaultLayoutModel(
                mpuLayout = defaultLayoutEntity.mpuLayoutEntity.toScreenItemModel(),
                bannerLayout = defaultLayoutEntity.bannerLayoutEntity.toScreenItemModel()
            ),
            carouselLayout = CarouselLayoutModel(
                carouselLayoutModel = layoutEntity.carouselLayoutEntity.singleItemLayoutEntity.toScreenItemModel()
            )
        ), screenSetId = screenSetId, userAction = userAction, isSeen = isSeen, isContentFetched = isContentFetched
    )
}
