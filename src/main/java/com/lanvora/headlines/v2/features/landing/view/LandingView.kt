/*
 * Provides the landing screens' composables. LandingView lays out four sections in a vertical
 * ConstraintLayout chain, while GenericLandingView stacks the header, description and items in a
 * Column. Both choose between content, the shared error view and a spinner using the same rule.
 * The sections only read AppLandingModel and report taps through doAction as LandingAction values,
 * so state flows in and actions flow out. MainSection owns an ExoPlayer tied to the video URL and
 * releases it on disposal.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.common.composables.FullWidthRoundedActionButtonRegular
import com.lanvora.headlines.v2.features.common.dialogImageView
import com.lanvora.headlines.v2.features.common.error.ErrorStateView
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.CaptionTextColor
import com.lanvora.headlines.v2.features.common.resources.PrimaryBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.PrimaryColor
import com.lanvora.headlines.v2.features.common.resources.White
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.HeadlinesButtonClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

/**
 * The custom landing: the model's four sections, or the error view, or a progress while loading.
 */
@Composable
fun LandingView(
    viewState: LandingViewState,
    doAction: (LandingAction) -> Unit,
) {
    // model is null until the landing page has loaded.
    val appLandingModel = viewState.model
    Box(Modifier.fillMaxSize().background(PrimaryBackgroundColor)) {
        // The branch order matters: a loaded model is shown even when an error flag is also set.
        // The error view appears only when there is no model, and the spinner only when there is
        // neither a model nor an error. For example, model null, hasError false and errorType
        // NOTHING show the spinner.
        when {
            // The sections are placed through constraint objects built from the refs, not through
            // layout order.
            appLandingModel != null -> ConstraintLayout(Modifier.fillMaxSize()) {
                // The four refs are created together for this single ConstraintLayout.
                val (topSection, mainSection, animatedTextSection, bottomSection) = createRefs()

                // The chain lists the refs in the same order as the neighbour links below. Reordering one
                // without the other makes them disagree.
                createVerticalChain(
                    topSection, mainSection, animatedTextSection, bottomSection,
                    chainStyle = ChainStyle.Spread
                )

                // TopSection is constrained only against mainSection, which sits below it in the
                // chain.
                TopSection(
                    model = appLandingModel,
                    doAction = doAction,
                    modifier = Modifier.constrainAs(
                        topSection,
                        // Keying remember on the refs reuses the constraint object while those refs stay
                        // the same.
                        remember(mainSection) { MainSectionConstraints(mainSection) }
                    )
                )

                // Top paddings of 42, 30 and 48 dp set the gaps between sections. Each padding is applied
                // after constrainAs on its section.
                MainSection(
                    model = appLandingModel,
                    modifier = Modifier
                        .constrainAs(
                            mainSection,
                            remember(topSection, animatedTextSection) {
                                // The main section is constrained between its two neighbours,
                                // topSection above and animatedTextSection below.
                                TopToAnimatedTextConstraints(topSection, animatedTextSection)
                            }
                        )
                        .padding(top = 42.dp)
                )

                // The animated text is constrained between the main and bottom sections.
                AnimatedTextSection(
                    model = appLandingModel,
                    modifier = Modifier
                        .constrainAs(
                            animatedTextSection,
                            remember(mainSection, bottomSection) {
                                // The constraint object is rebuilt only when one of the two refs
                                // changes.
                                MainToBottomConstraints(mainSection, bottomSection)
                            }
                        )
                        .padding(top = 30.dp)
                )

                // BottomSection is constrained only against the section above it, the last link in
                // the chain.
                BottomSection(
                    model = appLandingModel,
                    doAction = doAction,
                    modifier = Modifier
                        .constrainAs(
                            bottomSection,
                            remember(animatedTextSection) { AnimatedTextSectionConstraints(animatedTextSection) }
                        )
                        .padding(top = 48.dp)
                )
            }

            // Either flag is enough. With hasError true and errorType NOTHING the error view is
            // still shown, and ShowErrorView turns NOTHING into a generic error.
            viewState.hasError || viewState.errorType != ErrorType.NOTHING ->
                // doAction is passed through unchanged, so the error view's actions reach the screen's own
                // handler.
                ShowErrorView(viewState.errorType, doAction)

            else -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = PrimaryColor)
        }
    }
}

