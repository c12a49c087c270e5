package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import android.os.Handler
import android.os.Looper
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel

/**
 * Times an ad's load: when the ad neither loads nor fails within its timeout, onTimeout runs once.
 * SDK ads use their directive's timeout; markup ads the remotely configured markup timeout.
 * Starting again for the same item restarts its timer.
 */
class AdLoadTimer(private val remoteConfig: HeadlinesRemoteConfig) {
    private val handler = Handler(Looper.getMainLooper())
    private val timers = mutableMapOf<String, Runnable>()

    fun start(adContentItem: AdContentItemModel, onTimeout: () -> Unit) {
        cancel(adContentItem)
        val timeoutInMillis = if (adContentItem is MarkupAdContentItemModel) {
            remoteConfig.getMarkupAdLoadTimeout()
        } else {
            adContentItem.directive.timeoutInMilliseconds.toLong()
        }
        val timer = Runnable {
            timers.remove(adContentItem.id)
            onTimeout()
        }
        timers[adContentItem.id] = timer
        handler.postDelayed(timer, timeoutInMillis)
    }

    fun cancel(adContentItem: AdContentItemModel) {
        timers.remove(adContentItem.id)?.let { handler.removeCallbacks(it) }
    }
}
