/*
 * Draws the survey from InAppReviewState and turns each touch or keystroke into an
 * InAppReviewAction passed to doAction. It keeps no state of its own: selection, typed text and
 * colours all come back in the next state the caller passes in.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvora.sharedlibs.inappreview.R
import com.lanvora.sharedlibs.inappreview.viewmodel.CloseAction
import com.lanvora.sharedlibs.inappreview.viewmodel.FeedbackTextChange
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewAction
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewState
import com.lanvora.sharedlibs.inappreview.viewmodel.OptionSelected
import com.lanvora.sharedlibs.inappreview.viewmodel.SubmitAction

/**
 * Lets UI tests find the close cross without a content description.
 */
internal const val SURVEY_CLOSE_TEST_TAG = "InAppReviewCloseTestTag"
/**
 * Lets UI tests find and type into the free-text field.
 */
internal const val SURVEY_TEXT_TEST_TAG = "InAppReviewTextTestTag"

/**
 * The feedback survey over a dimmed screen: header, title, the options (any number selected), a
 * free-text field and Submit; the cross closes it.
 */
@Composable
internal fun InAppReviewSurvey(state: InAppReviewState, doAction: (InAppReviewAction) -> Unit) {
    // Fills the whole screen with the overlay colour and centres the card inside it.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(state.style.overlayColor))
            .clickable(enabled = false, onClick = {}),
        contentAlignment = Alignment.Center,
    ) {
        // Modifier order sets the layout: the first 16dp padding is a margin outside the rounded
        // background, and the second is inner padding inside it; children sit 8dp apart.
        Column(
            Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .background(Color(state.style.backgroundColor), RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the header all the row width left over after the 24dp cross,
                // which pushes the cross to the end.
                Text(state.data.headerText, Modifier.weight(1f), fontSize = 14.sp, color = Color.Gray)
                // The cross only sends CloseAction; the overlay that hosts this survey reacts to
                // it by dismissing.
                Image(
                    painterResource(R.drawable.inapp_review_close),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).clickable { doAction(CloseAction) }.testTag(SURVEY_CLOSE_TEST_TAG),
                )
            }
            Text(state.data.title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // Each row sends the position of its option in state.data.options, so tapping the
            // third row sends OptionSelected(2); the whole row width is clickable, not just the
            // icon.
            state.data.options.forEachIndexed { index, option ->
                Row(
                    Modifier.fillMaxWidth().clickable { doAction(OptionSelected(index)) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon only mirrors option.selected; any toggling happens in the view
                    // model and shows up here on the next state.
                    Image(
                        painterResource(if (option.selected) R.drawable.inapp_review_option_selected else R.drawable.inapp_review_option_unselected),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(option.label, fontSize = 16.sp)
                }
            }
            // A controlled field: every keystroke sends the full new text as FeedbackTextChange,
            // and the field shows it only once the view model has put it into manualFeedBackText.
            OutlinedTextField(
                value = state.manualFeedBackText,
                onValueChange = { doAction(FeedbackTextChange(it)) },
                modifier = Modifier.fillMaxWidth().testTag(SURVEY_TEXT_TEST_TAG),
            )
            // Aligned to the end of the column; the label is a literal string, not a resource.
            Button(onClick = { doAction(SubmitAction) }, modifier = Modifier.align(Alignment.End)) {
                Text("Submit")
            }
        }
    }
}
