/*
 * Shared Compose widgets for settings and onboarding screens: toggle rows, linked text,
 * instruction steps and several button shapes, each followed by its preview. TermsText and
 * LinkedText both turn parts of a string into links by attaching a "url" string annotation that
 * holds the key and its url joined by ';'. LinkedTextClickHandler reads that annotation back on a
 * tap. The action buttons all go through RoundedActionButton, which draws a fully round Button and
 * lets RoundedActionButtonLabel choose the font size.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.CaptionTextColor
import com.lanvora.headlines.v2.features.common.resources.ColorsSubtitle
import com.lanvora.headlines.v2.features.common.resources.ColorsTitle
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.Headline
import com.lanvora.headlines.v2.features.common.resources.PrimaryColor
import com.lanvora.headlines.v2.features.common.resources.White
import com.lanvora.headlines.v2.features.common.utils.nonScaledSp

/** A title and description with a switch at the end. */
@Composable
fun NewsToggleRow(
    title: String,
    description: String,
    isChecked: Boolean,
    isEnabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // smallSpacing above and below separates rows that are stacked one under another.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.smallSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts all the width the switch leaves, so long text wraps and the
        // switch keeps its place at the end.
        Column(Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.h5, color = ColorsTitle())
            Text(text = description, style = MaterialTheme.typography.subtitle2, color = ColorsSubtitle())
        }
        // State is hoisted: the switch shows isChecked and reports taps through onCheckedChange,
        // so it moves only when the caller updates isChecked. With isEnabled false the switch is
        // greyed and ignores taps.
        Switch(checked = isChecked, onCheckedChange = onCheckedChange, enabled = isEnabled)
    }
}

@Preview
@Composable
private fun NewsToggleRowPreview() {
    NewsToggleRow("Online Plus News", "Get top stories on your lockscreen", false, true, {})
}

/**
 * Text in which each key of links is a link: a click on it calls onLinkClicked with the key and
 * its url.
 */
@Composable
fun TermsText(
    modifier: Modifier,
    textStyle: TextStyle,
    text: String,
    links: Map<String, String>,
    onLinkClicked: (String, String) -> Unit,
) {
    // The whole text is appended unchanged; links only add style and annotation ranges over it, so
    // the visible text is exactly text.
    val annotatedString = buildAnnotatedString {
        append(text)
        links.forEach { (word, url) ->
            val start = text.indexOf(word)
            // indexOf finds only the first occurrence, so a key that appears twice is linked once,
            // and a key not in the text (-1) is skipped. Example: for "Please read our Terms" and
            // the key "Terms", start is 16 and the range is 16 to 21.
            if (start >= 0) {
                addStyle(SpanStyle(color = PrimaryColor, textDecoration = TextDecoration.Underline), start, start + word.length)
                // The annotation value is key;url, which the click handler splits on ';' to
                // recover both parts.
                addStringAnnotation("url", "$word;$url", start, start + word.length)
            }
        }
    }
    // ClickableText reports the character offset of each tap, and LinkedTextClickHandler turns
    // that offset into a link callback.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = textStyle,
        onClick = LinkedTextClickHandler(annotatedString, onLinkClicked),
    )
}

@Preview
@Composable
private fun TermsTextPreview() {
    TermsText(
        Modifier, TextStyle(), "Please read our Terms",
        mapOf("Terms" to "www.google.com"), { _, _ -> },
    )
}

@Composable
fun DisabledMessage(message: String) {
    // Full width with centred text, in the caption colour, so the message reads as inactive.
    Text(
        text = message,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.h5,
        color = CaptionTextColor,
        textAlign = TextAlign.Center,
    )
}

@Preview
@Composable
private fun DisabledMessagePreview() {
    DisabledMessage("Headlines has been disables")
}

/** A spacer between the parts of an instruction. */
private val InstructionSpacer: @Composable () -> Unit = {
    Spacer(Modifier.padding(AppTheme.dimensions.spacerPadding()))
}

/** Text with a switch bound to checked. */
@Composable
fun KeepReceivingToggle(text: String, checked: MutableState<Boolean>) {
    // The text takes weight 1, so in a narrow space it wraps instead of pushing the switch off
    // screen; the narrow preview below checks this.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, modifier = Modifier.weight(1f), style = MaterialTheme.typography.h5, color = ColorsTitle())
        // Writes the new value straight into the shared MutableState, so whoever owns checked sees
        // the change, and the row recomposes with it.
        Switch(checked = checked.value, onCheckedChange = { checked.value = it })
    }
}

