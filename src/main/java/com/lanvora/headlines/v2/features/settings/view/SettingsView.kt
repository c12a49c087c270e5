/*
 * Draws the settings screen from a SettingsViewState and reports every tap to doAction as a
 * SettingsAction. SettingsView keeps two pieces of UI-only state: the scaffold state that shows
 * snackbar messages, and versionClickCount, which counts taps on the version. SettingsContent
 * draws the header and SettingsOptions, and opens SettingsInfoDialog once the count reaches three;
 * closing the dialog sets the count back to zero. SettingsOptions is a ConstraintLayout that keeps
 * a scrolling column of rows above the info row pinned to the bottom. The two copy taps write to
 * the clipboard before sending their action, and two rows appear only in debuggable builds.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.features.common.DialogButton
import com.lanvora.headlines.v2.features.common.DialogFrame
import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.DialogText
import com.lanvora.headlines.v2.features.common.composables.BackgroundImage
import com.lanvora.headlines.v2.features.common.composables.HeaderSubtitle
import com.lanvora.headlines.v2.features.common.composables.NewsToggleRow
import com.lanvora.headlines.v2.features.common.composables.ScreenHeader
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFade
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFadeInfiniteHeight
import com.lanvora.headlines.v2.features.common.composables.newLineSnackBar
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.HeaderColor
import com.lanvora.headlines.v2.features.common.resources.getLeftButtonColor
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import com.lanvora.headlines.v2.features.settings.view.components.InfoItem
import com.lanvora.headlines.v2.features.settings.view.components.SettingsItemRow
import com.lanvora.headlines.v2.features.settings.viewmodel.AdInspectorClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.BackClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.HeadlineToggleItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.LinkItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.OnCopyInfoClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.PrivacySettingsClick
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.UserIdClick

/**
 * Public so that tests can find the headline toggle's column by this tag.
 */
const val TOGGLE_ROW_TEST_TAG = "ToggleRowTestTag"

/**
 * The settings screen drawn from its state: header, rows, the info row at the bottom and, after
 * three taps on the version, the info dialog. Every tap goes to doAction.
 */
@Composable
fun SettingsView(viewState: SettingsViewState, doAction: (SettingsAction) -> Unit) {
    // Holds the snackbar host state that the LaunchedEffect below shows messages on.
    val scaffoldState = rememberScaffoldState()
    // The count lives only in remember, not in the view state, so it is lost when SettingsView
    // leaves composition or the screen is recreated. For example, taps one and two show nothing,
    // the third sets it to 3 and opens the dialog, and further taps keep it open.
    val versionClickCount = remember { mutableIntStateOf(0) }
    // Setting the count to 0 drops it below 3, which closes the info dialog; the lambda touches
    // only remembered state, so it is remembered once with no keys.
    val onOutsideClick = remember { { versionClickCount.intValue = 0 } }

    // Nothing is shown while messageResId is null; the string is resolved here in composition
    // because the LaunchedEffect body cannot call stringResource.
    viewState.snackBarMsgState.messageResId?.let { strId ->
        val message = stringResource(strId)
        // Keyed on the whole message state, so each new state shows the snackbar again.
        LaunchedEffect(viewState.snackBarMsgState) {
            // showSnackbar suspends until the snackbar is dismissed or times out.
            scaffoldState.snackbarHostState.showSnackbar(message)
        }
    }

    AppTheme {
        // The Scaffold itself is transparent; the Surface below supplies the screen color.
        val backgroundColor = Color.Transparent
        val state = scaffoldState
        // The snackbar host is given the scaffold's own currentSnackbarData, the same host state
        // that the lambda receives.
        Scaffold(
            scaffoldState = state,
            snackbarHost = { snackbarHostState ->
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = newLineSnackBar(scaffoldState.snackbarHostState.currentSnackbarData),
                )
            },
            backgroundColor = backgroundColor,
        ) { innerPadding ->
            if (viewState.isBackgroundImage) {
                // The image is composed before the Surface, in the same scaffold content.
                BackgroundImage(R.drawable.background_image)
            }
            // With insets enabled the system bar paddings are applied; otherwise the scaffold's
            // innerPadding is used, never both.
            val surfaceColor = AppTheme.colors.surface
            // With insets enabled the system bar insets are applied instead of the scaffold padding
            val modifier = Modifier.fillMaxSize().then(
                if (viewState.isInsetsEnabled) Modifier.statusBarsPadding().navigationBarsPadding() else Modifier.padding(innerPadding)
            )
            Surface(modifier = modifier, color = surfaceColor) {
                // The tap counter and its reset go down so that the version row can increase the
                // count and the dialog can reset it.
                SettingsContent(versionClickCount, viewState, onOutsideClick, doAction)
            }
        }
    }
}

