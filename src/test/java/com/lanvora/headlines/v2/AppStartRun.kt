package com.lanvora.headlines.v2

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.BackendConfig
import com.lanvora.stubserver.StubBackendServer
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the Application from the manifest, MainActivity from a launcher
 * intent, the lock screen from a screen-off broadcast, against the stand-in server (started here on
 * a free port of this machine unless `headlines.backend` names one). Each screen's text (its Compose
 * semantics, one node a line) and a PNG go to target/app-run/. Not a test: run it with
 * `mvn -B -o test -Dtest=AppStartRun`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMainApp::class, qualifiers = "w393dp-h852dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartRun {
    companion object {
        private var server: StubBackendServer? = null

        /** Before the app starts, so the component's backend stub is made for this server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (!System.getProperty(BackendConfig.SETTING).isNullOrBlank()) return
            server = StubBackendServer(File("stubs/data"), 0).start().also {
                System.setProperty(BackendConfig.SETTING, "localhost:${it.port}")
                System.setProperty(BackendConfig.PLAINTEXT_SETTING, "true")
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val out = File("target/app-run").apply { mkdirs() }

    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeByFrame() // the rule's clock drives composition
            Thread.sleep(16)
        }
    }

    private fun texts(node: SemanticsNode, depth: Int, lines: MutableList<String>) {
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        val description = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val tag = node.config.getOrNull(SemanticsProperties.TestTag)
        listOfNotNull(text, description?.let { "[$it]" }, tag?.let { "#$it" }).takeIf { it.isNotEmpty() }
            ?.let { lines += "  ".repeat(depth) + it.joinToString(" ") }
        node.children.forEach { texts(it, depth + 1, lines) }
    }

    /** Every Compose root on screen (the activity's content, then any dialog): its text and a PNG. */
    private fun write(name: String) {
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true)
        val lines = mutableListOf<String>()
        roots.fetchSemanticsNodes().forEachIndexed { i, root ->
            texts(root, 0, lines)
            val png = File(out, if (i == 0) "$name.png" else "$name-$i.png")
            png.outputStream().use { roots[i].captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        File(out, "$name.txt").writeText(lines.joinToString("\n", postfix = "\n"))
        println("app-run: $name: ${lines.size} lines of text, ${roots.fetchSemanticsNodes().size} PNG(s) in ${out.path}")
    }

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()

        val landing = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)).setup()
        idle(5_000)
        write("1-landing")
        landing.pause().stop()

        // what the onboarding and the essential config sync would have left: the lock screen may
        // show on screen off
        runBlocking {
            CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true)
            CacheSessionDataSource(app, GlobalScope).setSessionActive(System.currentTimeMillis() + 3_600_000)
        }
        shadowOf(app).clearNextStartedActivities()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        var started: Intent? = null
        val end = System.currentTimeMillis() + 20_000
        while (started == null && System.currentTimeMillis() < end) {
            idle(100)
            started = shadowOf(app).nextStartedActivity
        }
        checkNotNull(started) { "the screen-off broadcast started no lock screen" }
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        landing.destroy()
        Robolectric.buildActivity(MainActivity::class.java, started).setup()
        idle(5_000)
        write("2-lockscreen")
    }
}
