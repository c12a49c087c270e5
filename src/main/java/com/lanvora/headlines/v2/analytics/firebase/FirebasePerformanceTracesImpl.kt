/*
 * Starts and stops Firebase Performance traces by a caller-chosen id, keeping running traces in a
 * map between the two calls. Both calls return at once while the remote config flag is off.
 * startTrace creates, tags and starts one trace per id. stopTrace marks the trace with an error
 * attribute, stops it and removes it, so the same id can be started again.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import timber.log.Timber

class FirebasePerformanceTracesImpl(
    private val firebasePerformance: FirebasePerformance,
    private val remoteConfig: HeadlinesRemoteConfig
) : FirebasePerformanceTraces {

    /**
     * Holds only traces that have been started and not yet stopped.
     */
    private val traces = mutableMapOf<String, Trace>()

    override fun startTrace(id: String, attribute: String?) {
        if (!remoteConfig.isEnableFirebasePerformance()) return
        // A second start for an id that is already running is ignored, so the first trace keeps
        // its start time and attribute.
        if (!traces.containsKey(id)) {
            Timber.tag(TRACE_TAG)
            Timber.d("Start trace [$id], attribute: $attribute")

            traces[id] = firebasePerformance.newTrace(id)

            traces[id]?.apply {
                if (attribute != null) {
                    this.putAttribute(TRACE_ATTRIBUTE_NAME, attribute)
                }
                this.start()
            }
        }
    }

    override fun stopTrace(id: String, error: Boolean) {
        if (!remoteConfig.isEnableFirebasePerformance()) return
        traces[id]?.apply {
            Timber.tag(TRACE_TAG)
            Timber.d("Stop trace [$id]: $this")

            // Every stopped trace carries error set to yes or no.
            this.putAttribute(
                TRACE_ATTRIBUTE_ERROR,
                if (error) TRACE_ATTRIBUTE_VALUE_YES else TRACE_ATTRIBUTE_VALUE_NO
            )
            this.stop()
        }
        // Removal also runs when no trace exists for the id, so stopping an unknown id does
        // nothing.
        traces.remove(id)
    }

    companion object {
        private const val TRACE_TAG = "firebase_performance"

        private const val TRACE_ATTRIBUTE_NAME = "name"
        private const val TRACE_ATTRIBUTE_ERROR = "error"
        private const val TRACE_ATTRIBUTE_VALUE_YES = "yes"
        private const val TRACE_ATTRIBUTE_VALUE_NO = "no"
    }
}
