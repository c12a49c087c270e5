package com.lanvora.headlines.v2.features.settings.view

/**
 * No-op click handler
 */
private object EmptyClickHandler {
    /**
     * Invoking it does nothing, and it is private to this file.
     */
    operator fun invoke() {
        // No-op
    }
}
