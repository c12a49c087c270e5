package com.lanvora.headlines.v2.data.network.utils

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil

/** Handed to the settings view-models with the connection state behind their snackbar messages. */
class SnackBarMsgStateProvider(private val connectionTypeUtil: ConnectionTypeUtil)
