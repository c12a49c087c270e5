/*
 * Maps a lazy-list index to a key by passing the index and the chip at that index to the assigned
 * key function.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel

class ChipItemKey protected constructor() : (Int) -> Any {
    /**
     * Both this and key are lateinit, so they must be set before invoke is first called.
     */
    lateinit var items: List<ChipModel>
    lateinit var key: (Int, ChipModel) -> Any

    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
