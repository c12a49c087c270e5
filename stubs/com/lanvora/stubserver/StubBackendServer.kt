// Stand-in backend (not app code): a small gRPC server on this machine that serves the Headlines
// API and the event service from the data files under stubs/data and keeps what it is sent
// (events, app enablement, subscribed topics), answering later requests from it.
// Start: mvn -B -o -q compile exec:java -Dheadlines.stub.port=50051   (README names the command)
package com.lanvora.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.MessageLite
import com.lanvora.headlines.proto.AppContext
import com.lanvora.headlines.proto.AuthenticateRequest
import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.ChangeAppEnablementRequest
import com.lanvora.headlines.proto.ChangeAppEnablementResponse
import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.proto.GetAdRequest
import com.lanvora.headlines.proto.GetAdResponse
import com.lanvora.headlines.proto.GetChipsRequest
import com.lanvora.headlines.proto.GetChipsResponse
import com.lanvora.headlines.proto.GetContentItemsRequest
import com.lanvora.headlines.proto.GetContentItemsResponse
import com.lanvora.headlines.proto.GetContentMixRequest
import com.lanvora.headlines.proto.GetContentMixResponse
import com.lanvora.headlines.proto.GetLandingPageConfigurationRequest
import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse
import com.lanvora.headlines.proto.GetLockscreenConfigurationRequest
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.proto.GetOnboardingConfigurationRequest
import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest
import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse
import com.lanvora.headlines.proto.GetPrivacyConfigurationRequest
import com.lanvora.headlines.proto.GetPrivacyConfigurationResponse
import com.lanvora.headlines.proto.GetSettingsConfigurationRequest
import com.lanvora.headlines.proto.GetSettingsConfigurationResponse
import com.lanvora.headlines.proto.GetTopicsRequest
import com.lanvora.headlines.proto.GetTopicsResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.LifelineDataRequest
import com.lanvora.headlines.proto.LifelineDataResponse
import com.lanvora.headlines.proto.SetAppUpgradeInfoRequest
import com.lanvora.headlines.proto.SetAppUpgradeInfoResponse
import com.lanvora.headlines.proto.SetSubscribedTopicsRequest
import com.lanvora.headlines.proto.SetSubscribedTopicsResponse
import com.lanvora.headlines.proto.Topic
import io.grpc.InsecureServerCredentials
import io.grpc.Server
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.okhttp.OkHttpServerBuilder
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import lanvora.services.event.api.EventServiceAPIGrpcKt
import lanvora.services.event.api.EventServiceApi

class StubBackendServer(private val dataDir: File, port: Int) {
    /** What the server was sent, for later answers (and for a look from the outside). */
    class State {
        val events = CopyOnWriteArrayList<EventServiceApi.Event>()
        val eventContexts = CopyOnWriteArrayList<EventServiceApi.AppContext>()
        @Volatile var appEnabled: Boolean? = null
        @Volatile var subscribedTopicIds: List<String>? = null
        val upgrades = CopyOnWriteArrayList<SetAppUpgradeInfoRequest>()
        val lifeline = CopyOnWriteArrayList<Map<String, String>>()
        val issuedTokens: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    }

    val state = State()
    private val tokens = AtomicInteger()
    private val sessions = AtomicInteger()

    private val server: Server =
        OkHttpServerBuilder.forPort(
            InetSocketAddress(InetAddress.getLoopbackAddress(), port),
            InsecureServerCredentials.create(),
        )
            .addService(Headlines())
            .addService(Events())
            .build()

    val port: Int get() = server.port

    fun start(): StubBackendServer = apply { server.start() }

    fun stop() {
        server.shutdownNow()
        server.awaitTermination()
    }

    fun awaitTermination() = server.awaitTermination()

    private fun json(name: String): JsonObject =
        JsonParser.parseString(File(dataDir, name).readText()).asJsonObject

    private fun <T : MessageLite> load(name: String, type: Class<T>): T = ProtoJson.build(type, json(name))

    private fun checkAuth(appContext: AppContext) {
        // Tokens are kept only in this process's memory, so after a restart every earlier token
        // fails with UNAUTHENTICATED until the app calls authenticate again.
        if (appContext.authToken !in state.issuedTokens) {
            throw StatusException(Status.UNAUTHENTICATED.withDescription("unknown auth token"))
        }
    }

