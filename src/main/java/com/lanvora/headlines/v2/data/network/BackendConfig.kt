package com.lanvora.headlines.v2.data.network

/**
 * Where the backend is reached. The host the app is built for is given to the constructor; the
 * setting `headlines.backend` ("host:port", a system property set by the build or the run) takes
 * its place, so a run points the app at a server on this machine. Without a port the backend's
 * TLS port is used; `headlines.backend.plaintext=true` turns TLS off for a local server.
 */
data class BackendConfig(
    val host: String,
    val port: Int,
    val useTls: Boolean,
) {
    constructor(host: String) : this(
        settingHost() ?: host,
        settingPort() ?: DEFAULT_PORT,
        System.getProperty(PLAINTEXT_SETTING) != "true",
    )

    companion object {
        const val SETTING = "headlines.backend"
        const val PLAINTEXT_SETTING = "headlines.backend.plaintext"
        const val DEFAULT_PORT = 443

        private fun setting(): String? = System.getProperty(SETTING)?.takeIf { it.isNotBlank() }

        private fun settingHost(): String? = setting()?.substringBeforeLast(':')

        private fun settingPort(): Int? =
            setting()?.takeIf { it.contains(':') }?.substringAfterLast(':')?.toInt()
    }
}
