package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.getTypography
import com.lanvora.headlines.v2.features.lockscreen.defaultType.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.BannerImage
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.BannerTitle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getAdChoiceCornerRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getAdaptiveBannerRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getSponsoredTextColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getContentDescriptionLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getSubTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo

@Composable
fun BannerSponsoredLayoutA(
    bannerModel: ContentItemModel,
    onBannerSponsoredClick: (ContentItemModel) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
    val spaceX15 = AppTheme.spacing.spaceX15
    val spaceX1 = AppTheme.spacing.spaceX1
    val spaceX2 = AppTheme.spacing.spaceX2

    // clip comes before background, so the background is drawn inside the rounded shape and the
    // children are cut to the same corners.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("BannerTestTag")
            .clip(RoundedCornerShape(getAdaptiveBannerRadius()))
            .background(getContentBackgroundColor()),
        contentAlignment = Alignment.Center
    ) {
        // The whole banner area is one click target for the sponsored item. The AdChoice logo has
        // its own onClick, so taps on it go to onAdChoiceLogoClick.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onBannerSponsoredClick(bannerModel)
                }
        ) {
            // createRefs lets the title link to adChoice before adChoice's own constraints are
            // declared further down.
            val (image, title, publisher, adChoice) = createRefs()
            BannerImage(
                modifier = Modifier
                    .constrainAs(image) {
                        // Linking both top and bottom to the parent centres the image vertically.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                imageUrl = bannerModel.imageUrl,
                contentDescription = "Sponsored ad"
            )

            BannerTitle(
                title = bannerModel.title,
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top, margin = spaceX15)
                        start.linkTo(image.end)
                        // Ending the title at the logo's start keeps a long title from running
                        // under the logo. Together with fillToConstraints, its width is the gap
                        // between the image and the logo, minus spaceX1.
                        end.linkTo(adChoice.start, margin = spaceX1)
                        width = Dimension.fillToConstraints
                    }
            )

            Text(
                modifier = Modifier
                    .constrainAs(publisher) {
                        start.linkTo(image.end)
                        // maxLines 1 with ellipsis truncates long publisher names within this
                        // width instead of wrapping.
                        end.linkTo(parent.end, margin = spaceX1)
                        bottom.linkTo(parent.bottom, margin = spaceX1)
                        width = Dimension.fillToConstraints
                    }
                    .testTag("BannerPublisherTestTag"),
                text = stringResource(id = R.string.sponsored_label) + " - " + bannerModel.publisherName,
                color = getSponsoredTextColor(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = getTypography().body2.copy(
                    fontSize = FontSize.small,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = getSubTitleLetterSpacing(),
                    lineHeight = getContentDescriptionLineHeight()
                )
            )

            AdChoiceLogo(
                modifier = Modifier
                    .constrainAs(adChoice) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .padding(top = spaceX2, end = spaceX2)
                    .clip(RoundedCornerShape(topEnd = getAdChoiceCornerRadius())),
                adChoiceConfig = bannerModel.adChoiceConfig,
                color = Color.Unspecified,
                onAdChoiceLogoClick = onAdChoiceLogoClick
            )
        }
    }
}
