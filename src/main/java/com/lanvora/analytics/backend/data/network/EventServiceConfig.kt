package com.lanvora.analytics.backend.data.network

/**
 * Where the event collector is reached. The host the app is built for is given to the
 * constructor; the setting `headlines.backend` ("host:port", a system property set by the build
 * or the run, the same one the headlines API reads) takes its place, so a run sends events to a
 * server on this machine. `headlines.backend.plaintext=true` turns TLS off for a local server.
 */
data class EventServiceConfig(
    val host: String,
    val port: Int,
    val useTls: Boolean,
) {
    constructor(host: String) : this(
        setting()?.substringBeforeLast(':') ?: host,
        setting()?.takeIf { it.contains(':') }?.substringAfterLast(':')?.toInt() ?: DEFAULT_PORT,
        System.getProperty("headlines.backend.plaintext") != "true",
    )

    companion object {
        const val DEFAULT_PORT = 443

        private fun setting(): String? = System.getProperty("headlines.backend")?.takeIf { it.isNotBlank() }
    }
}
