/*
 * Runs the consent core of a SettingsGraph built on a StubBackend, and closes the graph after each
 * test. Each test starts consent with initialize and startBackgroundTimer, then polls until the
 * core reports that it is initialized. The tests check the US privacy string before and after that
 * point, that a do-not-sell choice the user made earlier survives it, and that a choice made on
 * the consent page arrives through the request interceptor.
 */
package com.lanvora.headlines.v2.cmp

import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.features.settings.SettingsGraph
import android.net.Uri
import android.webkit.WebResourceRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CmpCoreImplTest {

    private val graph = SettingsGraph(StubBackend())
    private val cmpCore = graph.cmpCore

    @After
    fun stop() = graph.close()

    /**
     * Polls every 20 ms for up to five seconds and returns either way, so the assertions that
     * follow catch a timeout.
     */
    private fun awaitInitialized() {
        val end = System.currentTimeMillis() + 5_000
        while (!cmpCore.isCmpInitialized() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun theServersPrivacyStateSetsTheUsPrivacyStringOnceConsentIsReady() = runBlocking {
        // Read before initialize has run.
        assertEquals("1---", cmpCore.getUsPrivacyString())

        graph.userCentrics.initialize()
        cmpCore.startBackgroundTimer()
        awaitInitialized()

        // The stand-in server places the user in US-CA without opting out.
        assertTrue(cmpCore.isCmpInitialized())
        assertTrue(cmpCore.isEnabled())
        assertEquals("1NNN", cmpCore.getUsPrivacyString())
    }

    @Test
    fun theUsersChoiceIsKeptOverTheServersState() = runBlocking {
        // Set before consent starts and marked as the user's own choice.
        cmpCore.setDoNotSell(doNotSell = true, fromUser = true)

        graph.userCentrics.initialize()
        cmpCore.startBackgroundTimer()
        awaitInitialized()

        assertEquals("1YYN", cmpCore.getIabConsent())
    }

    @Test
    fun aDoNotSellChoiceOnTheConsentPageReachesTheUsPrivacyString() = runBlocking {
        graph.userCentrics.initialize()
        cmpCore.startBackgroundTimer()
        awaitInitialized()
        // Of this request only getUrl returns test data; hasGesture is true and the other members
        // return fixed values.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://www.t-mobile.com/dns&v13=Toggle%20Off")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        // The interceptor is given its own IO scope, so the string is polled for up to five
        // seconds instead of being read at once.
        TMobileRequestInterceptor(cmpCore, CoroutineScope(Dispatchers.IO)).interceptRequest(request)

        val end = System.currentTimeMillis() + 5_000
        while (cmpCore.getUsPrivacyString() != "1NYN" && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("1NYN", cmpCore.getUsPrivacyString())
    }
}