/** The shared error view; its Retry sends RetryClick. */
@Composable
fun ShowErrorView(errorType: ErrorType, doAction: (LandingAction) -> Unit) {
    // NOTHING has no error screen of its own, so it is shown as GENERIC_ERROR; every other type
    // passes through unchanged.
    ErrorStateView(
        errorType = if (errorType == ErrorType.NOTHING) ErrorType.GENERIC_ERROR else errorType,
        doRetry = remember(doAction) { ShowErrorViewRetryAction(doAction) },
        backgroundColor = PrimaryBackgroundColor,
        titleTextColor = White,
        contentTextColor = White,
        captionTextColor = CaptionTextColor,
        buttonColors = ButtonDefaults.buttonColors(backgroundColor = PrimaryColor, contentColor = White),
    )
}

/** The settings icon at the top end and the header image. */
@Composable
fun TopSection(model: AppLandingModel, doAction: (LandingAction) -> Unit, modifier: Modifier = Modifier) {
    // The Box overlays its children: the header image in the centre and the settings icon at the
    // end.
    Box(modifier.fillMaxWidth().padding(AppTheme.dimens.screenPadding)) {
        // Without a header URL only the settings icon is shown.
        if (model.headerImageUrl.isNotEmpty()) {
            // The image is fitted into a 32 dp high slot. dialogImageView also receives the app
            // icon drawable.
            Image(
                painter = dialogImageView(model.headerImageUrl, ContentScale.Fit, true, R.drawable.ic_appicon2),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).height(32.dp),
            )
        }
        // The settings icon is always shown and has a content description for accessibility. Its
        // click handler is remembered per doAction.
        Icon(
            imageVector = Icons.Filled.Settings,
            contentDescription = stringResource(R.string.landing_settings),
            tint = White,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(onClick = remember(doAction) { TopSectionSettingsAction(doAction) }),
        )
    }
}

/**
 * The background animation, the video over it and the foreground animation over the video.
 */
@Composable
fun MainSection(model: AppLandingModel, modifier: Modifier = Modifier) {
    // Both compositions load asynchronously from their URLs. composition.value is null until
    // loading finishes, so the layers draw nothing until then.
    val backgroundComposition = rememberLottieComposition(LottieCompositionSpec.Url(model.backgroundAnimationUrl))
    val foregroundComposition = rememberLottieComposition(LottieCompositionSpec.Url(model.foregroundAnimationUrl))
    // IterateForever loops both animations for as long as the section stays in composition.
    val backgroundAnimProgress = animateLottieCompositionAsState(backgroundComposition.value, iterations = LottieConstants.IterateForever)
    val foregroundAnimProgress = animateLottieCompositionAsState(foregroundComposition.value, iterations = LottieConstants.IterateForever)
    // The three layers are stacked with constraints, and drawing order puts the foreground
    // animation on top.
    ConstraintLayout(modifier.fillMaxWidth()) {
        val (backgroundAnim, foregroundVideo, foregroundAnim) = createRefs()
        // The background layer fills the width at a fixed height of 320 dp.
        LottieAnimation(
            composition = backgroundComposition.value,
            progress = remember(backgroundAnimProgress) { MainSectionBackgroundAnimProgress(backgroundAnimProgress) },
            modifier = Modifier.constrainAs(backgroundAnim, MainSectionBottomConstraints).fillMaxWidth().height(320.dp),
        )
        // Without a video URL no player is built and the video layer is left out.
        if (model.videoUrl.isNotEmpty()) {
            val context = LocalContext.current
            // One player exists per URL. A new URL builds a new player, and the DisposableEffect
            // below releases the old one.
            val exoPlayerForeground = remember(model.videoUrl) {
                // The player starts muted, loops the single item, starts playing on its own once
                // ready, and begins loading at prepare().
                ExoPlayer.Builder(context).build().apply {
                    setMediaItem(MediaItem.fromUri(model.videoUrl))
                    repeatMode = Player.REPEAT_MODE_ALL
                    volume = 0f
                    playWhenReady = true
                    prepare()
                }
            }
            // The player is released when its key changes or the section leaves composition.
            // Without this it would keep playing and holding its resources.
            DisposableEffect(exoPlayerForeground) { onDispose { exoPlayerForeground.release() } }
            // The view factory is remembered per player, so the AndroidView is created once for
            // each player instance.
            AndroidView(
                factory = remember(exoPlayerForeground) { MainSectionPlayerViewFactory(exoPlayerForeground) },
                modifier = Modifier.constrainAs(foregroundVideo, MainSectionBackgroundAnimConstraints(backgroundAnim)),
            )
        }
        // Declared last so it draws over the video; it is constrained to the video's ref.
        LottieAnimation(
            composition = foregroundComposition.value,
            progress = remember(foregroundAnimProgress) { MainSectionForegroundAnimProgress(foregroundAnimProgress) },
            modifier = Modifier.constrainAs(foregroundAnim, MainSectionForegroundVideoConstraints(foregroundVideo)),
        )
    }
}

