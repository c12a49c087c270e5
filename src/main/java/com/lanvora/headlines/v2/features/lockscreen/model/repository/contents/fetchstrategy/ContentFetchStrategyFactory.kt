/*
 * Fills one content directive of a lock-screen slot. The caller asks ContentFetchStrategyFactory
 * for the strategy that matches the directive's content source, then calls its fetch with the
 * slot, the directive and the user action; a null result means the directive yields nothing.
 * BackendFetchStrategy takes the next item from ContentItemsRepository and wraps it as sponsored
 * or article. FrontendFetchStrategy requests valuation-engine ads directly. For every other
 * frontend source it builds an SDK ad item on the directive's first placement, passes it through
 * AdContentItemValidator and maps the source to its ContentType; the two Google native sources
 * return their repository's cached item instead.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy

import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdContentItemValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository

/** How the content of one directive is had. */
interface ContentFetchStrategy {
    /**
     * Suspending, so an implementation may wait on network or cache work; null stands for no
     * content for this directive.
     */
    suspend fun fetch(screenItem: ScreenItemModel, directive: ContentDirectiveModel, userAction: UserActionModel): ContentType?
}

/** Backend directives are served articles; frontend directives are ads the slot's view loads. */
class ContentFetchStrategyFactory(
    private val backendFetchStrategy: BackendFetchStrategy,
    private val frontendFetchStrategy: FrontendFetchStrategy,
) {
    /**
     * The when has no else branch, so these two are all the source types; a new source type stops
     * this from compiling until it is given a strategy.
     */
    fun strategyFor(directive: ContentDirectiveModel): ContentFetchStrategy = when (directive.contentSource) {
        is BackendSourceModel -> backendFetchStrategy
        is FrontendSourceModel -> frontendFetchStrategy
    }
}

/** The next article of the directive's source; a sponsored source gives a sponsored item. */
class BackendFetchStrategy(private val contentItemsRepository: ContentItemsRepository) : ContentFetchStrategy {
    override suspend fun fetch(screenItem: ScreenItemModel, directive: ContentDirectiveModel, userAction: UserActionModel): ContentType? {
        // If the repository has no next item, the fetch ends with null.
        val item = contentItemsRepository.getNextContentItem(screenItem, directive, userAction) ?: return null
        // The same item is wrapped either way; only the directive's sponsored flag picks Sponsored
        // over Article.
        return if (directive.isSponsoredSource) ContentType.Sponsored(item) else ContentType.Article(item)
    }
}

/**
 * An SDK ad item for the directive's first placement, which the slot's ad view then loads. The
 * Google native sources are served from their native-ad repositories' cache when it holds an ad,
 * the valuation engine's ads (markup or native) from the backend.
 */
class FrontendFetchStrategy(
    private val valuationEngineRepository: ValuationEngineRepository,
    private val admobNativeRepository: AdmobNativeRepository,
    private val gamNativeRepository: GAMNativeRepository,
    private val adContentItemValidator: AdContentItemValidator,
    private val remoteConfig: HeadlinesRemoteConfig,
) : ContentFetchStrategy {
    override suspend fun fetch(screenItem: ScreenItemModel, directive: ContentDirectiveModel, userAction: UserActionModel): ContentType? {
        // A directive whose source is not a frontend one gives null rather than failing.
        val source = directive.contentSource as? FrontendSourceModel ?: return null
        // Valuation-engine ads skip the SDK item and the validator and return from this branch. A
        // result that is neither markup nor native, null included, gives null.
        if (source == FrontendSourceModel.ValuationEngine) {
            return when (val ad = valuationEngineRepository.getAd(screenItem, directive)) {
                is MarkupAdContentItemModel -> ContentType.ValuationEngineMarkUpAd(ad)
                is NativeAdContentItemModel -> ContentType.ValuationEngineNativeAd(ad)
                else -> null
            }
        }
        // The id joins the source name, the first placement and System.nanoTime, so items for the
        // same placement built at different times get different ids. A null from the validator
        // ends the fetch with null.
        val item = adContentItemValidator.validateAdContentItem(
            SdkAdContentItemModel(
                id = "${source.name}-${directive.firstPlacement}-${System.nanoTime()}",
                screenItem = screenItem,
                directive = directive,
                connectionType = directive.connectionType,
                adSource = AdSourceModel(source),
                adUnitId = directive.firstPlacement,
                source = source.name,
            )
        ) ?: return null
        // Admob and Gam share ContentType.AdMob; any source not listed here gives null.
        return when (source) {
            FrontendSourceModel.Admob, FrontendSourceModel.Gam -> ContentType.AdMob(item)
            FrontendSourceModel.Nimbus -> ContentType.Nimbus(item)
            FrontendSourceModel.NimbusDynamic -> ContentType.NimbusDynamic(item)
            // For the native Google sources the validated item only gates this call. What is
            // returned is the repository's cached item, or null when it holds none.
            FrontendSourceModel.NativeAdmob -> admobNativeRepository.getSdkAdContentItem()?.let { ContentType.AdMobNative(it) }
            FrontendSourceModel.NativeGAM -> gamNativeRepository.getSdkAdContentItem()?.let { ContentType.GAMNative(it) }
            else -> null
        }
    }
}
