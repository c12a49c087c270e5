/*
 * Gathers everything the carousel lock screen state tracks into one immutable value: content and
 * chip lists, loading and error status, tooltip, dialog, update and banner models, and device and
 * feature flags. Every property is a val with a default, so the no-argument constructor already
 * gives a complete starting state. Any change must produce a new instance, typically through
 * copy() with only the altered properties.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import android.graphics.drawable.Drawable

import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DisplayPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/**
 * The defaults are empty lists, false flags, zero counts and null optional models. The exceptions
 * are a swipe-up unlock mechanism with empty display text, Error.NOTHING, a minimum unseen screen
 * count of 3, and a DisplayPolicyConfig built from fixed arguments. Two states are equal only when
 * every constructor property matches, which equality-based change detection on this class depends
 * on.
 */
data class LockScreenViewState(
    val mpuList: List<MpuContent>? = null,
    val isShowCustomizeTopicsToolTip: Boolean = false,
    val unlockMechanismModel: UnlockMechanismModel = UnlockMechanismModel(
        displayText = "",
        type = UnlockType.SwipeUp,
    ),
    val customizeContentToolTip: ToolTipModel? = null,
    val kebabMenuToolTip: ToolTipModel? = null,
    val errorState: Error = Error.NOTHING,
    val isLoading: Boolean = false,
    val placeholderShimmerCount: Int = 0,
    val usPrivacyString: String? = null,
    val topRightActionItemVariant: TopRightActionItemVariant = ItemNothing,
    val notificationIcons: List<Drawable> = emptyList(),
    val isDisplayNotificationsShortcut: Boolean = false,
    val isNavigateToSettings: Boolean = false,
    val isGrantedPermission: Boolean = false,
    val isShowNewFeatureMenuItem: Boolean = false,
    val instructionDialogModel: InstructionDialogModel = InstructionDialogModel(),
    val inAppUpdateModel: InAppUpdateModel = InAppUpdateModel(),
    val inAppReviewLoveDialogUiModel: InAppReviewLoveDialogUiModel? = null,
    val isShowKebabRedDot: Boolean = false,
    val displayPolicyConfig: DisplayPolicyConfig = DisplayPolicyConfig(1, 5, 1, 0),
    val minUnseenScreenCount: Int = 3,
    val lockscreenChips: List<ChipModel> = emptyList(),
    val isShowInAppUpdateChip: Boolean = false,
    val isShowInAppUpdateTooltip: Boolean = false,
    val isShowLockscreenChipsAnimation: Boolean = false,
    val isShowInAppReviewLoveDialog: Boolean = false,
    val isEdgeToEdgeSupported: Boolean = false,
    val isToolTipThemeBased: Boolean = false,
    val adaptiveBanner: AdaptiveBannerModel? = null,
    val closeWebViewWhenScreenOff: Boolean = false,
    val isCameraAvailable: Boolean = false,
    val isDialerAvailable: Boolean = false,
    val isTopicsEnabled: Boolean = false,
    val isShowNotificationIconBadge: Boolean = false,
    val isHomeScreenContentSet: Boolean = false,
    val shouldPromptCustomizeTopicsToolTip: Boolean = false,
    val initialCarouselId: Int = 0,
    val numberOfPrefetchScreens: Int = 0,
) {
    // Computed on each read rather than stored, so it can never disagree with notificationIcons.
    // For example, copy(notificationIcons = emptyList()) yields false. Because it is declared in
    // the body, it is left out of equals, hashCode, toString and copy.
    val hasNotifications: Boolean
        get() = notificationIcons.isNotEmpty()
}
