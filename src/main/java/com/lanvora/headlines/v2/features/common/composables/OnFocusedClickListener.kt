/*
 * Wraps a lambda as a View click listener that runs onFocused on each click, ignoring the clicked
 * view.
 */
package com.lanvora.headlines.v2.features.common.composables

import android.view.View

class OnFocusedClickListener(
    @JvmField val onFocused: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onFocused()
    }
}
