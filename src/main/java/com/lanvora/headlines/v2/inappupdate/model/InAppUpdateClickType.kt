package com.lanvora.headlines.v2.inappupdate.model

/** The in-app update dialog's buttons. */
enum class InAppUpdateClickType {
    UPDATE_NOW,
    UPDATE_LATER,
}
