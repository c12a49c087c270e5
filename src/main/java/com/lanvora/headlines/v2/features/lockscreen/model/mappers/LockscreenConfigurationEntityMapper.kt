/*
 * Converts the lock-screen configuration between the domain model and the single Room row that
 * caches it, in both directions. toEntity flattens the model: enums become names or entity enums,
 * the top-right kebab menu is folded into the dropdown of each KEBAB_MENU shortcut, and tooltips
 * keep only their text. toModel rebuilds the model from that row, derives the top-right variant
 * from the stored shortcuts and fills what the row lacks with fixed values. A round trip therefore
 * does not return every model unchanged: an unlock type of None, tooltip ids, dialog buttons, the
 * bottom shortcuts and the badge flag come back in fixed forms.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.mappers

import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.CachingDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ContentCachingPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DisplayPolicyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.InstructionDialogEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.KebabMenuItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.MoreNewsButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PostUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PreUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PrefetchPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockMechanismEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ContentCachingPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DisplayPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InitialLoadConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.PrefetchPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ShortcutButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ShortcutType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing

/** The one row of lockscreen_configuration the last fetched configuration is kept in. */
private const val CONFIGURATION_ID = 1

/** The instruction dialog's buttons are the app's own ("enable", "maybe later"): none is kept. */
private val NO_BUTTON = ActionButtonEntity("", "")

/**
 * The lock-screen configuration as the cache keeps it. The backend's configuration carries no
 * native-ad or adaptive-banner configuration (both lists are empty), so none are stored.
 */
fun LockScreenConfigurationModel.toEntity() = LockscreenConfigurationEntity(
    id = CONFIGURATION_ID,
    unlockMechanism = UnlockMechanismEntity(
        displayLabel = unlockMechanismModel.displayText,
        type = when (unlockMechanismModel.type) {
            // SwipeUp and None both fall into the else branch and are stored as SWIPE_UP, so a
            // model with UnlockType.None reads back as SwipeUp.
            UnlockType.LongPress -> UnlockTypeEntity.LONG_PRESS
            // The slider is kept under the entity name SLIDE_RIGHT, and toModel maps it back to
            // Slider.
            UnlockType.Slider -> UnlockTypeEntity.SLIDE_RIGHT
            else -> UnlockTypeEntity.SWIPE_UP
        },
    ),
    shortcutButtonList = shortcutButtonModels.map {
        // The shortcut's type is stored as its enum name, which toModel matches back by name. The
        // tooltip keeps only its text, and its tipId is not stored.
        ShortcutButtonEntity(
            id = it.id,
            iconUrl = it.iconUrl,
            action = it.action,
            showOnLockscreen = it.showOnLockscreen,
            shortcutType = it.type.name,
            position = it.position,
            dropdownItem = if (it.type == ShortcutType.KEBAB_MENU) {
                (topRightActionItemVariant as? ItemKebabMenu)?.items.orEmpty().map { item -> item.toEntity() }
            } else {
                // Shortcuts of other types store no dropdown. A KEBAB_MENU shortcut gets the
                // entries only when the top-right variant is an ItemKebabMenu; with
                // ItemCustomizeTopics or ItemNothing it is stored with an empty dropdown.
                emptyList()
            },
            shortcutTitle = it.title,
            shortcutDescription = it.toolTip?.textId.orEmpty(),
        )
    },
    moreNews = MoreNewsButtonEntity(
        loadingProgressLabel = moreNewsButtonModel.loadingProgressLabel,
        loadingCompletedLabel = moreNewsButtonModel.loadingCompletedLabel,
        hasFullWidth = moreNewsButtonModel.hasFullWidth,
        hasBadge = moreNewsButtonModel.hasBadge,
    ),
    disabled = disabled,
    hardDisabled = hardDisabled,
    hardDisableDescription = hardDisableDescription,
    layoutVariant = LayoutVariantEntity.valueOf(layoutVariant.name),
    displayNotificationsShortcut = displayNotificationsShortcut,
    nativeAdConfigList = emptyList(),
    isDoNotSellData = isDoNotSellData,
    prefetchPolicyConfig = PrefetchPolicyConfigEntity(
        PreUserEngagementConfigEntity(prefetchPolicyConfig.initialLoad.numberOfScreens, prefetchPolicyConfig.initialLoad.postClickScreens),
        PostUserEngagementConfigEntity(prefetchPolicyConfig.postClickCount, prefetchPolicyConfig.minUnseenScreenCount),
    ),
    displayPolicyConfig = DisplayPolicyEntity(
        displayPolicyConfig.initialPosition,
        displayPolicyConfig.initialOffset,
        displayPolicyConfig.snapDistance,
        displayPolicyConfig.cardsLimit,
    ),
    cachePolicyConfig = ContentCachingPolicyConfigEntity(
        contentCachingPolicyConfig.isEnabled,
        contentCachingPolicyConfig.cacheInterval,
        CachingDurationEntity(contentCachingPolicyConfig.startTime.orEmpty(), contentCachingPolicyConfig.endTime.orEmpty()),
    ),
    chipsRefreshIntervalInMinutes = chipsRefreshIntervalInMinutes,
    useImpressionTrackerUrls = useImpressionTrackerUrls,
    isFastClickWebViewEnabled = isFastClickWebViewEnabled,
    adaptiveBannerList = emptyList(),
    closeWebViewWhenScreenOff = closeWebViewWhenScreenOff,
)

