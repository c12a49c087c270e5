/*
 * Contract for loading a list of image sources ahead of display, with an optional target size.
 */
package com.lanvora.headlines.v2.features.common.utils

import com.lanvora.headlines.v2.core.utils.model.Size

interface ImageUtil {
    fun preloadImages(images: ArrayList<String>, imageSize: Size?)
}
