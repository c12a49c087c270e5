package com.lanvora.sharedlibs.mraid.utils

/** How the MRAID SDK's initialisation ended. */
sealed class SdkStatus {
    data object SUCCESS : SdkStatus()

    data class FAILED(val throwable: Throwable?, val message: String) : SdkStatus()
}