@Composable
private fun SettingsContent(
    versionClickCount: MutableIntState,
    viewState: SettingsViewState,
    onOutsideClick: () -> Unit,
    doAction: (SettingsAction) -> Unit,
) {
    val columnModifier = Modifier.fillMaxSize()
    val state = viewState
    val onAction = doAction
    val clickCount = versionClickCount
    val verticalArrangement = Arrangement.Top
    Column(modifier = columnModifier, verticalArrangement = verticalArrangement, horizontalAlignment = Alignment.CenterHorizontally) {
      val title = state.header.title
      // Over a background image the header is transparent so the image shows through; otherwise it
      // uses HeaderColor.
      val color = if (state.isBackgroundImage) Color.Transparent else HeaderColor
      // Remembered per doAction, so the header gets the same back lambda until the action callback
      // changes.
      val onBack = remember(onAction) { { onAction(BackClicked) } }
      ScreenHeader(title, color, onBack)
      val subtitle = state.header.subtitle
      // hasSubtitle is true only for a non-empty subtitle, so the default "" draws no subtitle
      // row.
      if (state.header.hasSubtitle) {
        HeaderSubtitle(subtitle)
      }
      SettingsOptions(viewState = state, doAction = onAction, versionClickCount = clickCount)
    }
    // The info dialog opens once the version entry was clicked at least three times
    if (versionClickCount.intValue >= 3) {
      // Closing the dialog resets the tap count, so three more taps are needed to open it again.
      val onClose = onOutsideClick
      val links = viewState.links
      val context = LocalContext.current
      // The copy button joins the info lines with newlines, for example user id "u1", version
      // "2.0" and flavor "prod" become "u1\n2.0\nprod", then sends OnCopyInfoClicked. It leaves
      // the count alone, so the dialog stays open after copying.
      val onDismiss = remember(links, onAction, context) { { copyToClipboard(context, "info copied", links.joinToString("\n")); onAction(OnCopyInfoClicked) } }
      SettingsInfoDialog(onClose, links, onDismiss)
    }
}

/** The rows over the info row, which is pinned to the bottom. */
@Composable
private fun SettingsOptions(
    viewState: SettingsViewState,
    doAction: (SettingsAction) -> Unit,
    versionClickCount: MutableIntState
) = ConstraintLayout(modifier = Modifier.fillMaxSize()) {
    // One reference for the scrolling rows and one for the bottom info row; the constraints below
    // link them.
    val (content, infoItemRow) = createRefs()
    // Read here in composition because the copy lambda below runs outside composition and cannot
    // read LocalContext.
    val context = LocalContext.current

    // isScrollable only chooses which of the two fade containers wraps the rows.
    Scrollable(
        enabled = viewState.isScrollable,
        content = {
            Column {

                // One row per link item, in configuration order, each sending LinkItemClick with
                // its own item.
                viewState.settings.items.forEach {
                    SettingsItemRow(
                        item = it,
                        onClick = { doAction(LinkItemClick(it)) }
                    )
                }
                // The privacy row follows the links and is skipped when the model has no privacy
                // item.
                PrivacyItemRow(
                    viewState = viewState,
                    onClick = { doAction(PrivacySettingsClick(it)) }
                )
                // The toggle row needs both the showHeadlineToggle flag and a non-null toggle
                // item; either one missing hides it.
                if (viewState.showHeadlineToggle) {
                    viewState.settings.headlineToggle?.run {
                        // Inside run, this is the ToggleViewItem, so the click reports the item
                        // with the isChecked value it had when composed.
                        HeadlinesToggleRow(
                            item = this,
                            onClick = { doAction(HeadlineToggleItemClick(this)) }
                        )
                    }
                }
                // The ad inspector and crash rows close the list and render nothing outside
                // debuggable builds.
                GoogleAdInspectorItemRow {
                    doAction(AdInspectorClicked)
                }
                CrashItemRow()
            }
        },
        modifier = Modifier.constrainAs(content) {
            // The rows span from the parent's top to the info row's top; with fillToConstraints
            // their height is exactly that gap, so scrolling content ends above the info row
            // instead of running under it.
            top.linkTo(parent.top)
            bottom.linkTo(infoItemRow.top)
            height = Dimension.fillToConstraints
        }
    )

    // Tapping the user id copies it and then sends UserIdClick; tapping the version only increases
    // the local counter and sends no action.
    InfoItemRow(
        viewState = viewState,
        onCopyInfoClick = { copyToClipboard(context, "id copied", viewState.settingsModel.userId); doAction(UserIdClick) },
        onVersionClick = { versionClickCount.intValue += 1 },
        modifier = Modifier.constrainAs(infoItemRow) {
            // Pinned to the bottom edge and centred between the parent's start and end.
            bottom.linkTo(parent.bottom)
            linkTo(start = parent.start, end = parent.end)
        }
    )
}

