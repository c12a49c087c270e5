/*
 * Function object whose every invocation renders ShowDisableScreenPreview, ignoring the composer
 * and key arguments.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

private class ShowDisableScreenPreviewLambda: Function2<Composer, Int, Unit>{
    override fun invoke(composer: Composer, key1: Int) {
        ShowDisableScreenPreview()
    }

}
