/*
 * Supplies a content type of null for every chip index.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel

class ChipItemType(
    private val items: List<ChipModel>,
) : (Int) -> Any? {
    // Chip items share no content type.
    override fun invoke(index: Int): Any? {
        // Its only effect is the list bounds check, which throws for an out-of-range index.
        items[index]
        return null
    }
}
