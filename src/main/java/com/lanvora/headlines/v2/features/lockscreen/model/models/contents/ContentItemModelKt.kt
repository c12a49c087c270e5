/*
 * Adds a video check on ContentItemModel, callable from Java as a static method of
 * ContentItemModelKt.
 */
@file:JvmName("ContentItemModelKt")

package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

fun ContentItemModel.isVideo(): Boolean {
    return postClickContentType == PostClickContentTypeModel.VIDEO
}
