/*
 * Collects the lock screen view model's side effects and hands each one to a SideEffectCollector,
 * which turns it into state changes, navigation or a device unlock. The caller's Compose state
 * holders are passed through unchanged, so the collector's writes reach the screen.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler

import com.lanvora.headlines.v2.core.utils.debounceFlow
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the side effect flow keeps emitting, so it ends only when that flow
 * completes or the calling coroutine is cancelled. The receiver scope is handed to the collector
 * as its scope.
 */
internal suspend fun CoroutineScope.collectSideEffects(
	viewModel: DefaultLockScreenViewModel,
	deviceUnlocker: DeviceUnlocker,
	activity: Activity,
	lockScreenNavigation: LockScreenNavigation,
	showInstructionDialog: MutableState<Boolean>,
	showWebViewOnLockscreen: MutableState<Boolean>,
	webViewData: MutableState<WebViewData>,
	shouldReloadContentOnWebViewClose: MutableState<Boolean>,
	showKebabMenu: MutableState<Boolean>,
	uriHandler: UriHandler,
) {
	// The selector gives debounceFlow each effect's class, not the effect, so effects of one type
	// share a key whatever their fields hold.
	viewModel.container.sideEffectFlow
		.debounceFlow(
			debouncePeriod = 700,
			selector = { it::class },
		)
		.collect(
			SideEffectCollector(
				scope = this,
				deviceUnlocker = deviceUnlocker,
				activity = activity,
				lockScreenNavigation = lockScreenNavigation,
				showInstructionDialog = showInstructionDialog,
				showWebViewOnLockscreen = showWebViewOnLockscreen,
				webViewData = webViewData,
				shouldReloadContentOnWebViewClose = shouldReloadContentOnWebViewClose,
				showKebabMenu = showKebabMenu,
				viewModel = viewModel,
				uriHandler = uriHandler,
			)
		)
}
