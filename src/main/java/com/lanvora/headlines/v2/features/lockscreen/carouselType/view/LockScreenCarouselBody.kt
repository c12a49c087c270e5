/*
 * Lays out the lock screen body inside a caller-supplied ConstraintLayout scope, driven by a view
 * state, a bundle of screen-level states and one action callback. invoke creates shared refs and
 * places the elements against each other: clock and notifications shortcut at top left, a
 * top-right item, then either an offline view or the feed (chips, carousel, adaptive banner,
 * tooltips, review dialog), then bottom content pinned to the parent bottom, then modal dialogs.
 * Most of the vertical stack is anchored upward from the bottom content's ref, errorRef, so its
 * height shifts the carousel, banner and offline view. Each user interaction reaches doAction
 * through small handler objects that wrap it.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.common.composables.withTestTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.DialogBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.DialogTextColor
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialog
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.Error
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.trackOnAdOpportunity
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.view.NotificationInstructionDialog
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeTopicsItem
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateDialog
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenChips

/**
 * Holds every input for one pass of the lock screen body and keeps no state of its own, so invoke
 * reads whatever values the caller passed at construction. invoke must run inside the
 * ConstraintLayout that owns scope, because every ref and constrainAs call goes through it.
 */
@Suppress("LongParameterList", "NestedBlockDepth")
internal class LockScreenCarouselBody(
    private val scope: ConstraintLayoutScope,
    private val viewState: LockScreenViewState,
    private val lockScreenStates: LockScreenStates,
    private val doAction: (LockScreenAction) -> Unit,
    private val showInAppReviewLoveDialog: Boolean,
    private val isAdaptiveBannerAvailable: Boolean,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val layoutVariant: LayoutVariantModel,
    private val screenInteractionStore: ScreenInteractionStore,
    private val inAppReviewLoveDialogUiModel: InAppReviewLoveDialogUiModel?,
    private val unlockFeedbackAlpha: State<Float>,
) {
    /**
     * Composes all elements in declaration order, so later ones draw over earlier ones unless a
     * zIndex raises them; the dialogs come last for that reason.
     */
    @Composable @Suppress("LongMethod")
    fun invoke() {
        // All spacing below comes from the theme dimensions read once here, except the few fixed
        // dp values written inline.
        val dimens = AppTheme.dimensions

        // Entering the scope gives access to createRefs and constrainAs; the eleven refs are
        // created on every composition even when a branch leaves some of them without a
        // composable.
        with(scope) {
            // 1. Create Refs for all major visual elements
            val (
                timeRef,
                notificationsRef,
                carouselRef,
                adBannerRef,
                errorRef,
                topRightRef,
                tooltipRef,
                bottomRef,
                updateRef,
                dialogRef,
                offlineRef
            ) = createRefs()

            // 2. Add TimeAndDate
            TimeAndDate(
                Modifier
                    .padding(start = dimens.horizontalPadding, top = dimens.verticalPadding)
                    .constrainAs(timeRef) {
                        // The clock is the top-left anchor that the notifications shortcut and the
                        // top-right item both measure from.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )

            // 3. Add Notifications Shortcut, placed relative to the time
            NotificationsShortcut(
                Modifier
                    .padding(top = dimens.verticalPadding)
                    .constrainAs(notificationsRef) {
                        // Stacked directly under the clock and start-aligned with it, so moving
                        // the clock moves the shortcut too.
                        top.linkTo(timeRef.bottom)
                        start.linkTo(timeRef.start)
                    },
                viewState,
                NotificationsClickHandler(viewState, doAction)
            )

            // 4. Top-Right Action Items
            when (val item = viewState.topRightActionItemVariant) {
                is ItemCustomizeTopics -> {
                    // CustomizeTopicsItem sits below the clock with a lockScreenTopSpacing margin,
                    // while the kebab variant aligns its top with the clock's top; both bind
                    // topRightRef, so the tooltip anchored to that ref follows whichever one is
                    // shown, and any other variant places nothing there.
                    CustomizeTopicsItem(
                        Modifier.constrainAs(topRightRef) {
                            top.linkTo(timeRef.bottom, dimens.lockScreenTopSpacing)
                            end.linkTo(parent.end, dimens.horizontalPadding)
                        },
                        CustomizeContentIconClickHandler(doAction)
                    )
                }
                is ItemKebabMenu -> {
                    // The kebab menu uses padding rather than constraint margins for its offset,
                    // and its open state comes from lockScreenStates.showKebabMenu rather than the
                    // view state.
                    TopRightKebabMenu(
                        doAction,
                        showKebabMenu = lockScreenStates.showKebabMenu,
                        modifier = Modifier
                            .padding(top = dimens.verticalPadding, end = dimens.horizontalPadding)
                            .constrainAs(topRightRef) {
                                top.linkTo(timeRef.top)
                                end.linkTo(parent.end)
                            },
                        showKebabRedDot = viewState.isShowKebabRedDot,
                        showNewFeatureMenuItem = viewState.isShowNewFeatureMenuItem,
                        kebabModel = item.items
                    )
                }
                else -> Unit
            }

            // 5. Offline State or Feed Content
            val isOffline = viewState.errorState == Error.OFFLINE && viewState.mpuList.isNullOrEmpty()
            // The offline view needs both conditions: an OFFLINE error with an empty or null
            // mpuList shows it, but OFFLINE with items already loaded still renders the feed
            // below.
            if (isOffline) {
                Column(
                    modifier = Modifier
                        .padding(bottom = 141.dp)
                        .constrainAs(offlineRef) {
                            // Sits above the bottom content and is centered between the parent
                            // edges, with the fixed bottom padding setting the gap.
                            bottom.linkTo(errorRef.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    verticalArrangement = Arrangement.Top
                ) {
                    ErrorView()
                }
            } else {
                // While the onboarding dialog is visible, the whole feed (chips, carousel, banner,
                // tooltips, review dialog) is left out; reading .value here recomposes when it
                // changes.
                if (!lockScreenStates.isOnboardingDialogVisible.value) {
                    // The chips row and the review dialog take the same slot above the carousel,
                    // so the row is dropped whenever the review dialog flag is on.
                    if (!showInAppReviewLoveDialog) {
                        // Row with Chips
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .constrainAs(bottomRef) {
                                    // The row sits 16dp above the carousel's top edge.
                                    bottom.linkTo(carouselRef.top, 16.dp)
                                    // The negative start margin pulls the row left of the parent
                                    // start by horizontalPadding; the chip and LazyRow start
                                    // paddings then decide where content actually begins.
                                    start.linkTo(parent.start, -dimens.horizontalPadding)
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The in-app update chip is added only when the view state asks for it
                            // and always comes before the scrolling chip list.
                            if (viewState.isShowInAppUpdateChip) {
                                LockScreenChips(
                                    modifier = Modifier.padding(start = dimens.chipStartPadding),
                                    viewState.inAppUpdateModel,
                                    doAction = doAction
                                )
                            }
                            // Content padding on both ends lets the first and last chips scroll
                            // clear of the edges instead of being clipped at the row bounds.
                            LazyRow(
                                modifier = Modifier.padding(start = dimens.lazyRowStartPadding),
                                contentPadding = PaddingValues(
                                    start = dimens.adaptiveBannerPadding,
                                    end = dimens.adaptiveBannerPadding
                                )
                            ) {
                                // ChipListContent returns a builder that is invoked with this
                                // LazyListScope as its receiver, so its items are added to this
                                // row.
                                ChipListContent(viewState, doAction)(this)
                            }
                        }
                    }

                    // Carousel
                    val carouselBottomPadding = if (isAdaptiveBannerAvailable) {
                        // Example: with a banner available the carousel gets
                        // adaptiveBannerBottomPadding and is anchored on the banner; without one
                        // it gets defaultBottomPadding and is anchored on the bottom content.
                        dimens.adaptiveBannerBottomPadding
                    } else {
                        dimens.defaultBottomPadding
                    }
                    val carouselModifier = Modifier
                        .padding(bottom = carouselBottomPadding)
                        .constrainAs(carouselRef) {
                            centerHorizontallyTo(parent)
                            // This link must match the padding choice above, since both depend on
                            // the same isAdaptiveBannerAvailable flag.
                            bottom.linkTo(if (isAdaptiveBannerAvailable) adBannerRef.top else errorRef.top)
                        }
                    // A new CarouselState is built on each composition; orEmpty gives the carousel
                    // a non-null privacy string when the view state has none.
                    Carousel(
                        modifier = carouselModifier.withTestTag(CAROUSEL_TEST_TAG),
                        state = CarouselState(
                            pagerState = pagerState,
                            pageCount = lockScreenStates.pageCount,
                            mpuList = viewState.mpuList,
                            usPrivacyString = viewState.usPrivacyString.orEmpty(),
                            isLoading = viewState.isLoading,
                            placeholderShimmerCount = viewState.placeholderShimmerCount,
                            layoutVariant = layoutVariant,
                            snapDistance = viewState.displayPolicyConfig.snapDistance
                        ),
                        doAction = doAction,
                        store = screenInteractionStore
                    )

                    // Adaptive Banner
                    viewState.adaptiveBanner?.let {
                        // Runs only when a banner model exists; the chain adds ad-opportunity
                        // tracking, side and bottom spacing, anchors the slot above the bottom
                        // content, fixes it at 50dp tall and full width, then hands the modifier
                        // to the Box.
                        Modifier.trackOnAdOpportunity(
                            it,
                            AdaptiveBannerEventForwarder(doAction),
                            screenInteractionStore
                        )
                            .padding(
                                start = 12.dp,
                                end = 12.dp,
                                bottom = dimens.adBannerSpacing
                            )
                            .constrainAs(adBannerRef) {
                                centerHorizontallyTo(parent)
                                bottom.linkTo(errorRef.top)
                            }
                            .height(50.dp)
                            .fillMaxWidth()
                            .let { mod ->
                                Box(modifier = mod, contentAlignment = Alignment.Center) {
                                    // The 50dp Box stays in the layout even with an empty feed,
                                    // but the banner view itself is composed only when mpuList has
                                    // items.
                                    if (!viewState.mpuList.isNullOrEmpty()) {
                                        // Keying on the banner id drops and recreates
                                        // AdaptiveBannerView when the id changes instead of
                                        // reusing the previous banner's state.
                                        key(viewState.adaptiveBanner?.id) {
                                            AdaptiveBannerView(
                                                adaptiveBannerModel = it,
                                                onAdaptiveBannerEvent = AdaptiveBannerEventDispatcher(doAction)
                                            )
                                        }
                                    }
                                }
                            }
                    }

                    // Tooltips
                    CustomizeTopicsToolTip(
                        viewState,
                        doAction,
                        modifier = Modifier.zIndex(10f).constrainAs(tooltipRef) {
                            // The negative margin pulls the tooltip up over the top-right item by
                            // customizeTopicsTooltipOffset, and zIndex 10 keeps it drawn above its
                            // siblings.
                            top.linkTo(topRightRef.bottom, -dimens.customizeTopicsTooltipOffset)
                            end.linkTo(parent.end)
                        }
                    )

                    // The update tooltip sits just above the chips row and lines up with its start
                    // edge.
                    InAppUpdateToolTip(
                        viewState,
                        doAction,
                        modifier = Modifier.zIndex(10f).constrainAs(updateRef) {
                            bottom.linkTo(bottomRef.top)
                            start.linkTo(bottomRef.start)
                        }
                    )

                    // Review Dialog
                    if (showInAppReviewLoveDialog) {
                        // Shown only when the flag is on and a model exists; with the flag on but
                        // a null model nothing appears here, yet the chips row stays hidden by the
                        // check above.
                        inAppReviewLoveDialogUiModel?.let { model ->
                            InAppReviewLoveDialog(
                                title = model.title,
                                subtitle = model.subtitle,
                                positiveButtonText = model.positiveText,
                                negativeButtonText = model.negativeText,
                                onNegativeAction = InAppReviewNegativeClick(doAction),
                                onPositiveAction = InAppReviewPositiveClick(doAction),
                                modifier = Modifier.zIndex(10f).constrainAs(dialogRef) {
                                    // Placed above the carousel by the carouselReference margin,
                                    // in the slot the chips row would otherwise use.
                                    bottom.linkTo(carouselRef.top, dimens.carouselReference)
                                    centerHorizontallyTo(parent)
                                }
                            )
                        }
                    }
                }
            }

            // 6. Feedback Text (Pinned at Bottom)
            BottomContent(
                modifier = Modifier
                    .padding(
                        start = dimens.horizontalPadding,
                        end = dimens.horizontalPadding,
                        bottom = dimens.bottomInset
                    )
                    .constrainAs(errorRef) { bottom.linkTo(parent.bottom) },
                state = viewState,
                statusGradient = unlockFeedbackAlpha.value,
                doAction = doAction
            )

            // 7. Dialogs
            if (lockScreenStates.showInstructionDialog.value) {
                // The instruction dialog depends only on its own flag, not on the offline or
                // onboarding branches, so it can appear over either.
                NotificationInstructionDialog(
                    instructionDialogModel = viewState.instructionDialogModel,
                    backgroundColor = DialogBackgroundColor,
                    textColor = DialogTextColor,
                    doAction = doAction
                )
            }

            // Checked separately from the instruction dialog, so both are composed at once if both
            // flags are on, with this one drawn last.
            if (lockScreenStates.showInAppUpdateDialog.value) {
                InAppUpdateDialog(
                    inAppUpdateModel = viewState.inAppUpdateModel,
                    dialogBackgroundColor = DialogBackgroundColor,
                    dialogTextColor = DialogTextColor,
                    doAction = doAction
                )
            }
        }
    }
}
