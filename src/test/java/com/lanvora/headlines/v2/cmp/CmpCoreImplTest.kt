package com.lanvora.headlines.v2.cmp

import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.features.settings.SettingsGraph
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

    private fun awaitInitialized() {
        val end = System.currentTimeMillis() + 5_000
        while (!cmpCore.isCmpInitialized() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun theServersPrivacyStateSetsTheUsPrivacyStringOnceConsentIsReady() = runBlocking {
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
        cmpCore.setDoNotSell(doNotSell = true, fromUser = true)

        graph.userCentrics.initialize()
        cmpCore.startBackgroundTimer()
        awaitInitialized()

        assertEquals("1YYN", cmpCore.getIabConsent())
    }
}
