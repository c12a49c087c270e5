/*
 * Turns lock-screen, WebView and dialog happenings into analytics calls. Each public method either
 * forwards to a collaborator (the error trackers, the ad and banner trackers, ContentEventTracker)
 * or builds a small string map and sends one named AnalyticsEvent through
 * firebaseAnalyticsStrategy. Content methods first pull a ContentItemModel out of a ContentType,
 * accepting only Article and Sponsored. They then report to firebaseAnalyticsStrategy and,
 * depending on the path, to backendAnalyticsStrategy or urlEventTracker. All fields are read-only
 * and every map is built fresh per call, so calls share no state; names, screens and titles come
 * from the companion constants and enums.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.analytics.ClickEventType
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.webview.WebViewActionType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker

/**
 * Nine injected collaborators and no mutable fields, so one instance can serve every caller. The
 * Suppress annotation only silences the lint count of public methods.
 */
@Suppress("TooManyFunctions")
internal class LockScreenEventsTracker(
    private val adEventTracker: AdEventTracker,
    private val adaptiveBannerEventTracker: AdaptiveBannerEventTracker,
    private val contentEventTracker: ContentEventTracker,
    private val uriUtil: UriUtil,
    private val errorTracker: LockScreenErrorTracker,
    private val webViewErrorTracker: WebViewErrorTracker,
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val backendAnalyticsStrategy: BackendAnalyticsStrategy,
    private val urlEventTracker: UrlEventTracker,
) {

    fun reportGenericError() {
        errorTracker.logGenericError()
    }

    /**
     * This and the next two reporters each pass a fixed companion message to
     * errorTracker.logError. reportError below passes the caller's message through as given, null
     * included.
     */
    fun reportOfflineError() {
        errorTracker.logError(OFFLINE_ERROR_MESSAGE)
    }
    
    fun reportPartialLoadError() {
        errorTracker.logError(PARTIAL_LOAD_ERROR_MESSAGE)
    }

    fun reportContentBackendError() {
        errorTracker.logError(BACKEND_ERROR_MESSAGE)
    }

    fun reportError(errorMessage: String?) {
        errorTracker.logError(errorMessage)
    }

    /**
     * The WebViewData is handed over unchanged; this class adds no keys of its own for WebView
     * errors.
     */
    fun trackWebViewError(webViewData: WebViewData) {
        webViewErrorTracker.trackError(webViewData)
    }

    fun trackContentImpression(
        contentType: ContentType?,
        contentPosition: Int?,
        isEventFromBackend: Boolean,
    ) {
        // Only Article and Sponsored carry an item. A null contentType, or any other subtype,
        // yields null, and the early return below then records nothing at all.
        val element = when (contentType) {
            is ContentType.Article -> contentType.item
            is ContentType.Sponsored -> contentType.item
            else -> null
        }
        element ?: return
        // The dynamic-item view (load finish, then c_dynamic_item_view on
        // firebaseAnalyticsStrategy) is logged on both branches and always before the second
        // channel.
        trackDynamicItemView(element, contentPosition)
        // The flag picks the second channel. True pings the item's impressionTrackerUrlsList
        // through urlEventTracker. False logs c_content_impression to backendAnalyticsStrategy
        // instead, so within this method one impression takes exactly one of the two.
        if (isEventFromBackend) {
            urlEventTracker.trackImpressions(element.impressionTrackerUrlsList)
        } else {
            trackViews(element, backendAnalyticsStrategy, contentPosition)
        }
    }

    fun trackLayoutItemImpression(
        type: LayoutItemTypeModel,
        position: Int?,
        isContentInserted: Boolean,
    ) {
        // Despite the name, this only reports a failed dynamic-item load. Position becomes the
        // index, and isContentInserted is forwarded unchanged as the flag argument.
        trackDynamicItemLoadFailedEvents(type, position, isContentInserted)
    }

    /**
     * Declared suspend, so callers need a coroutine. The nullable event and position are forwarded
     * unchanged to adEventTracker.
     */
    suspend fun trackAdContent(
        adContentEvent: AdContentEvent?,
        position: Int?,
    ) {
        adEventTracker.trackEvent(adContentEvent, position)
    }

    fun trackAdaptiveBanner(adaptiveBannerEvent: AdaptiveBannerEvent) {
        adaptiveBannerEventTracker.trackEvent(adaptiveBannerEvent)
    }

    /**
     * Builds the eight-key map also built by trackPageBack and trackPageClose. id, title,
     * publisher, source and category come from webViewData via with(), the category goes out under
     * category_id, and uriUtil splits path and host out of url. Any change to these keys must be
     * repeated in all three methods.
     */
    fun trackPageLoadFinish(webViewData: WebViewData) = with(webViewData) {
        val map = mutableMapOf(
            "screen" to WEBVIEW_SCREEN,
            "id" to id,
            "title" to title,
            "publisher" to publisher,
            "source" to source,
            "category_id" to category,
            "path" to uriUtil.getPath(url),
            "host" to uriUtil.getHost(url),
        )
        // This event goes to firebaseAnalyticsStrategy only, never to the backend strategy.
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_PAGE_LOAD_FINISH, map))
    }

    fun trackPageBack(webViewData: WebViewData, pageBackType: WebViewActionType) = with(webViewData) {
        val map = mutableMapOf(
            "screen" to WEBVIEW_SCREEN,
            "id" to id,
            "title" to title,
            "publisher" to publisher,
            "source" to source,
            "category_id" to category,
            "path" to uriUtil.getPath(url),
            "host" to uriUtil.getHost(url),
        )

        // This when is used as a value, so it must be exhaustive, and a new WebViewActionType
        // constant needs a branch here. For example, DEVICE_ACTION_BACK gives
        // back_navigation_device.
        val type = when (pageBackType) {
            WebViewActionType.TOOLBAR_ACTION_BACK -> WEBVIEW_BACK_BUTTON
            WebViewActionType.DEVICE_ACTION_BACK -> "back_navigation_device"
        }

        // The map is mutable so that type can be added after the shared keys, making it the ninth
        // entry.
        map["type"] = type

        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_PAGE_BACK, map))
    }

    fun trackPageClose(webViewData: WebViewData, pageBackType: WebViewActionType) = with(webViewData) {
        val map = mutableMapOf(
            "screen" to WEBVIEW_SCREEN,
            "id" to id,
            "title" to title,
            "publisher" to publisher,
            "source" to source,
            "category_id" to category,
            "path" to uriUtil.getPath(url),
            "host" to uriUtil.getHost(url),
        )

        // The mapping is the same as in trackPageBack. Only the event name, c_page_close, tells
        // the two reports apart.
        val type = when (pageBackType) {
            WebViewActionType.TOOLBAR_ACTION_BACK -> WEBVIEW_BACK_BUTTON
            WebViewActionType.DEVICE_ACTION_BACK -> "back_navigation_device"
        }

        map["type"] = type

        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_PAGE_CLOSE, map))
    }

    fun trackContentRequest(
        contentType: ContentType?,
        position: Int?,
    ) {
        // Same filter as trackContentImpression: anything other than Article or Sponsored,
        // including null, is dropped without a report.
        val element = when (contentType) {
            is ContentType.Article -> contentType.item
            is ContentType.Sponsored -> contentType.item
            else -> null
        }
        element?.let {
            // One request yields two events: c_dynamic_item_request to firebaseAnalyticsStrategy
            // and c_content_request to backendAnalyticsStrategy. Each calls
            // buildContentEventParams separately for the same item and position.
            firebaseAnalyticsStrategy.track(
                AnalyticsEvent(
                    "c_dynamic_item_request",
                    contentEventTracker.buildContentEventParams(element, position),
                ),
            )
            backendAnalyticsStrategy.track(
                AnalyticsEvent(
                    "c_content_request",
                    contentEventTracker.buildContentEventParams(element, position),
                ),
            )
        }
    }

    fun trackContentClick(contentItem: ContentItemModel, position: Int?) {
        // Delegates to the private overload with the injected contentEventTracker, so both click
        // events go through the same tracker instance.
        trackContentClick(contentItem, contentEventTracker, position)
    }

    fun trackUnlock(unlockType: UnlockType) {
        // This is an exhaustive mapping onto UnlockEventType. For example, LongPress becomes Hold
        // and is sent as type hold, screen home under c_lockscreen_unlock. A new UnlockType
        // variant needs a branch here.
        val type = when (unlockType) {
            UnlockType.SwipeUp -> UnlockEventType.Swipe
            UnlockType.LongPress -> UnlockEventType.Hold
            UnlockType.Slider -> UnlockEventType.Slide
            UnlockType.None -> UnlockEventType.None
        }
        val map = mutableMapOf(
            "type" to type.title,
            "screen" to LOCKSCREEN_SCREEN_NAME,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_UNLOCK, map))
    }

    fun trackSettingsKebabClick() {
        // The settings entry is reported as a lock-screen click with the kebab click type, not
        // under c_settings_click.
        val map = mutableMapOf(
            "screen" to LOCKSCREEN_SCREEN_NAME,
            "title" to ClickEventTitle.Settings.title,
            "type" to ClickEventType.Kebab.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_CLICK, map))
    }

    fun trackLockscreenView() {
        // The view, load-finish and content-load-start events carry only the screen key, whose
        // value is home.
        val map = mapOf("screen" to LOCKSCREEN_SCREEN_NAME)
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_VIEW, map))
    }

    fun trackLockscreenLoadFinish() {
        val map = mapOf("screen" to LOCKSCREEN_SCREEN_NAME)
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_LOAD_FINISH, map))
    }

    fun trackLockscreenContentLoadStart() {
        val map = mapOf("screen" to LOCKSCREEN_SCREEN_NAME)
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_CONTENT_LOAD_START, map))
    }

    fun trackPhoneClick() {
        // Lock-screen click events share c_lockscreen_click and differ only in title and type.
        // Phone, for instance, sends title phone with ClickEventType.Icon's title and screen home.
        val map = mutableMapOf(
            "type" to ClickEventType.Icon.title,
            "screen" to LOCKSCREEN_SCREEN_NAME,
            "title" to ClickEventTitle.Phone.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_CLICK, map))
    }

    fun trackCameraClick() {
        val map = mutableMapOf(
            "type" to ClickEventType.Icon.title,
            "screen" to LOCKSCREEN_SCREEN_NAME,
            "title" to ClickEventTitle.Camera.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_CLICK, map))
    }

    fun trackMoreNewsClick() {
        // More news is the only lock-screen click here sent with the Button type; the dialog
        // buttons further down use it too.
        val map = mutableMapOf(
            "type" to ClickEventType.Button.title,
            "screen" to LOCKSCREEN_SCREEN_NAME,
            "title" to ClickEventTitle.MoreNews.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_CLICK, map))
    }

    fun trackTopicsClick() {
        val map = mutableMapOf(
            "type" to ClickEventType.Icon.title,
            "screen" to LOCKSCREEN_SCREEN_NAME,
            "title" to ClickEventTitle.Topics.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_CLICK, map))
    }

    fun trackTopicsTooltipClick() {
        // The title matches trackTopicsClick, so only the Tooltip type separates a tooltip tap
        // from an icon tap.
        val map = mutableMapOf(
            "type" to ClickEventType.Tooltip.title,
            "screen" to LOCKSCREEN_SCREEN_NAME,
            "title" to ClickEventTitle.Topics.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_CLICK, map))
    }

    fun trackNotificationsClick() {
        val map = mutableMapOf(
            "type" to ClickEventType.Icon.title,
            "screen" to LOCKSCREEN_SCREEN_NAME,
            "title" to ClickEventTitle.Notifications.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_CLICK, map))
    }

    fun trackBrowserClick() {
        val map = mutableMapOf(
            "type" to ClickEventType.Icon.title,
            "screen" to LOCKSCREEN_SCREEN_NAME,
            "title" to ClickEventTitle.Browser.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_CLICK, map))
    }

    fun trackPersonalizeTopicsClick() {
        // Settings-list entries use c_settings_click with the ListItem type, yet still report
        // screen home.
        val map = mutableMapOf(
            "type" to ClickEventType.ListItem.title,
            "screen" to LOCKSCREEN_SCREEN_NAME,
            "title" to ClickEventTitle.PersonalizeTopics.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(SETTINGS_EVENT_CLICK, map))
    }

    fun trackHeadlinesSettingsClick() {
        val map = mutableMapOf(
            "type" to ClickEventType.ListItem.title,
            "screen" to LOCKSCREEN_SCREEN_NAME,
            "title" to ClickEventTitle.HeadlinesSettings.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(SETTINGS_EVENT_CLICK, map))
    }

    fun trackNotificationsListClick() {
        // The notifications list is reported as a lock-screen click, not a settings click,
        // although the map keys match.
        val map = mutableMapOf(
            "screen" to LOCKSCREEN_SCREEN_NAME,
            "title" to ClickEventTitle.NotificationsList.title,
            "type" to ClickEventType.Icon.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_CLICK, map))
    }

    fun trackNewFeaturesClick() {
        val map = mutableMapOf(
            "type" to ClickEventType.ListItem.title,
            "screen" to LOCKSCREEN_SCREEN_NAME,
            "title" to ClickEventTitle.NewFeatures.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(SETTINGS_EVENT_CLICK, map))
    }

    fun trackDialogView() {
        // The instruction dialog uses its own screen name and the c_overlay events. Its view event
        // carries no title or type.
        val map = mapOf(
            "screen" to INSTRUCTION_DIALOG_SCREEN_NAME,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(DIALOG_EVENT_VIEW, map))
    }

    fun trackDialogEnableClick() {
        // Enable and maybe-later differ only in title. Both are Button-type clicks under
        // c_overlay_click.
        val map = mutableMapOf(
            "screen" to INSTRUCTION_DIALOG_SCREEN_NAME,
            "title" to ClickEventTitle.Enable.title,
            "type" to ClickEventType.Button.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(DIALOG_EVENT_CLICK, map))
    }

    fun trackDialogMaybeLaterClick() {
        val map = mutableMapOf(
            "screen" to INSTRUCTION_DIALOG_SCREEN_NAME,
            "title" to ClickEventTitle.MaybeLater.title,
            "type" to ClickEventType.Button.title,
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(DIALOG_EVENT_CLICK, map))
    }

    /** The slot's waterfall had nothing to replace its failed content: reported as a failed load. */
    fun trackFallbackContentMissing(
        replacementLayoutItemType: LayoutItemTypeModel,
        fallbackLayoutItemType: Int?,
        removeAdValue: Boolean,
    ) = trackLayoutItemImpression(replacementLayoutItemType, fallbackLayoutItemType, removeAdValue)

    /** Content of the waterfall replaced a slot's failed content: reported as a content request. */
    fun trackFallbackContentReplaced(contentType: ContentType?, replacedLayoutItemType: Int?) =
        trackContentRequest(contentType, replacedLayoutItemType)

    /** The replacement was shown; with removeAdValue its impression tracker URLs are pinged. */
    fun trackFallbackImpression(
        replacementLayoutItemType: ContentType?,
        fallbackLayoutItemType: Int?,
        removeAdValue: Boolean,
    ) = trackContentImpression(replacementLayoutItemType, fallbackLayoutItemType, removeAdValue)

    /** A link meant for the browser was opened in the lock-screen WebView (no browser to take it). */
    fun trackWebViewFallback() {
        // Only the screen key is sent, so the event does not say which link fell back.
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_WEBVIEW_FALLBACK, mapOf("screen" to LOCKSCREEN_SCREEN_NAME)))
    }

    fun trackHandPress() {
        // The hand press reuses the lock-screen click event with the fixed title hand and the Icon
        // type.
        val map = mapOf("screen" to LOCKSCREEN_SCREEN_NAME, "title" to TITLE_HAND, "type" to ClickEventType.Icon.title)
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_LOCKSCREEN_CLICK, map))
    }

    fun trackNotificationBadgeDismissed() {
        // Only the screen key accompanies the badge dismissal.
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_NOTIFICATION_BADGE_DISMISS, mapOf("screen" to LOCKSCREEN_SCREEN_NAME)))
    }

    fun trackDisplayOn() {
        // Display on and off events are built without a parameter map, so no screen is attached.
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_DISPLAY_ON))
    }

    fun trackDisplayOff() {
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_DISPLAY_OFF))
    }

    private fun trackViews(
        content: ContentItemModel,
        eventTracker: AnalyticsStrategy,
        contentPosition: Int?,
    ) {
        // The backend impression path logs c_content_impression through the strategy passed in.
        // Its only caller, trackContentImpression, passes backendAnalyticsStrategy.
        contentEventTracker.logContentEvent("c_content_impression", content, eventTracker, contentPosition)
    }

    private fun trackDynamicItemView(
        content: ContentItemModel,
        contentPosition: Int?,
    ) {
        // Load finish is reported before the view event, both for the same item and position.
        trackDynamicItemLoadFinish(content, contentPosition)
        with(contentEventTracker) {
            logContentEvent(
                "c_dynamic_item_view",
                content,
                firebaseAnalyticsStrategy,
                contentPosition,
            )
        }
    }

    private fun trackContentClick(
        content: ContentItemModel,
        eventTracker: ContentEventTracker,
        contentPosition: Int?,
    ) {
        // A click goes out twice. First, c_dynamic_item_click goes to firebaseAnalyticsStrategy
        // through eventTracker. Then c_content_click goes to backendAnalyticsStrategy through
        // contentEventTracker, both with layout data. The public overload passes
        // contentEventTracker as eventTracker, so both events use one instance.
        eventTracker.logContentEventWithLayout(
            "c_dynamic_item_click",
            content,
            firebaseAnalyticsStrategy,
            contentPosition,
        )
        with(contentEventTracker) {
            logContentEventWithLayout(
                "c_content_click",
                content,
                backendAnalyticsStrategy,
                contentPosition,
            )
        }
    }

    private fun trackDynamicItemLoadFinish(content: ContentItemModel, position: Int?) {
        // This calls a companion-level function of ContentEventTracker, handing it the injected
        // instance explicitly.
        ContentEventTracker.trackDynamicItemLoadFinish(contentEventTracker, content, position)
    }

    private fun trackDynamicItemLoadFailedEvents(
        layoutItemType: LayoutItemTypeModel,
        position: Int?,
        isContentInserted: Boolean,
    ) {
        // Named arguments spell out the mapping: position becomes index and isContentInserted
        // becomes the flag argument.
        ContentEventTracker.trackDynamicItemLoadFail(
            tracker = contentEventTracker,
            type = layoutItemType,
            index = position,
            isTaboola = isContentInserted,
        )
    }

    /**
     * WEBVIEW_BACK_BUTTON and WEBVIEW_CLOSE_BUTTON are not private, so other code in the module
     * can read them through the companion. All other constants are private to this class.
     */
    internal companion object {
        private const val EVENT_WEBVIEW_FALLBACK = "c_webview_fallback"
        private const val EVENT_NOTIFICATION_BADGE_DISMISS = "c_notification_badge_dismiss"
        private const val TITLE_HAND = "hand"
        const val WEBVIEW_BACK_BUTTON = "back_navigation_button"
        const val WEBVIEW_CLOSE_BUTTON = "close_button"
        private const val WEBVIEW_SCREEN = "webview"
        /**
         * Every lock-screen event reports this value, home, under the screen key. WebView events
         * report webview instead.
         */
        private const val LOCKSCREEN_SCREEN_NAME = "home"
        private const val INSTRUCTION_DIALOG_SCREEN_NAME = "dynamic notifications permissions"
        private const val TARGET_APP_LINK = "applink"
        private const val TARGET_BROWSER = "browser"
        private const val TARGET_WEB_VIEW = "web_view"
        private const val EVENT_LOCKSCREEN_UNLOCK = "c_lockscreen_unlock"
        private const val EVENT_LOCKSCREEN_VIEW = "c_lockscreen_view"
        private const val EVENT_LOCKSCREEN_CLICK = "c_lockscreen_click"
        private const val EVENT_LOCKSCREEN_LOAD_FINISH = "c_lockscreen_loadfinish"
        private const val EVENT_LOCKSCREEN_CONTENT_LOAD_START = "c_lockscreen_content_loadstart"
        private const val EVENT_PAGE_LOAD_FINISH = "c_page_loadfinish"
        private const val EVENT_PAGE_BACK = "c_page_back"
        private const val EVENT_PAGE_CLOSE = "c_page_close"
        private const val EVENT_DISPLAY_ON = "c_display_on"
        private const val EVENT_DISPLAY_OFF = "c_display_off"
        private const val SETTINGS_EVENT_CLICK = "c_settings_click"
        private const val DIALOG_EVENT_VIEW = "c_overlay_view"
        private const val DIALOG_EVENT_CLICK = "c_overlay_click"
        /**
         * These are the fixed messages sent by reportOfflineError, reportPartialLoadError and
         * reportContentBackendError respectively.
         */
        private const val OFFLINE_ERROR_MESSAGE =
            "Failed to display content due to no internet connection."
        private const val PARTIAL_LOAD_ERROR_MESSAGE =
            "Failed to display some contents due to backend error"
        private const val BACKEND_ERROR_MESSAGE = "Failed to display content due to backend error."

        /**
         * Each title is the exact string sent under the title key. Casing and separators are
         * mixed, for example Personalize topics against more_news, and they are sent as written.
         */
        enum class ClickEventTitle(val title: String) {
            Notifications("notifications_bell"),
            Topics("topics"),
            MoreNews("more_news"),
            Phone("phone"),
            Camera("camera"),
            PersonalizeTopics("Personalize topics"),
            HeadlinesSettings("Headlines settings"),
            Settings("settings"),
            Browser("browser"),
            Enable("enable"),
            MaybeLater("maybe_later"),
            NotificationsList("notifications_list"),
            NewFeatures("New Features"),
        }

        /**
         * These entries match UnlockType one to one through the when in trackUnlock, and title is
         * the value sent under type.
         */
        enum class UnlockEventType(val title: String) {
            Swipe("swipe"),
            Hold("hold"),
            Slide("slide"),
            None("none"),
        }
    }
}
