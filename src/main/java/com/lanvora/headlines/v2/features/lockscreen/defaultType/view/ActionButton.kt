package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.FontSize

/**
 * The "read"/"watch" label of an item's card. It takes no click of its own: a tap reaches the
 * card around it.
 */
@Composable
fun ActionButton(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        color = Color.Black,
        fontSize = FontSize.label,
        fontWeight = FontWeight.Bold,
        modifier = modifier
            .background(Color.White, RoundedCornerShape(100.dp))
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .testTag("ActionButtonTestTag"),
    )
}