@Preview
@Composable
private fun KeepReceivingTogglePreview() {
    // remember keeps the state across recompositions, so the switch can be toggled in an
    // interactive preview.
    val enabled = remember { mutableStateOf(true) }
    KeepReceivingToggle("Keep receiving breaking news", enabled)
}

@Preview
@Composable
private fun KeepReceivingToggleNarrowPreview() {
    // The 150 dp box forces the long label to wrap next to the switch.
    Box(Modifier.size(150.dp)) {
        val enabled = remember { mutableStateOf(true) }
        KeepReceivingToggle("Keep receiving our awesome breaking news", enabled)
    }
}

/** A numbered step: the number in a circle, then its text. */
@Composable
fun InstructionStep(number: String, text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // RoundText paints the number on a circle, and the spacer keeps the step text clear of it.
        RoundText(text = number)
        InstructionSpacer()
        Text(text = text, style = MaterialTheme.typography.h5, color = ColorsTitle())
    }
}

@Preview
@Composable
private fun InstructionStepPreview() {
    InstructionStep("1", "Tap \u2018Allow Notification Access\u2019")
}

@Composable
fun ContinueButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enableNonScalableText: Boolean = false,
    enabled: Boolean = true,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = PrimaryColor, contentColor = White),
    textStyle: TextStyle = MaterialTheme.typography.button,
) {
    // fillMaxWidth is appended after the caller's modifier, so the button always spans its parent.
    // The other arguments pass through unchanged.
    RoundedActionButton(
        modifier = modifier.fillMaxWidth(),
        buttonText = text,
        enabled = enabled,
        enableNonScalableText = enableNonScalableText,
        onClick = onClick,
        buttonColors = buttonColors,
        textStyle = textStyle,
    )
}

@Preview
@Composable
private fun ContinueButtonPreview() {
    ContinueButton(onClick = {}, text = "Continue")
}

/** The save button; while isLoading it shows a progress indicator instead. */
@Composable
fun SaveButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = PrimaryColor, contentColor = White),
    textStyle: TextStyle = MaterialTheme.typography.button,
) {
    // While loading, a centred spinner in a full-width box replaces the button, so onClick cannot
    // fire again until isLoading turns false.
    if (isLoading) {
        Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = PrimaryColor)
        }
    } else {
        // Positional arguments follow RoundedActionButton's order. The false is
        // enableNonScalableText, so the save label always uses FontSize.buttonSize() as is.
        RoundedActionButton(modifier.fillMaxWidth(), text, enabled, false, onClick, buttonColors, textStyle)
    }
}

@Preview
@Composable
private fun SaveButtonPreview() {
    SaveButton(text = "Save", onClick = {})
}

/** The save action as a text button. */
@Composable
fun SaveTextField(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    textColor: Color = PrimaryColor,
    isUpperCase: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.button,
    onClick: () -> Unit,
) {
    // When disabled, TextButton ignores clicks and the label switches to the caption colour.
    // uppercase() does not depend on the device locale.
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(
            text = if (isUpperCase) text.uppercase() else text,
            color = if (enabled) textColor else CaptionTextColor,
            style = textStyle,
        )
    }
}

@Preview
@Composable
private fun SaveTextFieldPreview() {
    SaveTextField(text = "Save", enabled = true, onClick = {})
}

@Preview
@Composable
private fun SaveTextFieldLowerCasePreview() {
    SaveTextField(text = "Save", enabled = true, isUpperCase = false, onClick = {})
}

@Preview
@Composable
private fun SaveTextFieldDisabledPreview() {
    SaveTextField(text = "Save", enabled = false, onClick = {})
}

@Preview
@Composable
private fun SaveTextFieldDisabledLowerCasePreview() {
    SaveTextField(text = "Save", enabled = false, isUpperCase = false, onClick = {})
}

@Composable
fun FullWidthRoundedActionButtonRegular(
    modifier: Modifier = Modifier,
    buttonText: String = "",
    onClick: () -> Unit = {},
) {
    // Enabled, with the default colours and text style; only the width, the label and the click
    // handler are set.
    RoundedActionButton(
        modifier = modifier.fillMaxWidth(),
        buttonText = buttonText,
        onClick = onClick,
    )
}

