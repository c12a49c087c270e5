/*
 * A sealed, closed set of named content source kinds, so when expressions over it can be
 * exhaustive.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

sealed interface ContentSourceModel {

    val name: String
}
