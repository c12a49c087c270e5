// Stand-in: Nimbus ads SDK (com.adsbynimbus.android:nimbus), published only in its vendor's
// repository and not served here. Only what the app calls: every request ends in a no-fill error.
package com.adsbynimbus

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.adsbynimbus.request.NimbusRequest

/** An error of a Nimbus request. */
class NimbusError(val errorType: ErrorType, override val message: String, override val cause: Throwable? = null) :
    Exception(message, cause) {
    enum class ErrorType { NO_BID, NETWORK_ERROR, RENDERER_ERROR }
}

/** Requests an ad and renders it into a view group. */
class NimbusAdManager {
    /** Callbacks of [showAd]; the stand-in only ever calls [onError]. */
    interface Listener {
        fun onAdRendered(controller: Any) {}
        fun onError(error: NimbusError)
    }

    /** There is no auction: the request ends, on the main thread, with a NO_BID error. */
    fun showAd(request: NimbusRequest, viewGroup: ViewGroup, listener: Listener) {
        Handler(Looper.getMainLooper()).post {
            listener.onError(NimbusError(NimbusError.ErrorType.NO_BID, "No bid for ${request.position}"))
        }
    }
}
