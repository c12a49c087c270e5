/*
 * Wraps the given Resources so that string ids can be turned into text, either plain or formatted.
 */
package com.lanvora.headlines.v2.data.cache

import android.content.res.Resources
import androidx.annotation.StringRes

/** Resolves string resources outside an Activity. */
class StringResolver(private val resources: Resources) {
    fun string(@StringRes id: Int): String = resources.getString(id)

    /**
     * formatArgs are spread into Resources.getString, which fills the resource's placeholders in
     * order.
     */
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = resources.getString(id, *formatArgs)
}
