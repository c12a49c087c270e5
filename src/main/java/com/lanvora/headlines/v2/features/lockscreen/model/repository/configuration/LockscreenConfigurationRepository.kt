/*
 * Loads the lock-screen configuration and keeps the last one in a StateFlow that every observe
 * method and getConfiguration read. fetchConfiguration asks the remote source first. On success it
 * maps the proto to the model and saves it to the cache; otherwise it falls back to the cached
 * entity. Until a fetch has published a model, the flows emit null, false or nothing at all, so
 * fetchConfiguration must run before observers see real values. The notification-access, badge,
 * dialog and kebab red-dot flags are stored in the settings preferences. Of these, only
 * notification access is also mirrored into a local flow.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration

import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.proto.KebabMenuItem
import com.lanvora.headlines.proto.LayoutVariant
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.toEntity
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.toModel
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
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The lock screen's configuration from the backend (the cached one while it can't be reached), the
 * last one had kept for the flows the lock screen watches, and the notification-access and badge
 * flags the lock screen keeps.
 */
@Singleton
class LockscreenConfigurationRepository(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val remoteLockscreenGetConfigurationDataSource: RemoteLockscreenConfigurationDataSource,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val stringResolver: StringResolver,
    private val imageUtil: ImageUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val disableEventDataSource: DisableEventDataSource,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Holds the model published by the last fetchConfiguration that found one, and is null before
     * that. A failed fetch with an empty cache leaves the earlier value in place. Because it is a
     * StateFlow, a new value equal to the current one is not emitted again.
     */
    private val configuration = MutableStateFlow<LockScreenConfigurationModel?>(null)

    /**
     * Starts as null and is set only by setNotificationPermissionGranted, so in a new process
     * notificationPermissionGrantedFlow stays silent until the first check is recorded. Nothing
     * here reads the stored preference back into this flow.
     */
    private val notificationPermissionGranted = MutableStateFlow<Boolean?>(null)

    /**
     * The configuration from the backend, kept in the cache; when the backend can't be reached
     * (offline, server error) the cached one, or null when none was ever fetched.
     */
    suspend fun fetchConfiguration(): LockScreenConfigurationModel? {
        // A network failure is not thrown here; it comes back as a non-Success NetworkResult and
        // takes the cache branch.
        val result = remoteLockscreenGetConfigurationDataSource.getConfiguration()
        // Only a successful response is saved to the cache, so the cache always holds the last
        // configuration the backend delivered. The success data is cast to the configuration
        // response proto.
        val model = if (result is NetworkResult.Success) {
            (result.data as GetLockscreenConfigurationResponse).toModel()
                .also { cacheLockscreenConfigurationDataSource.saveConfiguration(it.toEntity()) }
        } else {
            // The early return skips the assignment below, so neither the held configuration nor
            // its flows change when the backend and the cache both have nothing.
            cacheLockscreenConfigurationDataSource.getConfiguration()?.toModel() ?: return null
        }
        // Publishing before returning lets the flow-based observers and the
        // ContentProcessorConfigFactory, which reads getConfiguration, see the same model the
        // caller gets.
        configuration.value = model
        return model
    }

    /** The last configuration fetched, if any. */
    fun getConfiguration(): LockScreenConfigurationModel? = configuration.value

    /** The configuration from the backend as a domain result (MainViewModel falls back to its default variant). */
    suspend fun getLockScreenConfiguration(): DomainResult<LockScreenConfigurationModel> =
        fetchConfiguration()?.let { DomainResult.Success(it) }
            ?: DomainResult.Failure(IllegalStateException("Lock-screen configuration not available"))

    /** The layout variant of the configuration held; null until one is fetched. */
    fun observeLayoutVariant(): Flow<LayoutVariantModel?> = configuration.map { it?.layoutVariant }

    /** Whether the lock screen shows the device's notifications (its notifications shortcut). */
    fun observeDynamicNotificationsEnabled(): Flow<Boolean> = configuration.map { it?.displayNotificationsShortcut ?: false }

    /**
     * filterNotNull holds back any emission until a configuration is published, unlike
     * observeLayoutVariant, which emits null first.
     */
    fun fastClickWebViewEventStream(): Flow<Boolean> =
        configuration.filterNotNull().map { it.isFastClickWebViewEnabled }

    /**
     * Emits only after a configuration is held and then follows each new one, with no default
     * value before the first fetch.
     */
    fun shouldTrackVisibilityUrls(): Flow<Boolean> =
        configuration.filterNotNull().map { it.useImpressionTrackerUrls }

    /** Tooltips are offered only while the user's session is active. */
    suspend fun fetchConnectionState(): Boolean = cacheSessionDataSource.isSessionActive()

    /** Swipe up, with the device's own shortcuts, when no configuration says otherwise. */
    fun defaultUnlockMechanism(): UnlockMechanismModel =
        UnlockMechanismModel(stringResolver.string(R.string.lockscreen_unlock_swipe_up), UnlockType.SwipeUp)

    /**
     * The preference is written first, then the in-memory flow. Recording the same value twice
     * persists it again but emits nothing new.
     */
    suspend fun setNotificationPermissionGranted(isPermissionGranted: Boolean) {
        cacheSettingsPreferencesDataSource.setNotificationPermissionGranted(isPermissionGranted)
        notificationPermissionGranted.value = isPermissionGranted
    }

    /** Notification access as last checked; emits again whenever a check finds it changed. */
    fun notificationPermissionGrantedFlow(): Flow<Boolean> = notificationPermissionGranted.filterNotNull()

    /**
     * Reads the stored preference on every call; no in-memory copy is kept.
     */
    suspend fun shouldShowNotificationBadge(): Boolean = cacheSettingsPreferencesDataSource.shouldShowNotificationBadge()

    /**
     * Only persists the flag. Callers reading shouldShowNotificationBadge see the change, but no
     * flow here emits it.
     */
    suspend fun setNotificationBadgeShown(isShown: Boolean) {
        cacheSettingsPreferencesDataSource.setShouldShowNotificationBadge(isShown)
    }

    /** The notification-access dialog has been answered (settings opened or "maybe later"). */
    suspend fun setNotificationDialogDisplayed() {
        // Writes true to the bell-clicked preference. Nothing in this repository sets it back to
        // false.
        cacheSettingsPreferencesDataSource.setNotificationBellClicked(true)
    }

    /**
     * Persisted only; observeKebabRedDot picks the change up from the data source's own flow, not
     * from a StateFlow kept here.
     */
    suspend fun updateKebabRedDot(showKebabRedDot: Boolean) {
        cacheSettingsPreferencesDataSource.setShouldShowKebabRedDot(showKebabRedDot)
    }

    /**
     * Backed entirely by the settings data source, so its first value and its timing depend on
     * that source rather than on fetchConfiguration.
     */
    fun observeKebabRedDot(): Flow<Boolean> = cacheSettingsPreferencesDataSource.observeShouldShowKebabRedDot()

    /**
     * Builds the domain model from the response. The more-news badges are fixed to false, the
     * native-ad and adaptive-banner lists are empty, and the prefetch policy comes from
     * DEFAULT_SCREENS and the constant 1 rather than from the response. An empty unlock label
     * takes the swipe-up label from the string resources.
     */
    private fun GetLockscreenConfigurationResponse.toModel(): LockScreenConfigurationModel {
        // Every button is kept. Its type string is matched against ShortcutType names, so a button
        // typed "KEBAB_MENU" becomes ShortcutType.KEBAB_MENU, and any unmatched string becomes
        // INVALID instead of failing. A tooltip is attached only when the description is
        // non-empty, and it carries the button id.
        val shortcuts = shortcutButtonsList.map { button ->
            val type = ShortcutType.entries.firstOrNull { it.name == button.shortcutType } ?: ShortcutType.INVALID
            ShortcutButtonModel(
                id = button.id,
                iconUrl = button.iconUrl,
                action = button.action,
                showOnLockscreen = button.showOnLockscreen,
                type = type,
                position = button.position,
                title = button.shortcutTitle,
                toolTip = button.shortcutDescription.takeIf { it.isNotEmpty() }?.let { ToolTipModel(it, button.id) },
            )
        }
        // Picks the first button whose type string equals the kebab-menu name. That button also
        // stays in the shortcut list built above; here only its dropdown items are used.
        val kebabMenu = shortcutButtonsList.firstOrNull { it.shortcutType == ShortcutType.KEBAB_MENU.name }
        // The unlock type accepts both "SWIPE" and "SWIPE_UP" as swipe up. Any unknown mechanism,
        // including an empty string, also falls back to swipe up.
        return LockScreenConfigurationModel(
            moreNewsButtonModel = MoreNewsButtonModel(
                loadingProgressLabel = moreNewsLoadingProgress,
                loadingCompletedLabel = moreNewsLoadingCompleted,
                hasFullWidth = false,
                hasBadge = false,
                showBadge = false,
            ),
            shortcutButtonModels = shortcuts,
            unlockMechanismModel = UnlockMechanismModel(
                displayText = unlockDisplayLabel.ifEmpty { defaultUnlockMechanism().displayText },
                type = when (unlockMechanism) {
                    "SWIPE", "SWIPE_UP" -> UnlockType.SwipeUp
                    "LONG_PRESS" -> UnlockType.LongPress
                    "SLIDER" -> UnlockType.Slider
                    else -> UnlockType.SwipeUp
                },
            ),
            topRightActionItemVariant = when {
                // The kebab menu wins over the customize menu. When both buttons are present, the
                // top-right item is the kebab menu, built from that button's dropdown entries.
                kebabMenu != null -> ItemKebabMenu(kebabMenu.dropdownItemsList.map { it.toModel() })
                // Checked only when no kebab button exists. It tests the mapped types, so a
                // customize button with an unmatched type string counts as INVALID and leads to
                // ItemNothing.
                shortcuts.any { it.type == ShortcutType.CUSTOMIZE_MENU } -> ItemCustomizeTopics
                else -> ItemNothing
            },
            disabled = disabled,
            hardDisabled = hardDisabled,
            hardDisableDescription = hardDisableDescription,
            layoutVariant = when (layoutVariant.variant) {
                // Only these three proto variants are mapped. Every other value, including an
                // unset layout, becomes DEFAULT.
                LayoutVariant.Variant.MPU_BOTTOM -> LayoutVariantModel.MPU_BOTTOM
                LayoutVariant.Variant.CUSTOM_BANNER_BOTTOM -> LayoutVariantModel.CUSTOM_BANNER_BOTTOM
                LayoutVariant.Variant.DOUBLE_CARD_BOTTOM -> LayoutVariantModel.DOUBLE_CARD_BOTTOM
                else -> LayoutVariantModel.DEFAULT
            },
            displayNotificationsShortcut = displayNotificationsShortcut,
            nativeAdConfigList = emptyList(),
            isDoNotSellData = doNotSellData,
            prefetchPolicyConfig = PrefetchPolicyConfig(InitialLoadConfig(DEFAULT_SCREENS, DEFAULT_SCREENS), DEFAULT_SCREENS, 1),
            displayPolicyConfig = with(displayPolicyConfig) { DisplayPolicyConfig(initialPosition, initialOffset, snapDistance, cardsLimit) },
            contentCachingPolicyConfig = with(contentCachePolicyConfig) {
                // Flattens the nested cache-duration start and end times into the policy's own
                // fields, next to the enabled flag and the interval.
                ContentCachingPolicyConfig(isEnabled, cacheInterval, cacheDuration.startTime, cacheDuration.endTime)
            },
            chipsRefreshIntervalInMinutes = chipsRefreshIntervalInMinutes,
            useImpressionTrackerUrls = useImpressionTrackerUrls,
            isFastClickWebViewEnabled = isFastClickWebviewEnabled,
            adaptiveBannerModels = emptyList(),
            closeWebViewWhenScreenOff = closeWebViewWhenScreenOff,
        )
    }

    /** An entry with instruction dialogs opens them; any other runs its item action. */
    private fun KebabMenuItem.toModel() = KebabMenuModel(
        label = label,
        icon = icon,
        actionItemType = if (instructionDialogsCount > 0) {
            // Each instruction dialog keeps its title, description list and description items, in
            // the order the response lists them.
            DialogItem(instructionDialogsList.map {
                InstructionDialogModel(title = it.title, description = it.descriptionList, descriptionItems = it.descriptionItemsList)
            })
        } else {
            // Matches the proto action name against each ItemAction name with "ITEM_" prefixed.
            // For example, a proto action named ITEM_FOO maps to ItemAction.FOO. A name without a
            // matching entry becomes ACTION_UNSPECIFIED.
            ActionItem(ItemAction.entries.firstOrNull { "ITEM_${it.name}" == itemAction.name } ?: ItemAction.ACTION_UNSPECIFIED)
        },
    )

    /**
     * DEFAULT_SCREENS fills three of the prefetch policy's counts in toModel, so changing it
     * changes all three together.
     */
    private companion object {
        // the backend's configuration carries no prefetch policy: two screens at a time
        const val DEFAULT_SCREENS = 2
    }
}