    private inner class Headlines : HeadlinesAPIGrpcKt.HeadlinesAPICoroutineImplBase() {
        override suspend fun authenticate(request: AuthenticateRequest): AuthenticateResponse {
            if (request.appContext.userInfo.packageName.isEmpty()) {
                throw StatusException(Status.INVALID_ARGUMENT.withDescription("no package name"))
            }
            // Tokens count up from one for each server instance: the first call returns "token-1"
            // and the second "token-2".
            val token = "token-${tokens.incrementAndGet()}"
            state.issuedTokens += token
            return AuthenticateResponse.newBuilder().setAuthToken(token).build()
        }

        override suspend fun getLockscreenConfiguration(
            request: GetLockscreenConfigurationRequest
        ): GetLockscreenConfigurationResponse {
            checkAuth(request.appContext)
            val configuration = load("configuration.json", GetLockscreenConfigurationResponse::class.java)
            // a user who turned the app off gets the configuration of a disabled lock screen
            return state.appEnabled?.let { configuration.toBuilder().setDisabled(!it).build() } ?: configuration
        }

        override suspend fun getContentMix(request: GetContentMixRequest): GetContentMixResponse {
            checkAuth(request.appContext)
            val pages = json("content_mix.json").getAsJsonArray("pages")
            // An empty request token starts a new session, for example "content-session-1", while
            // a token that is given is echoed back unchanged.
            val token = request.contentRequestToken.ifEmpty { "content-session-${sessions.incrementAndGet()}" }
            val page = request.page
            if (page < 0 || page >= pages.size()) {
                throw StatusException(Status.OUT_OF_RANGE.withDescription("no content-mix page $page"))
            }
            // Pages wrap around: with three pages in content_mix.json, page 2 answers nextPage 0,
            // and page 3 fails with OUT_OF_RANGE.
            return ProtoJson.build(GetContentMixResponse::class.java, pages[page].asJsonObject).toBuilder()
                .setContentRequestToken(token)
                .setContentRequestTtlInMillis(json("content_mix.json").get("ttl_in_millis").asLong)
                .setNextPage(if (page + 1 < pages.size()) page + 1 else 0)
                .build()
        }

        override suspend fun getContentItems(request: GetContentItemsRequest): GetContentItemsResponse {
            checkAuth(request.appContext)
            val all = load("content_items.json", GetContentItemsResponse::class.java).contentItemsList
            val wanted = request.screenItem.layoutItemType
            val matching = all.filter { it.layoutItemType == wanted }
            // A count of zero or less returns all matching items on one page; with count 5, page 2
            // returns the zero-based matches 10 to 14.
            val count = if (request.count > 0) request.count else matching.size
            val items: List<ContentItem> = matching.drop(request.page * count).take(count)
            return GetContentItemsResponse.newBuilder()
                .addAllContentItems(items)
                .setContentRequestToken(request.contentRequestToken)
                .build()
        }

        override suspend fun getLandingPageConfiguration(
            request: GetLandingPageConfigurationRequest
        ): GetLandingPageConfigurationResponse {
            checkAuth(request.appContext)
            return load("landing.json", GetLandingPageConfigurationResponse::class.java)
        }

        override suspend fun getSettingsConfiguration(
            request: GetSettingsConfigurationRequest
        ): GetSettingsConfigurationResponse {
            checkAuth(request.appContext)
            return load("settings.json", GetSettingsConfigurationResponse::class.java)
        }

        override suspend fun getOnboardingConfiguration(
            request: GetOnboardingConfigurationRequest
        ): GetOnboardingConfigurationResponse {
            checkAuth(request.appContext)
            return load("onboarding.json", GetOnboardingConfigurationResponse::class.java)
        }

        override suspend fun getPrivacyConfiguration(
            request: GetPrivacyConfigurationRequest
        ): GetPrivacyConfigurationResponse {
            checkAuth(request.appContext)
            return load("privacy.json", GetPrivacyConfigurationResponse::class.java)
        }

        override suspend fun getPersonalizeScreenConfiguration(
            request: GetPersonalizeScreenConfigurationRequest
        ): GetPersonalizeScreenConfigurationResponse {
            checkAuth(request.appContext)
            return load("personalize.json", GetPersonalizeScreenConfigurationResponse::class.java)
        }

        override suspend fun getChips(request: GetChipsRequest): GetChipsResponse {
            checkAuth(request.appContext)
            return load("chips.json", GetChipsResponse::class.java)
        }

        private fun topics(): List<Topic> {
            val topics = load("topics.json", GetTopicsResponse::class.java).topicsList
            // Until setSubscribedTopics has been called, isSelected comes from topics.json as
            // written.
            val subscribed = state.subscribedTopicIds ?: return topics
            return topics.map { it.toBuilder().setIsSelected(it.id in subscribed).build() }
        }

        override suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse {
            checkAuth(request.appContext)
            return GetTopicsResponse.newBuilder().addAllTopics(topics()).build()
        }

        override suspend fun setSubscribedTopics(request: SetSubscribedTopicsRequest): SetSubscribedTopicsResponse {
            checkAuth(request.appContext)
            val known = load("topics.json", GetTopicsResponse::class.java).topicsList.map { it.id }.toSet()
            val unknown = request.topicIdsList.filterNot { it in known }
            if (unknown.isNotEmpty()) {
                throw StatusException(Status.INVALID_ARGUMENT.withDescription("unknown topics $unknown"))
            }
            // A list is stored only when every id is known, so one unknown id rejects the whole
            // request and keeps the previous subscription.
            state.subscribedTopicIds = request.topicIdsList.toList()
            return SetSubscribedTopicsResponse.newBuilder().addAllTopics(topics()).build()
        }

        override suspend fun changeAppEnablement(request: ChangeAppEnablementRequest): ChangeAppEnablementResponse {
            checkAuth(request.appContext)
            state.appEnabled = request.enabled
            return ChangeAppEnablementResponse.newBuilder().setEnabled(request.enabled).build()
        }

        override suspend fun setAppUpgradeInfo(request: SetAppUpgradeInfoRequest): SetAppUpgradeInfoResponse {
            checkAuth(request.appContext)
            state.upgrades += request
            return SetAppUpgradeInfoResponse.getDefaultInstance()
        }

        override suspend fun lifelineData(request: LifelineDataRequest): LifelineDataResponse {
            checkAuth(request.appContext)
            state.lifeline += request.dataMap.toMap()
            return LifelineDataResponse.getDefaultInstance()
        }

        override suspend fun getAd(request: GetAdRequest): GetAdResponse {
            checkAuth(request.appContext)
            // A placement that is missing from ads.json makes getAsJsonObject return null, and the
            // elvis turns that into NOT_FOUND.
            val ad = json("ads.json").getAsJsonObject("placements").getAsJsonObject(request.placement)
                ?: throw StatusException(Status.NOT_FOUND.withDescription("no ad for ${request.placement}"))
            return ProtoJson.build(GetAdResponse::class.java, ad)
        }
    }

    private inner class Events : EventServiceAPIGrpcKt.EventServiceAPICoroutineImplBase() {
        /**
         * The event service checks no auth token; it only rejects an empty batch, and it stores
         * contexts and events in the order they arrive.
         */
        override suspend fun sendEvents(request: EventServiceApi.SendEventsRequest): EventServiceApi.SendEventsResponse {
            if (request.eventsCount == 0) {
                throw StatusException(Status.INVALID_ARGUMENT.withDescription("no events"))
            }
            state.eventContexts += request.appContext
            state.events += request.eventsList
            return EventServiceApi.SendEventsResponse.newBuilder().setAccepted(request.eventsCount).build()
        }
    }
}

/** Starts the stand-in on localhost at the port of the setting `headlines.stub.port`. */
fun main() {
    val port = System.getProperty("headlines.stub.port", "50051").toInt()
    val dataDir = File(System.getProperty("headlines.stub.data", "stubs/data"))
    val server = StubBackendServer(dataDir, port).start()
    println("Stand-in backend on localhost:${server.port}; point the app at it with -Dheadlines.backend=localhost:${server.port} -Dheadlines.backend.plaintext=true")
    server.awaitTermination()
}
