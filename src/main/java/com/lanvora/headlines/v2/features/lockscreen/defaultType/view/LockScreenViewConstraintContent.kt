/*
 * Lays out the default lock screen inside a ConstraintLayout scope. Each invoke creates eight
 * references and emits the header, notifications, chips, tooltip, top-right action, main content,
 * bottom unlock area and an optional instruction dialog, all constrained through one shared
 * LockScreenRefs. The helpers' hash is read before and after these calls, and onHelpersChanged
 * runs only when the two reads differ. Because the class is a @Composable () -> Unit, an instance
 * can be passed wherever composable content is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.DialogBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.DialogTextColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.LockScreenDimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.view.NotificationInstructionDialog
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * The State fields are read inside invoke, so recomposition tracks their changes. Plain values
 * such as showInstructionDialog and showLockscreenChips are fixed for the life of this instance.
 */
class LockScreenViewConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val lockscreenDimensions: LockScreenDimensions,
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit,
    private val showLockscreenChips: Boolean,
    private val isOnboardingDialogVisible: State<Boolean>,
    private val showKebabMenu: MutableState<Boolean>,
    private val screenInteractionStore: ScreenInteractionStore,
    private val showInstructionDialog: Boolean,
    private val unlockFeedbackAlpha: State<Float>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(scope) {
            // The helpers' hash before the layout; a change is reported through onHelpersChanged.
            val previousHelpersHashCode = this.c()
            this.d()

            // The eight createRef calls fill LockScreenRefs by position, so their count and order
            // must match its constructor. This method uses headerRef, bottomContentRef and
            // instructionDialogRef directly, and the helpers below receive the whole set.
            val lockScreenRefs: LockScreenRefs = LockScreenRefs(
                createRef(),
                createRef(),
                createRef(),
                createRef(),
                createRef(),
                createRef(),
                createRef(),
                createRef()
            )

            // The header takes its horizontal padding from the theme and its top padding from
            // lockscreenDimensions, and it is pinned by TopAnchorConstraint.
            LockScreenHeader(
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.horizontalPadding,
                    top = lockscreenDimensions.topPadding,
                    end = AppTheme.dimensions.horizontalPadding
                ).constrainAs(
                    ref = lockScreenRefs.headerRef,
                    constrainBlock = TopAnchorConstraint
                )
            )

            // Each helper below gets this scope, the view state and the shared refs so it can
            // constrain its own items. All of them route user input through doAction.
            lockScreenNotifications(
                scope = this,
                viewState = viewState,
                lockScreenRefs = lockScreenRefs,
                doAction = doAction
            )

            lockScreenChips(
                scope = this,
                viewState = viewState,
                showLockscreenChips = showLockscreenChips,
                lockScreenRefs = lockScreenRefs,
                doAction = doAction
            )

            // Reading isOnboardingDialogVisible.value here makes this content recompose when that
            // flag changes. The tooltip and the main content receive the same value.
            lockScreenToolTip(
                scope = this,
                viewState = viewState,
                isOnboardingDialogShowing = isOnboardingDialogVisible.value,
                lockScreenRefs = lockScreenRefs,
                doAction = doAction
            )

            lockScreenTopRightAction(
                scope = this,
                viewState = viewState,
                lockScreenRefs = lockScreenRefs,
                doAction = doAction,
                showKebabMenu = showKebabMenu
            )

            wrappedMainContent(
                scope = this,
                viewState = viewState,
                lockScreenRefs = lockScreenRefs,
                onAction = doAction,
                isOnboardingDialogShowing = isOnboardingDialogVisible.value,
                showLockscreenChips = showLockscreenChips,
                screenInteractionStore = screenInteractionStore
            )

            // remember without keys keeps the doAction from the first composition, so a different
            // doAction passed later is not used for unlock clicks. The alpha is read here, so
            // feedback changes recompose this content.
            bottomContent(
                bottomContentModifier = Modifier.padding(
                    bottom = lockscreenDimensions.bottomPadding
                ).constrainAs(
                    ref = lockScreenRefs.bottomContentRef,
                    constrainBlock = BottomAnchorConstraint
                ).fillMaxWidth(),
                unlockMechanismModel = viewState.unlockMechanismModel,
                onUnlockClick = remember { doAction },
                unlockFeedbackAlpha = unlockFeedbackAlpha.value
            )

            // The dialog is placed only when showInstructionDialog was true at construction. It
            // uses InstructionDialogConstraint plus the theme's bottom padding.
            if (showInstructionDialog) {
                NotificationInstructionDialog(
                    modifier = Modifier.padding(bottom = AppTheme.dimensions.bottomPadding).constrainAs(
                        ref = lockScreenRefs.instructionDialogRef,
                        constrainBlock = InstructionDialogConstraint
                    ),
                    instructionDialogModel = viewState.instructionDialogModel,
                    backgroundColor = DialogBackgroundColor,
                    textColor = DialogTextColor,
                    doAction = doAction
                )
            }

            // This second hash is read after every item is constrained, so onHelpersChanged runs
            // at most once per invoke and only when the two reads differ.
            val currentHelpersHashCode = this.c()
            if (previousHelpersHashCode != currentHelpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
