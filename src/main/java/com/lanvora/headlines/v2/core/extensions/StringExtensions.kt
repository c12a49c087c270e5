package com.lanvora.headlines.v2.core.extensions

/** The empty string, for defaults that read as "no text yet". */
fun String.Companion.empty(): String = ""
