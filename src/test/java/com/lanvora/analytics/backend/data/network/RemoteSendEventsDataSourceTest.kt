/*
 * Sends one cached event through RemoteSendEventsDataSource to a local stub server over a real
 * gRPC stub made by the API module, then checks what the server received. The backend system
 * properties are saved, pointed at this server in plaintext for the stub's creation, and restored
 * in tearDown. The fixed context supplies the device info whose network type the server must see.
 */
package com.lanvora.analytics.backend.data.network

import androidx.test.core.app.ApplicationProvider
import com.lanvora.analytics.backend.core.BackendAnalyticsContext
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.core.DeviceInfo
import com.lanvora.analytics.backend.core.EventNetworkType
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.data.network.factories.AppContextFactory
import com.lanvora.analytics.backend.data.network.factories.EventDeviceInfoFactory
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule_ProvideAPIServiceStubFactory
import com.lanvora.analytics.backend.repository.model.mappers.toEventProto
import com.lanvora.stubserver.StubBackendServer
import io.grpc.ManagedChannel
import java.io.File
import javax.net.ssl.SSLContext
import kotlinx.coroutines.runBlocking
import lanvora.services.event.api.EventServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteSendEventsDataSourceTest {
    /**
     * Started during construction, so its port is known when the properties are set below.
     */
    private val server = StubBackendServer(File("stubs/data"), 0).start()
    /**
     * Earlier values are kept so tearDown can put them back.
     */
    private val setting = System.getProperty("headlines.backend")
    private val plaintextSetting = System.getProperty("headlines.backend.plaintext")

    /**
     * The properties are set inside this initializer, so they are in place when the provider
     * builds the stub.
     */
    private val stub = run {
        System.setProperty("headlines.backend", "localhost:${server.port}")
        System.setProperty("headlines.backend.plaintext", "true")
        EventServiceAPIModule_ProvideAPIServiceStubFactory.provideAPIServiceStub(
            EventServiceAPIModule(),
            SSLContext.getDefault(),
            ApplicationProvider.getApplicationContext(),
            EventServiceConfig("collector.viper.examplecarrier.service.example"),
        )
    }

    /**
     * Fixed context values, WIFI among them, which the last assertion expects to arrive in the
     * event context.
     */
    private val contextUtil = object : BackendAnalyticsContextUtil {
        override suspend fun getBackendAnalyticsContext() = BackendAnalyticsContext(
            "com.lanvora.headlines.v2", "2.0", "device-1", "", "lanvora-1", "profile-1", "ad-1", "",
            "pseudo-1", "firebase-1", "installation-1",
            DeviceInfo("brand", "en", "en_US", "model", "15", "phone", "agent", EventNetworkType.WIFI, "carrier", "sim", "normal"),
            1_000L, 2_000L,
        )
    }

    @After
    fun tearDown() {
        (stub.channel as ManagedChannel).shutdownNow()
        server.stop()
        // Restores both properties whether or not they existed before the test.
        restore("headlines.backend", setting)
        restore("headlines.backend.plaintext", plaintextSetting)
    }

    private fun restore(name: String, value: String?) {
        // A null value means the property was unset, so it is cleared rather than set.
        if (value == null) System.clearProperty(name) else System.setProperty(name, value)
    }

    @Test
    fun sendsEventsWithTheAppContextToTheCollector() = runBlocking {
        val source = RemoteSendEventsDataSource(stub, AppContextFactory(contextUtil, EventDeviceInfoFactory()))
        // The timestamp is given in seconds, and the server must receive the same number of
        // seconds.
        val event = EventEntity(id = 0, eventName = "lockscreen_shown", params = mapOf("layout" to "MPU_BOTTOM"), timeStampInSeconds = 1_765_843_200L)

        // The entity is mapped to its proto before sending, just as cached events are.
        val response = source.sendEvents(listOf(event.toEventProto()))

        // The response counts one accepted event.
        assertEquals(1, response.accepted)
        val received = server.state.events.single()
        assertEquals("lockscreen_shown", received.name)
        assertEquals("MPU_BOTTOM", received.params.getFieldsOrThrow("layout").stringValue)
        assertEquals(1_765_843_200L, received.timestamp.seconds)
        // The device info's network type reaches the server in the event context, separate from
        // the event itself.
        assertEquals(EventServiceApi.DeviceInfo.Network.NETWORK_WIFI, server.state.eventContexts.single().deviceInfo.network)
    }
}
