/*
 * Pins a composable to its parent's end edge and centres it vertically by linking both top and
 * bottom.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

private val ConstraintAnchors: ConstrainScope.() -> Unit = {
  end.linkTo(parent.end)
  top.linkTo(parent.top)
  bottom.linkTo(parent.bottom)
}
