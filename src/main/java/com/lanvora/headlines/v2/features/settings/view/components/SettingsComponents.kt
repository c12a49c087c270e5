/*
 * Composable building blocks for the settings and disable screens: link rows, the user id and
 * version footer, the centred disable texts, the feedback reason list, the comment field and the
 * disable button. SettingsItemRow maps a SettingsItem onto SettingsItemView, which draws the
 * title, optional subtitle and divider. None of these composables keeps state of its own.
 * Selection, typed text and tap counts go out through callbacks, and they show up here only when
 * the caller passes in new options or a new model.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.composables.Divider
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.ColorsSubtitle
import com.lanvora.headlines.v2.features.common.resources.ColorsTitle
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

/**
 * Tags that testTag sets on the comment field and the two footer texts; any lookup by tag must use
 * these same strings.
 */
const val FEEDBACK_INPUT_TEST_TAG = "FeedbackInputTestTag"
const val INFO_ITEM_USER_ID_TEST_TAG = "InfoItemUserIdTestTag"
const val INFO_ITEM_VERSION_TEST_TAG = "InfoItemVersionTestTag"

/** A settings row: title, an optional subtitle, a divider below when showDivider. */
@Composable
fun SettingsItemView(
    title: String,
    subtitle: String? = null,
    showDivider: Boolean = true,
    onItemClicked: () -> Unit = {},
) {
    // The clickable modifier sits on the outer column, so the padding and the divider are part of
    // the tap area as well.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onItemClicked)
    ) {
        Column(Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.paddingMedium)) {
            Text(text = title, style = MaterialTheme.typography.h5, color = ColorsTitle())
            // A null subtitle draws only the title; SettingsItemRow passes null when the
            // description is empty.
            if (subtitle != null) {
                Text(text = subtitle, style = MaterialTheme.typography.subtitle2, color = ColorsSubtitle())
            }
        }
        if (showDivider) {
            Divider()
        }
    }
}

/** A link row of settings: its title and description. */
@Composable
fun SettingsItemRow(item: SettingsItem, onClick: () -> Unit) {
    // takeIf turns an empty description into null so no blank subtitle line is drawn; showDivider
    // keeps its default of true.
    SettingsItemView(
        title = item.title,
        subtitle = item.description.takeIf { it.isNotEmpty() },
        onItemClicked = onClick,
    )
}

/** The user id (a tap copies it) and the app version (taps count towards the info dialog). */
@Composable
fun InfoItem(
    modifier: Modifier,
    userId: String,
    version: String,
    onUserIdClick: () -> Unit,
    onVersionClick: () -> Unit,
) {
    // The caller's modifier comes before the padding, so constraints such as a bottom pin apply
    // outside the padded area.
    Column(modifier.padding(AppTheme.dimens.horizontalPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = userId,
            modifier = Modifier.clickable(onClick = onUserIdClick).testTag(INFO_ITEM_USER_ID_TEST_TAG),
            style = MaterialTheme.typography.caption,
            color = ColorsSubtitle(),
        )
        // Each tap calls onVersionClick once; the count is kept by the caller, not here.
        Text(
            text = version,
            modifier = Modifier.clickable(onClick = onVersionClick).testTag(INFO_ITEM_VERSION_TEST_TAG),
            style = MaterialTheme.typography.caption,
            color = ColorsSubtitle(),
        )
    }
}

/**
 * The caller's modifier is applied first and the horizontal screen padding after it.
 */
@Composable
fun DisableScreenTitle(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier.padding(horizontal = AppTheme.dimens.screenPadding),
        style = MaterialTheme.typography.h4,
        color = ColorsTitle(),
        textAlign = TextAlign.Center,
    )
}

@Composable
fun DisableScreenDescription(modifier: Modifier = Modifier, text: String) {
    // bottomPadding is added both above and below the text.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = AppTheme.dimens.screenPadding, vertical = AppTheme.dimens.bottomPadding),
        style = typography.body1,
        color = ColorsSubtitle(),
        textAlign = TextAlign.Center,
    )
}

/** The reasons, one radio row each; a tap hands the tapped option to onSelect. */
@Composable
fun FeedbackOptions(
    modifier: Modifier = Modifier,
    options: List<FeedbackOption>,
    onSelect: (FeedbackOption) -> Unit,
) {
    Column(modifier.padding(horizontal = AppTheme.dimens.screenPadding)) {
        // isSelected on each option decides which radio is on. The row and the radio button report
        // the same option, so a tap on either one sends the same value to onSelect.
        options.forEach { option ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(selected = option.isSelected, onClick = { onSelect(option) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = option.isSelected, onClick = { onSelect(option) })
                Text(text = option.label, style = typography.body1, color = ColorsTitle())
            }
        }
    }
}

/**
 * Vertical bottomPadding is added above and below the shared Divider.
 */
@Composable
fun LineDivider(modifier: Modifier = Modifier) {
    Divider(modifier.padding(vertical = AppTheme.dimens.bottomPadding))
}

/**
 * The comment field. A text longer than the model's maxLength is refused: onValueChange gets only
 * texts within the limit, with the limit.
 */
@Composable
fun FeedbackInput(
    modifier: Modifier = Modifier,
    model: ManualFeedbackModel,
    visible: Boolean,
    onValueChange: (String, Int) -> Unit,
) {
    // When not visible nothing is drawn, so onValueChange cannot fire.
    if (!visible) return
    Column(modifier.padding(horizontal = AppTheme.dimens.screenPadding)) {
        Row(Modifier.fillMaxWidth()) {
            // weight(1f) gives the label the free width, which pushes optionalText to the end of
            // the row.
            Text(text = model.label, modifier = Modifier.weight(1f), style = typography.body1, color = ColorsTitle())
            Text(text = model.optionalText, style = MaterialTheme.typography.caption, color = ColorsSubtitle())
        }
        // The field shows model.value, so an edit appears only after the caller passes in an
        // updated model. With maxLength 5 and value "abcd", typing "e" gives "abcde" (5 ≤ 5),
        // which is passed on. Typing once more gives "abcdef" (6 > 5), which is dropped and the
        // field stays as it was. A paste that would go over the limit is dropped whole.
        OutlinedTextField(
            value = model.value,
            onValueChange = { text ->
                if (text.length <= model.maxLength) {
                    onValueChange(text, model.maxLength)
                }
            },
            modifier = Modifier.fillMaxWidth().testTag(FEEDBACK_INPUT_TEST_TAG),
            placeholder = { Text(model.placeholder) },
        )
        // charLimitText is shown exactly as the model supplies it and is not computed here.
        Text(
            text = model.charLimitText,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.caption,
            color = ColorsSubtitle(),
            textAlign = TextAlign.End,
        )
    }
}

/** The disable button, usable once a reason is chosen. */
@Composable
fun DisableButton(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // When enabled is false the Button ignores taps, so onClick is not called.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(20.dp),
    ) {
        Text(text = label, style = MaterialTheme.typography.button)
    }
}
