/*
 * Function object that holds one settings model and renders ShowDisableScreenView with it on each
 * invocation; the composer and key arguments go unused.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composer
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import kotlin.jvm.functions.Function2

private class ShowDisableScreenViewLambda(private val disableSettingsModel: DisableSettingsModel): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, key1: Int) {
        ShowDisableScreenView(disableSettingsModel)
    }
}
