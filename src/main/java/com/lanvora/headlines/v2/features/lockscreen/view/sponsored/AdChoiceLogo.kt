package com.lanvora.headlines.v2.features.lockscreen.view.sponsored

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.AdChoiceLogoSize

/** The ad-choices mark of a sponsored item; a tap hands its config to [onAdChoiceLogoClick]. */
@Composable
fun AdChoiceLogo(
    modifier: Modifier = Modifier,
    adChoiceConfig: AdChoiceConfigModel,
    color: Color = Color.Unspecified,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
) {
    Icon(
        imageVector = Icons.Filled.Info,
        contentDescription = "AdChoices",
        tint = Color(0xFF00AECD),
        modifier = modifier
            .background(color)
            .size(AdChoiceLogoSize.dp)
            .clickable { onAdChoiceLogoClick(adChoiceConfig) }
            .testTag("AdChoiceLogoTestTag"),
    )
}
