/*
 * Checks that turning the app off while the server is unreachable still flips the local setting
 * and leaves a unique WorkManager job to deliver the change later.
 */
package com.lanvora.headlines.v2.features.settings

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeAppEnablementTest {

    @Test
    fun aChangeTheServerMissedIsLeftToTheEnablementWorker() = runBlocking {
        val graph = SettingsGraph(StubBackend())
        // Stopping the backend before the call makes the server request fail, which is the case
        // under test.
        graph.backend.stop()

        graph.changeAppEnablementRepository.changeAppEnablement(false, ChangeAppEnablementUtil.Trigger.USER_ACTION)

        // The local flag changes even though the server never received the change;
        // SettingsGraph.close sets it back to true.
        assertFalse(graph.settingsPreferences.isLockScreenEnabled())
        // Polls every 50 ms for up to 5 s until the unique work appears; single() then fails if
        // more than one job was queued under that name.
        val work = withTimeout(5_000) {
            var infos: List<WorkInfo>
            do {
                delay(50)
                infos = WorkManager.getInstance(graph.context).getWorkInfosForUniqueWork(ChangeAppEnablementWorker.WORK_NAME).get()
            } while (infos.isEmpty())
            infos.single()
        }
        // The job is still waiting to run, not finished.
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        graph.close()
    }
}
