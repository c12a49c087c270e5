package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import com.lanvora.headlines.v2.features.settings.viewmodel.DialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

/**
 * Only preview tooling refers to this function, hence the suppression.
 */
@Suppress("unused")
@Composable
@Preview
fun SettingsScreenPreview() {
    // Built inside the composable because stringResource can only be called during composition.
    val defaultViewState = SettingsViewState(
        dialogNavigation = DialogNavigation.Nothing,
        settingsModel = SettingsModel(
            appName = "Headlines",
            appToken = "00000000-0000-0000-0000-000000000000",
            version = "30.7.0",
            lockscreenAlert = DialogConfig(
                title = stringResource(R.string.settings_disable_lock_screen_title, "Headlines"),
                content = listOf(
                    stringResource(R.string.settings_disable_lock_screen_content, "Headlines"),
                ),
            ),
            feedbackAlert = DialogConfig(
                title = stringResource(R.string.settings_feedback_title, "Headlines"),
                content = listOf(
                    stringResource(R.string.settings_feedback_content, "Headlines"),
                ),
            ),
            ingressOptions = ToggleViewItem(
                item = SettingsItem(
                    name = "Headlines",
                    description = stringResource(R.string.settings_enable_headlines),
                ),
                isAllowed = false,
            ),
            privacySettings = SettingsItem(
                name = stringResource(R.string.settings_privacy_settings_title),
                description = stringResource(R.string.settings_privacy_settings_subtitle),
            ),
            otherItems = listOf(
                SettingsItem(
                    name = stringResource(R.string.settings_contact_us),
                    url = stringResource(R.string.settings_contact_us_link),
                ),
                SettingsItem(
                    name = stringResource(R.string.privacy_policy),
                    url = stringResource(R.string.privacy_policy_url),
                ),
                SettingsItem(
                    name = stringResource(R.string.terms_of_use),
                    url = stringResource(R.string.terms_of_use_link),
                ),
                SettingsItem(
                    name = stringResource(R.string.settings_news_licensing),
                    url = stringResource(R.string.settings_news_licensing_link),
                ),
            ),
        ),
    )
    // Uses the ignoring handler, so no view model is needed to render this preview.
    SettingsView(state = defaultViewState, onAction = SettingsScreenPreviewActionIgnore)
}
