/*
 * Names a backend content source by its sourceName and records whether that source is sponsored.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class BackendSourceModel(val sourceName: String, val isSponsored: Boolean) :
    ContentSourceModel {
    override val name: String
        get() {
            val source: Any = this
            return if (source is FrontendSourceModel) source.name else this.sourceName
        }
}
