/*
 * Draws a topic as a pill-shaped chip and previews it in both states. Selection decides three
 * colours at once: fill, border and text. A selected chip is primary with white text; an
 * unselected one is white with the default border and the title colour.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.ColorsDefaultBorder
import com.lanvora.headlines.v2.features.common.resources.ColorsTitle
import com.lanvora.headlines.v2.features.common.resources.PrimaryColor
import com.lanvora.headlines.v2.features.common.resources.White

/**
 * A topic as a round chip: its emoji (icon holds the code point) and name, filled when selected.
 */
@Composable
fun TopicChip(topic: TopicModel, onClick: ((TopicModel) -> Unit)? = null) {
    // Without onClick the chip gets no clickable modifier, so it shows no ripple and is not marked
    // as clickable for accessibility. With onClick, the whole chip passes its own topic back.
    Surface(
        modifier = if (onClick != null) Modifier.clickable { onClick(topic) } else Modifier,
        shape = CircleShape,
        color = if (topic.isSelected) PrimaryColor else White,
        border = BorderStroke(1.dp, if (topic.isSelected) PrimaryColor else ColorsDefaultBorder()),
    ) {
        // icon holds a decimal code point as a string. toInt parses it, and Character.toChars
        // turns it into one char, or into a surrogate pair above 0xFFFF. A non-numeric icon throws
        // NumberFormatException, and an out-of-range number throws IllegalArgumentException, both
        // during composition.
        Text(
            text = "${String(Character.toChars(topic.icon.toInt()))} ${topic.name}",
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.buttonHorizontalPadding,
                vertical = AppTheme.dimens.buttonVerticalPadding,
            ),
            color = if (topic.isSelected) White else ColorsTitle(),
            style = MaterialTheme.typography.subtitle2,
        )
    }
}

@Preview
@Composable
private fun TopicChipSelectedPreview() {
    // This is a fixed sample topic marked as selected.
    TopicChip(TopicModel(id = "123", name = "Trending", icon = "128640", isSelected = true))
}

@Preview
@Composable
private fun TopicChipPreview() {
    // The same topic as above but unselected, so the two colour sets can be compared.
    TopicChip(TopicModel(id = "123", name = "Trending", icon = "128640", isSelected = false))
}
