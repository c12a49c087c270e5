/*
 * Builds a fixed SettingsViewState from literal values and string resources, then renders
 * SettingsView with it for the Compose preview, with every action discarded.
 */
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
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsHeader
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

@Suppress("unused")
@Composable
@Preview
fun SettingsScreenPreview() {
    // The state starts with DialogNavigation.Nothing and the headlines toggle unchecked under key
    // "headlines". "Headlines" is passed as the format argument to the title, header and
    // lockscreen and feedback dialog strings, so those resources must accept one argument. The
    // privacy item has only a title and description and no URL. The four link items each pair a
    // title resource with a URL resource, and they appear in the list in the order contact,
    // privacy policy, terms, news licensing.
    val defaultViewState = SettingsViewState(
        dialogNavigation = DialogNavigation.Nothing,
        header = SettingsHeader(title = "Headlines"),
        settingsModel = SettingsModel(
            userId = "00000000-0000-0000-0000-000000000000",
            version = "30.7.0",
            disableDialogContent = DialogConfig(
                title = stringResource(R.string.settings_disable_lock_screen_title, "Headlines"),
                descriptions = listOf(
                    stringResource(R.string.settings_disable_lock_screen_content, "Headlines"),
                ),
            ),
            feedbackDialogContent = DialogConfig(
                title = stringResource(R.string.settings_feedback_title, "Headlines"),
                descriptions = listOf(
                    stringResource(R.string.settings_feedback_content, "Headlines"),
                ),
            ),
            toggleViewItem = ToggleViewItem(
                item = SettingsItem(
                    title = "Headlines",
                    description = stringResource(R.string.settings_enable_headlines),
                ),
                key = "headlines",
                isChecked = false,
            ),
            privacyItem = SettingsItem(
                title = stringResource(R.string.settings_privacy_settings_title),
                description = stringResource(R.string.settings_privacy_settings_subtitle),
            ),
            linkItems = listOf(
                SettingsItem(
                    title = stringResource(R.string.settings_contact_us),
                    url = stringResource(R.string.settings_contact_us_link),
                ),
                SettingsItem(
                    title = stringResource(R.string.privacy_policy),
                    url = stringResource(R.string.privacy_policy_url),
                ),
                SettingsItem(
                    title = stringResource(R.string.terms_of_use),
                    url = stringResource(R.string.terms_of_use_link),
                ),
                SettingsItem(
                    title = stringResource(R.string.settings_news_licensing),
                    url = stringResource(R.string.settings_news_licensing_link),
                ),
            ),
        ),
    )
    // SettingsScreenPreviewActionIgnore drops every SettingsAction. No view model exists here, so
    // interacting with the preview never changes this state.
    SettingsView(viewState = defaultViewState, doAction = SettingsScreenPreviewActionIgnore)
}
