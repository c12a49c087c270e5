/*
 * Wraps BoxScope.BannerViewContent as a zero-argument composable with every argument, the content
 * type included, fixed at construction. Each invocation renders the same banner content from these
 * stored values. A changed view state or content type needs a new instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * Unlike BannerViewBoxContent, the content type is stored here, so the caller does not supply it
 * at render time.
 */
internal class BannerViewContentUpdate(
    private val boxScope: BoxScope,
    private val contentType: ContentType,
    private val onBannerClick: (ContentItemModel?) -> Unit,
    private val onAdChoiceLogoClick: (AdChoiceConfigModel?) -> Unit,
    private val viewState: LockScreenViewState,
    private val layoutVariant: LayoutVariantModel,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Called on the captured box scope, so the content is placed in that box wherever this
        // lambda is invoked.
        boxScope.BannerViewContent(
            contentType,
            onBannerClick,
            onAdChoiceLogoClick,
            viewState,
            layoutVariant,
            onAdContentEvent
        )
    }
}