/**
 * Stores one menu entry. An ActionItem keeps its action by name and no dialogs; that name must
 * exist in ItemActionEntity, or valueOf throws IllegalArgumentException. A DialogItem keeps its
 * dialogs and the action ACTION_UNSPECIFIED, and the reverse mapping tells the two apart only by
 * whether any dialogs were stored.
 */
private fun KebabMenuModel.toEntity() = KebabMenuItemEntity(
    label = label,
    icon = icon,
    itemAction = (actionItemType as? ActionItem)?.let { ItemActionEntity.valueOf(it.action.name) } ?: ItemActionEntity.ACTION_UNSPECIFIED,
    instructionDialogs = (actionItemType as? DialogItem)?.items.orEmpty().map {
        // InstructionDialogModel has no button fields, so both of the entity's button slots are
        // filled with NO_BUTTON.
        InstructionDialogEntity(it.id, it.imageUrl, it.title, it.description, it.descriptionItems, NO_BUTTON, NO_BUTTON)
    },
)

/** An entry with instruction dialogs opens them; any other runs its item action. */
private fun KebabMenuItemEntity.toModel() = KebabMenuModel(
    label = label,
    icon = icon,
    actionItemType = if (instructionDialogs.isNotEmpty()) {
        // Each stored dialog becomes an InstructionDialogModel built from its id, image, title and
        // both description lists; the stored buttons are dropped.
        DialogItem(instructionDialogs.map { InstructionDialogModel(it.id, it.imageUrl, it.title, it.description, it.descriptionItems) })
    } else {
        // The stored name must exist in ItemAction, or valueOf throws IllegalArgumentException. A
        // DialogItem saved with an empty dialog list was stored with no dialogs and
        // ACTION_UNSPECIFIED, so it arrives here and is read as an action.
        ActionItem(ItemAction.valueOf(itemAction.name))
    },
)

