/*
 * Draws the privacy settings screen from a PrivacySettingsViewState and turns each tap into a
 * PrivacySettingsAction passed to doAction. PrivacySettingsView sets up the theme, the scaffold,
 * the optional background image and the padded surface, then the header and a scrolling
 * PrivacySettingsBody, which chooses between the model's item list and the two fixed rows.
 * DialogView is a separate confirmation dialog whose right button goes through
 * rightActionButtonClick, so the callback receives the configured url. The only state kept here is
 * the remembered scaffold state and the remembered click lambdas.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.features.common.DialogFrame
import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.DialogImage
import com.lanvora.headlines.v2.features.common.DialogText
import com.lanvora.headlines.v2.features.common.composables.BackgroundImage
import com.lanvora.headlines.v2.features.common.composables.ScreenHeader
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFade
import com.lanvora.headlines.v2.features.common.composables.newLineSnackBar
import com.lanvora.headlines.v2.features.common.composables.withTestTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.DefaultHeaderColor
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.view.components.SettingsItemView
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.BackClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.DeleteItemClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.LinkItemClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

/**
 * The privacy settings screen drawn from its state: the header, then one row per model item when
 * showItemList is set, otherwise a fixed privacy row and delete row.
 */
@Composable
fun PrivacySettingsView(viewState: PrivacySettingsViewState, doAction: (PrivacySettingsAction) -> Unit) {
    // Remembered across recompositions; the Scaffold's snackbar host reads the current snackbar
    // data from it.
    val scaffoldState = rememberScaffoldState()
    AppTheme {
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { SnackbarHost(it, snackbar = newLineSnackBar(it.currentSnackbarData)) },
        ) { innerPadding ->
            SetBackgroundImage(viewState.isBackgroundImageSupported)
            // The surface color is read inside the AppTheme content, like the other theme values
            // on this screen.
            val backgroundColor = AppTheme.colors.background
            Surface(
                modifier = Modifier.fillMaxSize().then(
                    if (viewState.usesWindowInsets) {
                        // In insets mode the surface pads itself for the status and navigation
                        // bars and ignores the scaffold's innerPadding; only one of the two
                        // paddings is ever applied.
                        Modifier.statusBarsPadding().navigationBarsPadding()
                    } else {
                        // Without insets mode the scaffold's innerPadding keeps the content clear
                        // of the scaffold's own slots.
                        Modifier.padding(innerPadding)
                    },
                ),
                color = backgroundColor,
            ) {
                Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
                    val title = viewState.model.title
                    // The same flag decides whether SetBackgroundImage drew the image, so the
                    // title turns white only when that image is behind it.
                    val titleColor = if (viewState.isBackgroundImageSupported) {
                        Color.White
                    } else {
                        DefaultHeaderColor
                    }
                    // Remembered back handler, rebuilt when the action changes
                    val onBack = remember(doAction) { { doAction(BackClicked) } }
                    // The back arrow sends BackClicked; the header does no navigation of its own.
                    ScreenHeader(title, titleColor, onBack)
                    // The whole body sits in the fading scroll container, so a long item list
                    // scrolls under the header instead of pushing it away.
                    ScrollableWithFade {
                        PrivacySettingsBody(viewState, doAction)
                    }
                }
            }
        }
    }
}

@Composable
private fun PrivacySettingsBody(viewState: PrivacySettingsViewState, doAction: (PrivacySettingsAction) -> Unit) {
    Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
        val model = viewState.model
        // showItemList picks exactly one branch: when true only model.items is drawn and
        // privacyItem and deleteItem are ignored; when false the two fixed rows are drawn and
        // items is ignored.
        if (viewState.showItemList) {
            val items = model.items
            // A null item list draws no rows and does not fail.
            if (items != null) {
                for (item in items) {
                    val title = item.title
                    // Remembered click handler, rebuilt when the action or the item changes
                    val onClick = remember(doAction, item) { { doAction(LinkItemClicked(item)) } }
                    // Only the item's title is shown; every row in this file passes the same null
                    // and false to SettingsItemView.
                    SettingsItemView(title, null, false, onClick)
                }
            }
        } else {
            // privacyItem defaults to an empty SettingsItem, so this row is drawn even for an
            // unconfigured model, with an empty title.
            SettingsItemView(
                model.privacyItem.title,
                null,
                false,
                { doAction(PrivacySettingsClicked(viewState.model.privacyItem)) },
            )
            // The row only sends DeleteItemClicked with the delete item; opening the confirmation
            // dialog is left to whoever handles that action.
            SettingsItemView(
                model.deleteItem.title,
                null,
                false,
                { doAction(DeleteItemClicked(viewState.model.deleteItem)) },
            )
        }
    }
}

/**
 * Called at the start of the scaffold content, so the image is composed before the Surface in the
 * same content.
 */
@Composable
fun SetBackgroundImage(isBackgroundImageSupported: Boolean) {
    if (isBackgroundImageSupported) {
        BackgroundImage(R.drawable.background_image)
    }
}

/**
 * The confirmation dialog of the privacy screen: every description, then the left button
 * (called with no argument) and the right button, which hands on its configured url.
 */
@Composable
fun DialogView(
    dialogConfig: DialogConfig,
    leftActionButton: () -> Unit,
    rightActionButton: (String) -> Unit,
) {
    // The four slots are filled from dialogConfig; only the right button gets a value from the
    // config at click time.
    DialogFrame(
        title = dialogConfig.title,
        image = { DialogImage(dialogConfig.imageUrl) },
        leftButton = {
            DialogFrameView(
                onClick = { leftActionButton() },
                textColor = MaterialTheme.colors.primary,
                text = dialogConfig.leftActionButtonConfig.label,
                modifier = Modifier.withTestTag("LeftActionButtonTestTag")
            )
        },
        rightButton = {
            DialogFrameView(
                onClick = { rightActionButtonClick(dialogConfig, rightActionButton) },
                textColor = MaterialTheme.colors.primary,
                text = dialogConfig.rightActionButtonConfig.label,
                modifier = Modifier.withTestTag("RightActionButtonTestTag")
            )
        },
        description = {
            Column {
                // Every description, including the last, is followed by a medium spacer, so a gap
                // also trails the final text; an empty list gives an empty column.
                dialogConfig.descriptions.forEach { description ->
                    DialogText(
                        text = description
                    )
                    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                }
            }
        },
    )
}

/**
 * Reads the url from the config when the button is clicked and hands it on unchanged.
 */
private fun rightActionButtonClick(dialogConfig: DialogConfig, rightActionButton: (String) -> Unit) =
    rightActionButton(dialogConfig.rightActionButtonConfig.url)

@Preview
@Composable
private fun PrivacySettingsScreenPreview() {
    // The preview model leaves items null, so if showItemList is set by default the preview draws
    // no rows, and otherwise it shows the two fixed rows titled here.
    val previewState = PrivacySettingsViewState(
        dialogNavigation = PrivacySettingsDialogNavigation.Nothing,
        model = PrivacySettingsModel(
            title = "Headlines",
            privacyItem = SettingsItem(title = "Privacy Settings"),
            deleteItem = SettingsItem(title = "Delete My Data")
        )
    )

    // The empty handler discards actions, so clicks in the preview have no effect.
    PrivacySettingsView(
        viewState = previewState,
        doAction = {}
    )
}
