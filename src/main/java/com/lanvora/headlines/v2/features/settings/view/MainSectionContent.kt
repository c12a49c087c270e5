package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.view.components.DisableScreenDescription
import com.lanvora.headlines.v2.features.settings.view.components.DisableScreenTitle
import com.lanvora.headlines.v2.features.settings.view.components.FeedbackInput
import com.lanvora.headlines.v2.features.settings.view.components.FeedbackOptions
import com.lanvora.headlines.v2.features.settings.view.components.LineDivider
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

/**
 * Lays out a chain of title, description, options and, optionally, divider and feedback input,
 * then calls onHelpersChanged if scope.c() changed meanwhile.
 */
class MainSectionContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val model: DisableSettingsModel,
    private val viewState: DisablePageViewState,
    private val viewModel: DisableSettingsViewModel,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // This early return also skips the helpers check at the end, so onHelpersChanged is not
        // called on that path.
        if (((flags and 0xb) xor 2) == 0 && composer.h()) {
            composer.D()
            return
        }
        // Read before any child is emitted; reading it later would hide changes made while the
        // children are laid out.
        val helpersHash = scope.c()
        scope.d()
        val references = scope.g()
        val layoutId = references.a()
        val layoutId2 = references.d()
        val layoutId3 = references.e()
        val layoutId4 = references.f()
        val layoutId5 = references.g()
        val companion = Modifier.Companion

        // Each constraint block is remembered and only recreated when its referenced layout changes
        composer.v(1593515699)
        // Each block is rebuilt when composer.K on its key is true or the slot holds
        // Composer.Companion.a(); otherwise the stored instance is reused.
        val titleChanged = composer.K(layoutId2)
        var titleConstraints = composer.w()
        if (titleChanged || titleConstraints == Composer.Companion.a()) {
            titleConstraints = TitleConstraints(layoutId2)
            composer.o(titleConstraints)
        }
        composer.J()
        @Suppress("UNCHECKED_CAST")
        val titleObj = ConstraintLayoutScope.e(companion, layoutId, titleConstraints as (ConstrainScope) -> Unit)
        titleObj.testTag("DisableScreenTitleTestTag")
        DisableScreenTitle(0, composer, titleObj, model.autoFeedback.title)

        composer.v(1593516192)
        // Keyed on layoutId because the description links to the title reference.
        val descriptionChanged = composer.K(layoutId)
        var descriptionConstraints = composer.w()
        if (descriptionChanged || descriptionConstraints == Composer.Companion.a()) {
            descriptionConstraints = DescriptionConstraints(layoutId)
            composer.o(descriptionConstraints)
        }
        composer.J()
        @Suppress("UNCHECKED_CAST")
        val descriptionModifier =
            ConstraintLayoutScope.e(companion, layoutId2, descriptionConstraints as (ConstrainScope) -> Unit)
        composer.v(1593516379)
        // Keyed on the same reference as the semantics block it builds, layoutId2.
        val semanticsChanged = composer.K(layoutId2)
        var descriptionSemantics = composer.w()
        if (semanticsChanged || descriptionSemantics == Composer.Companion.a()) {
            descriptionSemantics = DescriptionSemantics(layoutId2)
            composer.o(descriptionSemantics)
        }
        composer.J()
        @Suppress("UNCHECKED_CAST")
        val descObj =
            descriptionModifier.semantics(
                mergeDescendants = false,
                properties = descriptionSemantics as (SemanticsPropertyReceiver) -> Unit,
            )
        descObj.testTag("DisableScreenDescriptionTestTag")
        DisableScreenDescription(0, composer, descObj, model.autoFeedback.description)

        composer.v(1593516749)
        // The option container follows the description, so its key is layoutId2 and its own
        // reference is layoutId3.
        val containerChanged = composer.K(layoutId2)
        var containerConstraints = composer.w()
        if (containerChanged || containerConstraints == Composer.Companion.a()) {
            containerConstraints = OptionContainerConstraints(layoutId2)
            composer.o(containerConstraints)
        }
        composer.J()
        @Suppress("UNCHECKED_CAST")
        val containerObj =
            ConstraintLayoutScope.e(companion, layoutId3, containerConstraints as (ConstrainScope) -> Unit)
        containerObj.testTag("OptionContainerTestTag")
        FeedbackOptions(
            containerObj,
            model.autoFeedback.options,
            FeedbackOptionHandler(viewModel),
            composer,
            64,
        )

        // Every composer.v here has a matching composer.J on every path, so the hidden-input case
        // leaves the same nesting.
        composer.v(1874227713)
        when {
            // Divider and input are emitted together; when the flag is false, neither gets
            // constraints or a composable.
            viewState.showFeedbackInput -> {
                composer.v(1593517354)
                val dividerChanged = composer.K(layoutId3)
                var dividerConstraints = composer.w()
                if (dividerChanged || dividerConstraints == Composer.Companion.a()) {
                    dividerConstraints = LineDividerConstraints(layoutId3)
                    composer.o(dividerConstraints)
                }
                composer.J()
                @Suppress("UNCHECKED_CAST")
                val dividerObj =
                    ConstraintLayoutScope.e(companion, layoutId4, dividerConstraints as (ConstrainScope) -> Unit)
                LineDivider(dividerObj, composer, 0)
                composer.v(1593517701)
                val inputChanged = composer.K(layoutId4)
                var inputConstraints = composer.w()
                if (inputChanged || inputConstraints == Composer.Companion.a()) {
                    inputConstraints = FeedbackInputConstraints(layoutId4)
                    composer.o(inputConstraints)
                }
                composer.J()
                @Suppress("UNCHECKED_CAST")
                val inputObj =
                    ConstraintLayoutScope.e(companion, layoutId5, inputConstraints as (ConstrainScope) -> Unit)
                // Inside this branch the visibility flag passed here is always true.
                FeedbackInput(
                    inputObj,
                    model.manualFeedback,
                    viewState.showFeedbackInput,
                    FeedbackTextHandler(viewModel),
                    composer,
                    0,
                    0,
                )
            }
        }
        composer.J()
        when {
            // Compares against the value read before the children, so only changes made during
            // this pass trigger the callback.
            scope.c() != helpersHash -> {
                onHelpersChanged()
            }
        }
    }
}
