/*
 * Composable function object that lays out the carousel lock screen as a full-size, centred Column
 * with safe-drawing insets and a vertical gradient background, holding
 * LockScreenCarouselViewContent. The screen's state holders are bundled into LockScreenStates by
 * reference. The inner content therefore reads and writes the same MutableState objects the owner
 * holds. User actions reach the view model through LockScreenActionHandler.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.resources.backgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

internal class LockScreenCarouselContent(
    private val viewState: State<LockScreenViewState>,
    private val pageCount: MutableIntState,
    private val showKebabMenu: MutableState<Boolean>,
    private val showInstructionDialog: MutableState<Boolean>,
    private val showInAppUpdateDialog: MutableState<Boolean>,
    private val isOnboardingDialogVisible: State<Boolean>,
    private val pagerState: PagerState,
    private val layoutVariant: LayoutVariantModel,
    private val viewModel: CarouselLockScreenViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The height comes from system resources, meaning the whole display in pixels rather than
        // the Column's measured size, and it is read again on every recomposition.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels.toFloat()
        // The three stops spread evenly from 0 to screenHeight: background colour at the top,
        // transparent in the middle, and background again at the bottom. On a 2400-pixel display
        // the clear point sits at 1200.
        val gradient = Brush.verticalGradient(
            listOf(
                backgroundColor(),
                Color.Transparent,
                backgroundColor()
            ), endY = screenHeight
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding()
                .background(gradient),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A new LockScreenStates and a new LockScreenActionHandler are built on every
            // recomposition, each wrapping the same state objects and view model.
            LockScreenCarouselViewContent(
                LockScreenStates(
                    viewState,
                    pageCount,
                    showKebabMenu,
                    showInstructionDialog,
                    showInAppUpdateDialog,
                    isOnboardingDialogVisible
                ),
                pagerState,
                layoutVariant,
                viewModel.screenInteractionStore,
                LockScreenActionHandler(viewModel)
            )
        }
    }
}
