package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.graphics.drawable.Drawable
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant

/**
 * Represents the state of the lock screen view.
 *
 * @param mpuState state of the mpu content.
 * @param bannerState state of the banner content.
 * @param showToolTip whether the tooltip should be shown.
 * @param unlockMechanismModel model for the unlock mechanism to be shown
 * @param customizeContentToolTip model for pop-up tooltip of the customize content icon
 * @param kebabMenuToolTip model for the tooltip of the kebab menu
 * @param moreNewsButton model for the content of the more news
 * @param errorState error state for whole area, not to be mixed with error state of the underlying content
 * @param usPrivacyString US privacy string
 * @param topRightActionItemVariant top right action item variant
 * @param shouldShowUpdateAvailable whether the update available banner should be shown
 * @param notificationIcons list of notification icons drawables
 * @param displayNotificationsShortcut whether notifications icons shortcut should be shown
 * @param isNavigateToSettings whether app's settings screen should be shown
 * @param grantedPermission whether permission is granted
 * @param showNewFeatureMenuItem whether new feature menu item should be shown
 * @param instructionDialogModel model for the instruction dialog to be shown
 * @param showKebabRedDot whether red dot indicator should be shown on kebab menu
 * @param lockscreenChips list of shortcut that should be shown in lock screen
 * @param isEdgeToEdgeSupported if true, the full-screen lock screen is drawn edge to edge.
 * @param closeWebViewWhenScreenOff if true, the WebView is closed when the screen is
 *   turned off.
 * @param shouldDisplayLocalNotification whether the badge of the notifications shortcut is shown
 * @param cameraAvailable whether the device has a camera
 */
data class LockScreenViewState(
    val mpuState: ContentState,
    val bannerState: ContentState,
    val showToolTip: Boolean,
    val unlockMechanismModel: UnlockMechanismModel,
    val customizeContentToolTip: ToolTipModel?,
    val kebabMenuToolTip: ToolTipModel?,
    val moreNewsButton: MoreNewsButtonModel?,
    val errorState: ErrorState,
    val usPrivacyString: String?,
    val topRightActionItemVariant: TopRightActionItemVariant,
    val shouldShowUpdateAvailable: Boolean,
    val notificationIcons: List<Drawable>,
    val displayNotificationsShortcut: Boolean,
    val isNavigateToSettings: Boolean,
    val grantedPermission: Boolean,
    val showNewFeatureMenuItem: Boolean,
    val instructionDialogModel: InstructionDialogModel,
    val showKebabRedDot: Boolean,
    val lockscreenChips: List<ChipModel>,
    val isEdgeToEdgeSupported: Boolean,
    val closeWebViewWhenScreenOff: Boolean,
    val shouldDisplayLocalNotification: Boolean,
    val cameraAvailable: Boolean,
) {
    /**
     * Builds the starting state from only six values: mpu and banner content start as Loading,
     * the unlock mechanism has empty text with UnlockType.None, edge to edge and the camera are off unless
     * passed in. Every other field is fixed to its "nothing shown" value: no tooltips,
     * ErrorState.None, no privacy string, ItemNothing as the top right action, empty icon and chip
     * lists, and every flag false. The primary constructor has no defaults, so a no-argument call
     * always lands here. Any field added to the primary constructor needs a value here too, or
     * this delegation stops compiling. The other fields can only be set through copy(), which the
     * data class generates from the primary constructor.
     */
    constructor(
        mpuState: ContentState = ContentState.Loading,
        bannerState: ContentState = ContentState.Loading,
        unlockMechanismModel: UnlockMechanismModel = UnlockMechanismModel(String.empty(), UnlockType.None),
        moreNewsButton: MoreNewsButtonModel? = null,
        isEdgeToEdgeSupported: Boolean = false,
        cameraAvailable: Boolean = false,
    ) : this(
        mpuState = mpuState,
        bannerState = bannerState,
        showToolTip = false,
        unlockMechanismModel = unlockMechanismModel,
        customizeContentToolTip = null,
        kebabMenuToolTip = null,
        moreNewsButton = moreNewsButton,
        errorState = ErrorState.None,
        usPrivacyString = null,
        topRightActionItemVariant = ItemNothing,
        shouldShowUpdateAvailable = false,
        notificationIcons = emptyList(),
        displayNotificationsShortcut = false,
        isNavigateToSettings = false,
        grantedPermission = false,
        showNewFeatureMenuItem = false,
        instructionDialogModel = InstructionDialogModel(),
        showKebabRedDot = false,
        lockscreenChips = emptyList(),
        isEdgeToEdgeSupported = isEdgeToEdgeSupported,
        closeWebViewWhenScreenOff = false,
        shouldDisplayLocalNotification = false,
        cameraAvailable = cameraAvailable,
    )
}