@Composable
private fun Scrollable(
    enabled: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // Enabled uses ScrollableWithFade; disabled uses ScrollableWithFadeInfiniteHeight; both get
    // the same modifier and content.
    if (enabled) {
        ScrollableWithFade(modifier = modifier) { content() }
    } else {
        ScrollableWithFadeInfiniteHeight(modifier = modifier) { content() }
    }
}

@Composable
private fun PrivacyItemRow(viewState: SettingsViewState, onClick: (SettingsItem) -> Unit) {
    // With no privacy item nothing is drawn.
    viewState.settingsModel.privacyItem?.let { settingsItem ->
        SettingsItemRow(item = settingsItem, onClick = { onClick(settingsItem) })
    }
}

@Composable
private fun HeadlinesToggleRow(item: ToggleViewItem, onClick: () -> Unit) {
    // Horizontal padding from the theme's dimens; the test tag marks this column for
    // TOGGLE_ROW_TEST_TAG lookups.
    Column(Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding).testTag(TOGGLE_ROW_TEST_TAG)) {
        // The new checked value from the switch is ignored; the tap only sends the click, so the
        // switch changes only when a new state arrives with a different isChecked.
        NewsToggleRow(
            title = item.item.title,
            description = item.item.description,
            isChecked = item.isChecked,
            isEnabled = item.isEnabled,
            onCheckedChange = { onClick() },
        )
    }
}

/** Shown only in debuggable builds. */
@Composable
private fun GoogleAdInspectorItemRow(onItemClick: () -> Unit) {
    if (isDebuggableBuild()) {
        SettingsItemRow(item = SettingsItem(title = "Google Ad Inspector"), onClick = onItemClick)
    }
}

/** Shown only in debuggable builds. Tapping it throws IllegalStateException through error(). */
@Composable
private fun CrashItemRow() {
    if (isDebuggableBuild()) {
        SettingsItemRow(item = SettingsItem(title = "Crash"), onClick = { error("Intentional crash") })
    }
}

/**
 * The infix and binds tighter than !=, so this tests the FLAG_DEBUGGABLE bit of the application
 * flags.
 */
@Composable
private fun isDebuggableBuild(): Boolean =
    LocalContext.current.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

@Composable
private fun InfoItemRow(
    viewState: SettingsViewState,
    onCopyInfoClick: () -> Unit,
    onVersionClick: () -> Unit,
    modifier: Modifier,
) {
    // Both values come from the settings model; the info row gets no other data from the state.
    InfoItem(
        modifier = modifier,
        userId = viewState.settingsModel.userId,
        version = viewState.settingsModel.version,
        onUserIdClick = onCopyInfoClick,
        onVersionClick = onVersionClick,
    )
}

/** The build's info lines; Copy hands on to onCopyInfo, Close to onClose. */
@Composable
private fun SettingsInfoDialog(onClose: () -> Unit, links: List<String>, onCopyInfo: () -> Unit) {
    // The title and both button labels come from string resources, so only the lines in the body
    // depend on the state.
    DialogFrame(
        title = stringResource(R.string.settings_info_title),
        leftButton = {
            DialogButton(onClick = onClose, colorBackground = getLeftButtonColor(), text = stringResource(R.string.settings_info_close))
        },
        rightButton = {
            DialogFrameView(onClick = onCopyInfo, textColor = MaterialTheme.colors.primary, text = stringResource(R.string.settings_info_copy))
        },
        description = {
            Column(Modifier.fillMaxWidth()) {
                // One text per line with no spacer between them, in the order of links: user id,
                // version, build flavor.
                links.forEach { DialogText(text = it) }
            }
        },
    )
}

/** Puts [text] on the clipboard; the snackbar then says it was copied. */
private fun copyToClipboard(context: Context, label: String, text: String) {
    // When the clipboard service is unavailable the call is skipped and nothing is copied, while
    // the callers still send their action afterwards.
    context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(label, text))
}