@Composable
fun FullWidthRoundedActionButtonRegularDisabled(
    modifier: Modifier = Modifier,
    buttonText: String = "",
) {
    // Like the regular button, but enabled is false, so the empty onClick is never reached and the
    // button draws in the disabled colours.
    RoundedActionButton(
        modifier = modifier.fillMaxWidth(),
        buttonText = buttonText,
        enabled = false,
        onClick = {},
    )
}

@Preview
@Composable
private fun FullWidthRoundedActionButtonRegularPreview() {
    // Uses the default empty label, so the preview shows only the button's shape and colour.
    AppTheme {
        FullWidthRoundedActionButtonRegular()
    }
}

@Preview
@Composable
private fun FullWidthRoundedActionButtonRegularDisabledPreview() {
    AppTheme {
        FullWidthRoundedActionButtonRegularDisabled()
    }
}

@Composable
fun InfoBanner(text: String) {
    // A 10% alpha of the primary colour gives a light tint behind title-coloured text.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
        color = PrimaryColor.copy(alpha = 0.1f),
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(AppTheme.dimens.cardPadding),
            style = MaterialTheme.typography.subtitle2,
            color = ColorsTitle(),
        )
    }
}

@Preview
@Composable
private fun InfoBannerPreview() {
    AppTheme {
        InfoBanner(
            text = "Terms & Conditions"
        )
    }
}

/** One numbered line of an instruction dialog. */
@Composable
fun InstructionDialogInfo(
    modifier: Modifier = Modifier,
    position: String,
    descriptionItem: String,
) {
    // Position and text sit side by side; the description gets the width that remains, so a long
    // one wraps while the position stays at the top.
    Row(modifier = modifier) {
        Text(text = position, style = MaterialTheme.typography.h5, color = ColorsTitle())
        InstructionSpacer()
        Text(text = descriptionItem, style = MaterialTheme.typography.h5, color = ColorsSubtitle())
    }
}

@Preview
@Composable
private fun InstructionDialogInfoPreview() {
    AppTheme {
        InstructionDialogInfo(
            position = "1.",
            descriptionItem = "To verify your age we need identify documents before next year"
        )
    }
}

/**
 * description with each key of linkedText replaced by its value, shown as a link; a click on it
 * calls onLinkClicked with the key and the value.
 */
@Composable
fun LinkedText(
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    description: String,
    linkedText: Map<String, String>,
    onLinkClicked: (String, String) -> Unit,
) {
    // Unlike TermsText, the keys here are placeholders. Each key is removed and its value is
    // appended in its place, so the visible text differs from description.
    val annotatedString = buildAnnotatedString {
        var rest = description
        // Each pass emits the plain text up to the earliest remaining key, then that key's value
        // as a link, and continues after the key. With no key left, it appends the rest and stops.
        // An empty description gives an empty string.
        while (rest.isNotEmpty()) {
            // The earliest match by position wins, so keys are replaced left to right whatever the
            // map's order. Trace: "the Acme <TERMS> and <PRIVACY_POLICY>" first picks <TERMS>,
            // appends "the Acme " and the link "Terms and Conditions", then continues with " and
            // <PRIVACY_POLICY>".
            val next = linkedText.keys.filter { rest.contains(it) }.minByOrNull { rest.indexOf(it) }
            if (next == null) {
                append(rest)
                rest = ""
            } else {
                val index = rest.indexOf(next)
                append(rest.substring(0, index))
                // Annotation and style are pushed before the value and popped after it, so both
                // cover exactly the appended value. The two pop calls close them in reverse order.
                pushStringAnnotation("url", "$next;${linkedText.getValue(next)}")
                pushStyle(SpanStyle(color = PrimaryColor, textDecoration = TextDecoration.Underline))
                append(linkedText.getValue(next))
                pop()
                pop()
                // Skips the key's own length, not the value's, because rest is cut from the
                // original description.
                rest = rest.substring(index + next.length)
            }
        }
    }
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = textStyle,
        onClick = LinkedTextClickHandler(annotatedString, onLinkClicked),
    )
}

@Preview
@Composable
private fun LinkedTextPreview() {
    AppTheme {
        // The placeholders in angle brackets are replaced by the link labels from the map.
        LinkedText(
            modifier = Modifier.padding(
                top = 48.dp,
                bottom = 48.dp,
                start = 16.dp,
                end = 16.dp
            ),
            textStyle = Headline.H4Regular(),
            description = "By providing your personal data you indicate that you are over 18 and have red, accepted and fully understood the Acme <TERMS> and <PRIVACY_POLICY>",
            linkedText = mapOf(
                "<TERMS>" to "Terms and Conditions",
                "<PRIVACY_POLICY>" to "Privacy Policy"
            ),
            onLinkClicked = { _, _ ->
            }
        )
    }
}

