/*
 * Composes the four landing sections inside a ConstraintLayoutScope and places each one with its
 * own constraint object that links it to its neighbours. Four references are created and passed
 * together to scope.b. TopSection, MainSection, AnimatedTextSection and BottomSection are then
 * composed in that order, and each is pinned between its neighbours, running from the parent's top
 * to the parent's bottom. The value of scope.c() is read before and after composing the children,
 * and onHelpersChanged runs when the two values differ.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

class LandingConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val appLandingModel: AppLandingModel,
    private val doAction: (LandingAction) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Helper state is compared after composing to detect changed helpers
        val helpersHash = scope.c()
        scope.d()

        // The order of destructuring fixes which reference each section below is bound to, and
        // also the order of the array given to scope.b.
        val (topSection, mainSection, animatedTextSection, bottomSection) = scope.createRefs()

        scope.b(
            arrayOf(topSection, mainSection, animatedTextSection, bottomSection),
            ChainStyle.a()
        )

        TopSection(
            model = appLandingModel,
            doAction = doAction,
            modifier = with(scope) {
                // The remember keys are the references that the constraint object captures, so a
                // new object is built only when one of those references changes.
                Modifier.constrainAs(
                    topSection,
                    remember(mainSection) { MainSectionConstraints(mainSection) }
                )
            }
        )

        MainSection(
            model = appLandingModel,
            modifier = with(scope) {
                Modifier
                    .constrainAs(
                        mainSection,
                        remember(topSection, animatedTextSection) {
                            TopToAnimatedTextConstraints(topSection, animatedTextSection)
                        }
                    )
                    .padding(top = 42.dp)
            }
        )

        AnimatedTextSection(
            model = appLandingModel,
            modifier = with(scope) {
                Modifier
                    .constrainAs(
                        animatedTextSection,
                        remember(mainSection, bottomSection) {
                            MainToBottomConstraints(mainSection, bottomSection)
                        }
                    )
                    .padding(top = 30.dp)
            }
        )

        BottomSection(
            model = appLandingModel,
            doAction = doAction,
            modifier = with(scope) {
                Modifier
                    .constrainAs(
                        bottomSection,
                        remember(animatedTextSection) { AnimatedTextSectionConstraints(animatedTextSection) }
                    )
                    .padding(top = 48.dp)
            }
        )

        // Reading scope.c() again after all four children are composed means that changes made
        // while composing them trigger onHelpersChanged, at most once per invocation.
        if (scope.c() != helpersHash) onHelpersChanged()
    }
}