/** The text animation and its text under the main section. */
@Composable
fun AnimatedTextSection(model: AppLandingModel, modifier: Modifier = Modifier) {
    // A null textAnimation means no animation and empty text.
    val textAnimation = model.textAnimation
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The animation is loaded only when its URL is not null and not empty.
        if (!textAnimation?.url.isNullOrEmpty()) {
            // Here the URL is already known to be non-empty; orEmpty only satisfies the non-null
            // parameter type.
            val composition = rememberLottieComposition(LottieCompositionSpec.Url(textAnimation?.url.orEmpty()))
            // The animation loops forever in a fixed 240 by 48 dp box.
            LottieAnimation(composition.value, iterations = LottieConstants.IterateForever, modifier = Modifier.size(240.dp, 48.dp))
        }
        Text(
            text = textAnimation?.text.orEmpty(),
            color = White,
            style = MaterialTheme.typography.h4,
            textAlign = TextAlign.Center,
        )
        // The header description sits under the animated text, separated by small spacing.
        Text(
            text = model.headerDescription,
            color = CaptionTextColor,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = AppTheme.dimens.smallSpacing),
        )
    }
}

/** The items as full-width buttons, then the footer. */
@Composable
fun BottomSection(model: AppLandingModel, doAction: (LandingAction) -> Unit, modifier: Modifier = Modifier) {
    // The items are separated by buttonSpacing and centred horizontally.
    Column(
        modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.buttonSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // There is one button per item, in model order. A tap sends the item's action together
        // with its label.
        model.items.forEach { item ->
            FullWidthRoundedActionButtonRegular(
                buttonText = item.label,
                onClick = { doAction(LandingItemClick(item.itemAction, item.label)) },
            )
        }
        // The footer is left out when its text is empty.
        if (model.footerDescription.isNotEmpty()) {
            Text(model.footerDescription, color = CaptionTextColor, style = MaterialTheme.typography.caption)
        }
    }
}

/**
 * The generic landing: header, description, the items as rows and the headlines button, which
 * shows the toggled label while the lock screen is on.
 */
@Composable
fun GenericLandingView(
    viewState: LandingViewState,
    doAction: (LandingAction) -> Unit,
) {
    // model is null until the landing page has loaded.
    val model = viewState.model
    Box(Modifier.fillMaxSize().background(PrimaryBackgroundColor)) {
        when {
            // This uses the same order as LandingView: content first, then error, then spinner.
            model != null -> Column(
                Modifier.fillMaxSize().padding(AppTheme.dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
            ) {
                // TopSection is reused here with its default modifier, since there are no
                // constraints in a Column.
                TopSection(model = model, doAction = doAction)
                Text(model.headerDescription, color = White, style = MaterialTheme.typography.h5)
                // The lock-screen item becomes a button, and every other item becomes a clickable
                // row with a label and description.
                model.items.forEach { item ->
                    if (item.itemAction == ItemAction.ACTION_LOCKSCREEN) {
                        // While lockScreenEnabled is true the button shows labelToggled; otherwise
                        // it shows label. The click carries the same lockScreenEnabled value the
                        // button was drawn with.
                        FullWidthRoundedActionButtonRegular(
                            buttonText = if (model.lockScreenEnabled) item.labelToggled else item.label,
                            onClick = { doAction(HeadlinesButtonClick(model.lockScreenEnabled)) },
                        )
                    } else {
                        // The whole row is clickable, not just its label.
                        Column(Modifier.fillMaxWidth().clickable { doAction(LandingItemClick(item.itemAction, item.label)) }) {
                            Text(item.label, color = White, style = MaterialTheme.typography.subtitle1)
                            Text(item.description, color = CaptionTextColor, style = MaterialTheme.typography.body2)
                        }
                    }
                }
            }

            // The error condition is the same as in LandingView, so NOTHING with hasError true
            // also shows the generic error.
            viewState.hasError || viewState.errorType != ErrorType.NOTHING -> ShowErrorView(viewState.errorType, doAction)

            else -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = PrimaryColor)
        }
    }
}

/**
 * Because model is non-null, the preview always takes the section-layout branch, with empty texts,
 * no items and no video.
 */
@Preview
@Composable
private fun HomeScreenPreview() {
    // Preview of the landing view built from a default AppLandingModel. Actions go to the no-op
    // handler, so taps do nothing.
    LandingView(
        viewState =
            LandingViewState(
                model = AppLandingModel(),
            ),
        doAction = HomeScreenPreviewNoOpAction,
    )
}
