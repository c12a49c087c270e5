/*
 * Constraint block for one ConstraintLayout item: it links one anchor of the item to the parent
 * and another to infoItemRow, then sets a dimension from Dimension.a().
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class InfoItemConstraints(
  private val infoItemRow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override operator fun invoke(item: ConstrainScope) = item.run {
    g().linkTo(parent.e())
    b().linkTo(infoItemRow.e())
    j(Dimension.a())
  }
}
