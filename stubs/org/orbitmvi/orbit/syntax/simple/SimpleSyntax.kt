// Stand-in: the `org.orbitmvi.orbit.syntax.simple` API of older Orbit MVI releases, which the
// view-models are written against. The served Orbit 12 (orbit-core-jvm) moved it onto
// `org.orbitmvi.orbit.syntax.Syntax`, `IntentContext` and `ContainerHost.intent`; this file is a
// thin layer handing every call on to them, so state, side effects and subscriptions are Orbit's own.
@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")

package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.OrbitContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

/** The receiver of an intent block: `state`, `reduce`, `postSideEffect`, `repeatOnSubscription`. */
typealias SimpleSyntax<S, SE> = Syntax<S, SE>

/** The receiver of a reducer: the current `state`. */
typealias SimpleContext<S> = IntentContext<S>

/** Starts an intent on the host's container; the block runs with the container's [SimpleSyntax]. */
fun <S : Any, SE : Any> OrbitContainerHost<S, S, SE>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<S, SE>.() -> Unit,
): Job = intent(registerIdling, transformer)

/** Replaces the container's state with what [reducer] returns for the current state. */
suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.reduce(reducer: SimpleContext<S>.() -> S) =
    reduce(reducer)

/** Sends [sideEffect] to the container's side-effect flow. */
suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.postSideEffect(sideEffect: SE) =
    postSideEffect(sideEffect)

/**
 * Runs [block] while the container's `refCountStateFlow` or `refCountSideEffectFlow` is collected (Orbit 12 counts
 * only those as subscribers; its `stateFlow` and `sideEffectFlow` don't), restarting it on resubscription.
 */
suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.repeatOnSubscription(block: suspend CoroutineScope.() -> Unit) =
    repeatOnSubscription(block)
