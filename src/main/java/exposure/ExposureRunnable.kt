package exposure

import com.lanvora.sharedlibs.mraid.controllers.MraidAdExposureController
import timber.log.Timber

/**
 * Runs on the ad view's thread: reports a change of exposure to the ad once.
 */
internal class ExposureRunnable(
    private val controller: MraidAdExposureController,
    private val previousExposure: Int,
    private val exposurePercent: Int
) : Runnable {

    override fun run() {
        if (controller.lastExposure == exposurePercent) return
        Timber.d("exposure %d -> %d", previousExposure, exposurePercent)
        controller.lastExposure = exposurePercent
        controller.exposureReported = exposurePercent > 0
        controller.sendExposureEvent(exposurePercent)
    }
}
