package com.lanvora.headlines.v2.di

import dagger.internal.Provider

/**
 * dagger.internal.DoubleCheck and SingleCheck with only their dagger.internal.Provider overload.
 * Dagger also keeps a javax.inject.Provider overload, and with both Kotlin can't infer the type
 * of a `SwitchingProvider(this, id)` from the field it is assigned to. A provider of an
 * implementation serves the field of its interface (a Provider only hands values out). The
 * component imports these under the library's names.
 */
internal object TypedDoubleCheck {
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> provider(delegate: Provider<out T>): Provider<T> =
        dagger.internal.DoubleCheck.provider<Provider<T>, T>(delegate as Provider<T>) as Provider<T>
}

internal object TypedSingleCheck {
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> provider(delegate: Provider<out T>): Provider<T> =
        dagger.internal.SingleCheck.provider<Provider<T>, T>(delegate as Provider<T>) as Provider<T>
}
