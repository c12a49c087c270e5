/*
 * Maps each lock screen side effect to an action: setting Compose state flags, calling lock screen
 * navigation, or asking deviceUnlocker to unlock and then run a follow-up. Most follow-ups start
 * an activity and then call exitLockScreen. The MutableState fields are the same objects the
 * screen composes from, so setting one here changes the UI on the next recomposition.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MakePhoneCall
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenBrowser
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenCamera
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenCustomizeContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenUriWithSuitableApp
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenVideo
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.Settings
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.Unlock
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.CloseNotificationDialog
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.ExitOnboarding
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.OpenNotificationDialog
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.OpenNotificationSettings
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.OpenNotifications

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class SideEffectCollector constructor(
	private val scope: CoroutineScope,
	private val deviceUnlocker: DeviceUnlocker,
	private val activity: Activity,
	private val lockScreenNavigation: LockScreenNavigation,
	private val showInstructionDialog: MutableState<Boolean>,
	private val showWebViewOnLockscreen: MutableState<Boolean>,
	private val webViewData: MutableState<WebViewData>,
	private val shouldReloadContentOnWebViewClose: MutableState<Boolean>,
	private val showKebabMenu: MutableState<Boolean>,
	private val viewModel: DefaultLockScreenViewModel,
	private val uriHandler: UriHandler,
) : FlowCollector<LockScreenSideEffects> {
	/**
	 * Called once for each effect that gets past the debounce in collectSideEffects, in that
	 * collecting coroutine.
	 */
	override suspend fun emit(value: LockScreenSideEffects) {
		// Object effects are matched with == and effects carrying data with is. The first matching
		// branch wins, and an effect matching no branch is ignored.
		when {
			value == OpenCamera -> {
				lockScreenNavigation.openCamera()
			}

			value == Unlock -> {
				deviceUnlocker.unlock(activity, ExitLockScreenAction(activity, viewModel))
			}

			value == MakePhoneCall -> {
				deviceUnlocker.unlock(
					activity,
					makePhoneCallAction(lockScreenNavigation, activity, viewModel),
				)
			}

			value == OpenCustomizeContent -> {
				lockScreenNavigation.openHeadlines()
			}

			// When notificationBased is false, only the instruction dialog is shown. When it is
			// true, notification settings open at once, with no unlock first.
			value is OpenNotifications -> {
				if (!value.notificationBased) {
					showInstructionDialog.value = true
				} else {
					lockScreenNavigation.openNotificationSettings()
				}
			}

			value == Settings -> {
				deviceUnlocker.unlock(activity, openSettingsAction(lockScreenNavigation, activity, viewModel))
			}

			// The link opens in the lock screen web view without unlocking. The effect's
			// notificationBased flag is stored in shouldReloadContentOnWebViewClose for whatever
			// handles the close.
			value is OpenLinkOnLockScreen -> {
				showWebViewOnLockscreen.value = true
				webViewData.value = value.webViewData
				shouldReloadContentOnWebViewClose.value = value.notificationBased
			}

			value is OpenLinkOnBrowser -> {
				deviceUnlocker.unlock(
					activity,
					OpenLinkAndExitAction(
						uriHandler = uriHandler,
						effect = value,
						activity = activity,
						viewModel = viewModel
					)
				)
			}

			// startActivity sits inside runCatching, so a URI with no handler is only logged.
			// exitLockScreen runs after the runCatching either way.
			value is OpenUriWithSuitableApp -> {
				deviceUnlocker.unlock(
					activity = activity,
					onUnlockAction = {
						runCatching {
							activity.startActivity(
								Intent(Intent.ACTION_VIEW).apply {
									data = Uri.parse(value.url)
									// FLAG_ACTIVITY_NEW_TASK starts the target app in its own
									// task, apart from the lock screen's task.
									flags = Intent.FLAG_ACTIVITY_NEW_TASK
								}
							)
						}.onFailure {
							Timber.d(it, "Cannot start activity for MRAID ad: ${value.url}.url")
						}
						exitLockScreen(activity, viewModel)
					}
				)
			}

			// Here exitLockScreen is inside runCatching. If startActivity throws, the lock screen
			// is not exited and the failure is only logged.
			value is OpenVideo -> {
				deviceUnlocker.unlock(
					activity = activity,
					onUnlockAction = {
						runCatching {
							activity.startActivity(value.intent)
							exitLockScreen(activity, viewModel)
						}.onFailure {
							Timber.d(it,"Failed to start intent for video")
						}
					}
				)
			}

			// Same order as OpenVideo: the lock screen is exited only when the browser intent
			// started without throwing.
			value is OpenBrowser -> {
				deviceUnlocker.unlock(
					activity = activity,
					onUnlockAction = {
						runCatching {
							activity.startActivity(value.intent)
							exitLockScreen(activity, viewModel)
						}.onFailure {
							Timber.d(it,"Failed to start intent for browser")
						}
					}
				)
			}

			// Only hides the web view. webViewData keeps its last value until the next
			// OpenLinkOnLockScreen effect.
			value == CloseWebView -> {
				showWebViewOnLockscreen.value = false
			}

			value is ExitOnboarding -> {
				// Ends the activity and removes its task directly, without asking deviceUnlocker
				// to unlock.
				activity.finishAndRemoveTask()
			}

			value is OpenNotificationDialog -> {
				showInstructionDialog.value = true
				showKebabMenu.value = false
			}

			value is OpenNotificationSettings -> {
				// The dialog flag is cleared right after unlock is requested, not from inside the
				// unlock callback.
				deviceUnlocker.unlock(activity, { lockScreenNavigation.finishLockScreen() })
				showInstructionDialog.value = false
			}

			value is CloseNotificationDialog -> {
				showInstructionDialog.value = false
			}
		}
	}
}

/** After the unlock, opens the dialer and leaves the lock screen. */
private fun makePhoneCallAction(
	lockScreenNavigation: LockScreenNavigation,
	activity: Activity,
	viewModel: DefaultLockScreenViewModel,
): () -> Unit = {
	runCatching {
		// ACTION_DIAL with no data opens the dialer without a number. A missing dialer is caught
		// and logged, and the lock screen is exited either way.
		activity.startActivity(Intent(Intent.ACTION_DIAL).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
	}.onFailure {
		Timber.d(it, "No app to dial with")
	}
	exitLockScreen(activity, viewModel)
}

/** After the unlock, opens the app's settings and leaves the lock screen. */
private fun openSettingsAction(
	lockScreenNavigation: LockScreenNavigation,
	activity: Activity,
	viewModel: DefaultLockScreenViewModel,
): () -> Unit = {
	lockScreenNavigation.openSettings()
	exitLockScreen(activity, viewModel)
}
