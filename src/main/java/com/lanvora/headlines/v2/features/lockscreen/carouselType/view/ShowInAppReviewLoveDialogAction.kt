package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

internal class PlayStoreReviewAfterUnlock(
    private val viewModel: CarouselLockScreenViewModel,
    private val activity: Activity
) : () -> Unit {
    override operator fun invoke() {
        // Shows the store review over the activity captured when this action was built.
        viewModel.inAppReviewLoveDialogManager.openStoreReview(activity)
    }
}