/**
 * Handle clicked link, requires annotated string and action to perform
 */
private class LinkedTextClickHandler(
    private val annotatedString: AnnotatedString,
    private val onLinkClicked: (String, String) -> Unit
) : (Int) -> Unit {

    // offset - offset of where user clicked in the text
    override fun invoke(offset: Int) {
        // With start and end both at offset, this returns the annotations that cover the tapped
        // character; only the first is used.
        annotatedString.getStringAnnotations("url", offset, offset)
            .firstOrNull()?.let { range ->
                val annotationResult = range.item.split(";")
                // Index 0 is the key and index 1 the url, in the order TermsText and LinkedText
                // wrote them.
                onLinkClicked(annotationResult[0], annotationResult[1])
            } ?: run {
            // A tap outside any link still calls onLinkClicked, with two empty strings.
            onLinkClicked("", "")
        }
    }
}

/** A checkbox with its label, for narrow dialogs. */
@Composable
fun NarrowDialogCheckboxRow(
    @StringRes checkBoxTextResId: Int,
    isItemChecked: Boolean,
    isCheckboxEnabled: Boolean,
    onItemClicked: (Boolean) -> Unit,
) {
    // The checkbox state is hoisted like the switches: isItemChecked is shown, and onItemClicked
    // receives the new value.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = isItemChecked, onCheckedChange = onItemClicked, enabled = isCheckboxEnabled)
        // The label is not clickable; only the checkbox itself toggles.
        Text(text = stringResource(checkBoxTextResId), style = MaterialTheme.typography.subtitle2, color = ColorsSubtitle())
    }
}

@Preview
@Composable
private fun NarrowDialogCheckboxRowPreview() {
    AppTheme {
        NarrowDialogCheckboxRow(
            checkBoxTextResId = R.string.remember_decision,
            isItemChecked = false,
            isCheckboxEnabled = true,
            onItemClicked = {}
        )
    }
}

/** text on a circle of the primary colour. */
@Composable
fun RoundText(text: String) {
    // Read here because the drawBehind lambda is not composable and cannot read MaterialTheme
    // itself.
    val primaryColor = MaterialTheme.colors.primary
    Text(
        text = text,
        modifier = Modifier
            .padding(AppTheme.dimens.halfSpace)
            .drawBehind {
                // Centred on the text, with a radius equal to its larger side, so the circle
                // extends past the text: a 20 by 30 px label gets a circle 60 px wide. Nothing
                // clips it; the halfSpace padding only moves neighbouring content away.
                drawCircle(
                    color = primaryColor,
                    radius = size.maxDimension
                )
            },
        color = White,
        style = MaterialTheme.typography.button,
    )
}

/** A rounded button showing buttonText in textStyle at the button size. */
@Composable
fun RoundedActionButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    enabled: Boolean = true,
    enableNonScalableText: Boolean = false,
    onClick: () -> Unit,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = PrimaryColor, contentColor = White),
    textStyle: TextStyle = MaterialTheme.typography.button,
) {
    // The caller's modifier is used as is; width comes from wrappers such as ContinueButton and
    // SaveButton.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        colors = buttonColors,
    ) {
        // The label function is a RowScope extension because Button's content lambda runs in a
        // RowScope.
        RoundedActionButtonLabel(enableNonScalableText, textStyle, buttonText)
    }
}

@Composable
private fun RowScope.RoundedActionButtonLabel(
    enableNonScalableText: Boolean,
    textStyle: TextStyle,
    buttonText: String
) {
    // When true, the button size goes through nonScaledSp. Otherwise FontSize.buttonSize()
    // is used as is.
    val fontSize: TextUnit = if (enableNonScalableText) {
        FontSize.buttonSize().nonScaledSp
    } else {
        FontSize.buttonSize()
    }
    // Only fontSize is replaced in textStyle, so the style's font family, weight and other
    // settings still apply. buttonPadding adds space at both ends of the label.
    Text(
        text = buttonText,
        modifier = Modifier.padding(
            start = AppTheme.dimens.buttonPadding,
            end = AppTheme.dimens.buttonPadding
        ),
        style = textStyle.copy(fontSize = fontSize)
    )
}
