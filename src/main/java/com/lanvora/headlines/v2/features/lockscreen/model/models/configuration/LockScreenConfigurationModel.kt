/*
 * Immutable bundle of lock-screen settings (button, shortcut, ad, banner, prefetch, display and
 * caching models plus feature flags), compared by value as a data class. Tooltips are not stored
 * separately; the two computed properties below derive them by scanning shortcutButtonModels on
 * each read.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant

data class LockScreenConfigurationModel(
    val moreNewsButtonModel: MoreNewsButtonModel,
    val shortcutButtonModels: List<ShortcutButtonModel>,
    val unlockMechanismModel: UnlockMechanismModel,
    val topRightActionItemVariant: TopRightActionItemVariant,
    val disabled: Boolean,
    val hardDisabled: Boolean,
    val hardDisableDescription: String,
    val layoutVariant: LayoutVariantModel,
    val displayNotificationsShortcut: Boolean,
    val nativeAdConfigList: List<NativeAdConfigModel>,
    val isDoNotSellData: Boolean,
    val prefetchPolicyConfig: PrefetchPolicyConfig,
    val displayPolicyConfig: DisplayPolicyConfig,
    val contentCachingPolicyConfig: ContentCachingPolicyConfig,
    val chipsRefreshIntervalInMinutes: Long,
    val useImpressionTrackerUrls: Boolean,
    val isFastClickWebViewEnabled: Boolean,
    val adaptiveBannerModels: List<AdaptiveBannerModel>,
    val closeWebViewWhenScreenOff: Boolean
) {
    /**
     * Takes the first shortcut of type CUSTOMIZE_MENU, so any later duplicate is ignored; the
     * result is null when no shortcut matches or the match has no toolTip.
     */
    val customizeMenuToolTip: ToolTipModel?
        get() = shortcutButtonModels.firstOrNull { it.type == ShortcutType.CUSTOMIZE_MENU }?.toolTip
    /**
     * Same lookup for KEBAB_MENU; an empty shortcutButtonModels list yields null.
     */
    val kebabMenuToolTip: ToolTipModel?
        get() = shortcutButtonModels.firstOrNull { it.type == ShortcutType.KEBAB_MENU }?.toolTip
}
