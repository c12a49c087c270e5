/*
 * Fills a slot by walking its directives through processFrom. process starts from the slot's full
 * list; processNext resumes just past a failed ad's directive and marks whatever it finds as
 * fallback. For each directive, the connection check runs first, then the frequency-cap check for
 * ad SDK sources, and only then does the strategy chosen by ContentFetchStrategyFactory fetch.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.ContentFetchStrategyFactory
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker

/**
 * The waterfall of a slot: its directives are tried in order and the first that yields content
 * fills the slot. A directive for another connection type, or an ad source over its frequency
 * cap, is passed over. When a slot's ad fails, the waterfall goes on after that ad's directive and
 * what it yields is fallback content.
 */
internal class ContentDirectivesProcessor(
    private val contentFetchStrategyFactory: ContentFetchStrategyFactory,
    private val adFrequencyCapValidator: AdFrequencyCapValidator,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val contentEventTracker: ContentEventTracker,
) {
    /**
     * Starts at the first directive and never marks the result as fallback.
     */
    suspend fun process(screenItemModel: ScreenItemModel, adConfigModel: AdConfigModel, screenModel: ScreenModel): ContentType? =
        processFrom(screenItemModel.contentDirectives, screenItemModel, adConfigModel, screenModel, isFallback = false)

    /** The content after the failed ad's directive in its slot's waterfall, or null when none is left. */
    suspend fun processNext(failed: AdContentItemModel, adConfigModel: AdConfigModel, screenModel: ScreenModel): ContentType? {
        val directives = failed.screenItem.contentDirectives
        // Relies on equality with the failed ad's stored directive. With directives [A, B, C] and
        // B failing, indexOf gives 1, so only [C] is tried. If the directive is not found, indexOf
        // returns -1 and the whole list is tried again.
        val rest = directives.drop(directives.indexOf(failed.directive) + 1)
        return processFrom(rest, failed.screenItem, adConfigModel, screenModel, isFallback = true)
    }

    private suspend fun processFrom(
        directives: List<ContentDirectiveModel>,
        screenItem: ScreenItemModel,
        adConfigModel: AdConfigModel,
        screenModel: ScreenModel,
        isFallback: Boolean,
    ): ContentType? {
        // Order matters: the earliest directive that passes both checks and yields content wins,
        // and later directives are never fetched.
        for (directive in directives) {
            // A Wifi directive passes only on Wi-Fi. A Cellular directive passes on any other
            // connection type, and any other directive connection type passes always.
            if (!matchesConnection(directive.connectionType)) continue
            // The cap is checked only for ad SDK sources, so a capped source is skipped before any
            // fetch is attempted.
            if (directive.isAdSdkSource && adFrequencyCapValidator.isCapped(directive.contentSource, adConfigModel)) continue
            // A strategy that returns null moves the walk to the next directive instead of ending
            // it.
            val content = contentFetchStrategyFactory.strategyFor(directive)
                .fetch(screenItem, directive, screenModel.userAction) ?: continue
            // Only the directive that actually produced content is marked processed; skipped and
            // empty directives stay unmarked.
            directive.markProcessed()
            return if (isFallback) content.asFallback() else content
        }
        return null
    }

    private fun matchesConnection(connectionType: ConnectionTypeModel): Boolean = when (connectionType) {
        ConnectionTypeModel.Wifi -> connectionTypeUtil.getConnectionType() == NetworkConnectionType.WIFI
        ConnectionTypeModel.Cellular -> connectionTypeUtil.getConnectionType() != NetworkConnectionType.WIFI
        else -> true
    }

    /**
     * Article and Sponsored get the flag through fallback(), and the three ad types through their
     * own copy. Any other content type comes back unchanged, without a fallback mark.
     */
    private fun ContentType.asFallback(): ContentType = when (this) {
        is ContentType.Article -> ContentType.Article(item.fallback())
        is ContentType.Sponsored -> ContentType.Sponsored(item.fallback())
        is ContentType.AdMob -> ContentType.AdMob(item.copy(isFallbackContent = true))
        is ContentType.Nimbus -> ContentType.Nimbus(item.copy(isFallbackContent = true))
        is ContentType.NimbusDynamic -> ContentType.NimbusDynamic(item.copy(isFallbackContent = true))
        else -> this
    }

    /**
     * A data-class copy, so the original item is left as it was and only the returned item carries
     * the flag.
     */
    private fun ContentItemModel.fallback(): ContentItemModel = copy(isFallbackContent = true)

}
