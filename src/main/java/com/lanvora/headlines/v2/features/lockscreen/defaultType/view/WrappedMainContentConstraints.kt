package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.LockScreenDimensions

/**
 * Constraints of the wrapped main content.
 *
 * @property showLockscreenChips Whether the lockscreen chips are shown.
 * @property refs [LockScreenRefs] lockscreen constraint refs.
 * @property lockscreenDimensions [LockScreenDimensions] lockscreen dimensions for margins.
 * @property dimensions [Dimensions] common dimensions for margins.
 */
internal class WrappedMainContentConstraints(
    private val showLockscreenChips: Boolean,
    private val refs: LockScreenRefs,
    private val lockscreenDimensions: LockScreenDimensions,
    private val dimensions: Dimensions,
) : (ConstrainScope) -> Unit {
    /**
     * Implementing the function type lets an instance be passed wherever a constrain block is
     * expected. The flag and dimensions are fixed at construction, so a change needs a new
     * instance.
     */
    override fun invoke(scope: ConstrainScope) {
        // Anchored to the chips when they are shown, otherwise to the header.
        scope.g().linkTo(
            if (showLockscreenChips) refs.chips.a() else refs.header.a(),
            lockscreenDimensions.mainContentMargin,
        )
        // Uses the shared vertical margin, not the lockscreen-specific one used for the chips or
        // header link.
        scope.b().linkTo(
            refs.footer.e(),
            dimensions.verticalMargin,
        )
        // Both parent links use the same horizontal margin.
        scope.c().linkTo(
            scope.parent.b(),
            dimensions.horizontalMargin,
        )
        scope.f().linkTo(
            scope.parent.d(),
            dimensions.horizontalMargin,
        )
    }
}
