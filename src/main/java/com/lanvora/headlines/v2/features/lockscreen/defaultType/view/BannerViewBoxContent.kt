/*
 * Adapts the BoxScope.BannerViewContent extension into a composable function object that receives
 * the content type on each call. The box scope, both click callbacks, the view state, the layout
 * variant and the ad-event sink are fixed when the object is built. The result can be passed
 * anywhere a @Composable (ContentType) -> Unit is expected.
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

internal class BannerViewBoxContent(
    private val boxScope: BoxScope,
    private val onBannerClick: (ContentItemModel?) -> Unit,
    private val onAdChoiceLogoClick: (AdChoiceConfigModel?) -> Unit,
    private val viewState: LockScreenViewState,
    private val layoutVariant: LayoutVariantModel,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
) : @Composable (ContentType) -> Unit {

    @Composable
    override fun invoke(type: ContentType) {
        // Runs the extension on the stored box scope, so the banner is laid out inside the box
        // that built this object and not inside the caller's.
        boxScope.BannerViewContent(
            type,
            onBannerClick,
            onAdChoiceLogoClick,
            viewState,
            layoutVariant,
            onAdContentEvent
        )
    }
}
