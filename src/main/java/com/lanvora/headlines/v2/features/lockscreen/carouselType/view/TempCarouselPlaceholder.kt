package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

/**
 * TEMPORARY placeholder for the carousel lock screen (LockScreenCarouselView.kt, being brought into the
 * build separately): same signature and test tag, an empty box. Dropped when the real screen is merged.
 */
const val CAROUSEL_TEST_TAG = "CarouselTestTag"

@Composable
internal fun LockScreenCarouselView(
    viewModel: CarouselLockScreenViewModel = hiltViewModel(),
    lockScreenNavigation: LockScreenNavigation,
    deviceUnlocker: DeviceUnlocker,
    layoutVariant: LayoutVariantModel,
    onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    onInAppUpdateDialogVisibilityChanged: (Boolean) -> Unit,
    isOnboardingDialogVisible: State<Boolean>,
) {
    Box(Modifier.fillMaxSize().testTag(CAROUSEL_TEST_TAG))
}