/** The cached configuration back as the lock screen's model (tooltips and top-right item as the backend's mapping makes them). */
fun LockscreenConfigurationEntity.toModel(): LockScreenConfigurationModel {
    // Shortcut types are matched by name without throwing: a stored name that is no ShortcutType
    // constant becomes INVALID. A non-empty description becomes a tooltip whose tipId is the
    // button id, e.g. "Edit topics" on button "s1" gives ToolTipModel("Edit topics", "s1"); an
    // empty description gives no tooltip.
    val shortcuts = shortcutButtonList.map { button ->
        ShortcutButtonModel(
            id = button.id,
            iconUrl = button.iconUrl,
            action = button.action,
            showOnLockscreen = button.showOnLockscreen,
            type = ShortcutType.entries.firstOrNull { it.name == button.shortcutType } ?: ShortcutType.INVALID,
            position = button.position,
            title = button.shortcutTitle,
            toolTip = button.shortcutDescription.takeIf { it.isNotEmpty() }?.let { ToolTipModel(it, button.id) },
        )
    }
    // The first stored kebab shortcut supplies the menu entries. toEntity gave every kebab
    // shortcut the same list, so any later ones add nothing.
    val kebabMenu = shortcutButtonList.firstOrNull { it.shortcutType == ShortcutType.KEBAB_MENU.name }
    // DisplayPolicyConfig's initialPosition and initialOffset are read back from the entity fields
    // named preClickCount and postClickCount. Null cache times were stored as empty strings and
    // come back as null, so an empty time from the backend also reads back as null. The layout
    // variant is matched by name with valueOf in both directions, which throws
    // IllegalArgumentException if the names differ. Fields the row does not hold take fixed
    // values: showBadge is false, both ad lists are empty, and the bottom shortcuts keep their
    // NONE defaults.
    return LockScreenConfigurationModel(
        moreNewsButtonModel = MoreNewsButtonModel(
            loadingProgressLabel = moreNews.loadingProgressLabel,
            loadingCompletedLabel = moreNews.loadingCompletedLabel,
            hasFullWidth = moreNews.hasFullWidth,
            hasBadge = moreNews.hasBadge,
            showBadge = false,
        ),
        shortcutButtonModels = shortcuts,
        unlockMechanismModel = UnlockMechanismModel(
            displayText = unlockMechanism.displayLabel,
            type = when (unlockMechanism.type) {
                // This when has no else branch, so the entity enum has exactly these three
                // constants, and None cannot come out of the cache.
                UnlockTypeEntity.LONG_PRESS -> UnlockType.LongPress
                UnlockTypeEntity.SLIDE_RIGHT -> UnlockType.Slider
                UnlockTypeEntity.SWIPE_UP -> UnlockType.SwipeUp
            },
        ),
        topRightActionItemVariant = when {
            // The kebab menu wins over the customize shortcut, so a row with both a KEBAB_MENU and
            // a CUSTOMIZE_MENU shortcut gives ItemKebabMenu. A kebab shortcut saved with an empty
            // dropdown still gives ItemKebabMenu, with no entries.
            kebabMenu != null -> ItemKebabMenu(kebabMenu.dropdownItem.map { it.toModel() })
            // Without a kebab shortcut the variant depends only on the shortcuts. A model whose
            // ItemKebabMenu had no KEBAB_MENU shortcut to carry it therefore reads back as
            // ItemCustomizeTopics or ItemNothing.
            shortcuts.any { it.type == ShortcutType.CUSTOMIZE_MENU } -> ItemCustomizeTopics
            else -> ItemNothing
        },
        disabled = disabled,
        hardDisabled = hardDisabled,
        hardDisableDescription = hardDisableDescription,
        layoutVariant = LayoutVariantModel.valueOf(layoutVariant.name),
        displayNotificationsShortcut = displayNotificationsShortcut,
        nativeAdConfigList = emptyList(),
        isDoNotSellData = isDoNotSellData,
        prefetchPolicyConfig = PrefetchPolicyConfig(
            InitialLoadConfig(prefetchPolicyConfig.preUserEngagement.preClickCount, prefetchPolicyConfig.preUserEngagement.postClickCount),
            prefetchPolicyConfig.postUserEngagement.postClickCount,
            prefetchPolicyConfig.postUserEngagement.minUnseenScreenCount,
        ),
        displayPolicyConfig = DisplayPolicyConfig(
            displayPolicyConfig.preClickCount,
            displayPolicyConfig.postClickCount,
            displayPolicyConfig.snapDistance,
            displayPolicyConfig.cardsLimit,
        ),
        contentCachingPolicyConfig = ContentCachingPolicyConfig(
            cachePolicyConfig.isEnabled,
            cachePolicyConfig.cacheInterval,
            cachePolicyConfig.cacheDuration.startTime.takeIf { it.isNotEmpty() },
            cachePolicyConfig.cacheDuration.endTime.takeIf { it.isNotEmpty() },
        ),
        chipsRefreshIntervalInMinutes = chipsRefreshIntervalInMinutes,
        useImpressionTrackerUrls = useImpressionTrackerUrls,
        isFastClickWebViewEnabled = isFastClickWebViewEnabled,
        adaptiveBannerModels = emptyList(),
        closeWebViewWhenScreenOff = closeWebViewWhenScreenOff,
    )
}
