/*
 * Preloads images through Coil's shared loader. It enqueues one request per string and returns
 * without waiting. With a size, each request loads at that width and height; with none, Coil
 * chooses.
 */
package com.lanvora.headlines.v2.features.common.utils

import android.content.Context

import coil.Coil
import coil.request.ImageRequest

import com.lanvora.headlines.v2.core.utils.model.Size

class ImageUtilImpl(private val context: Context) : ImageUtil {
    override fun preloadImages(images: ArrayList<String>, imageSize: Size?) {
        val imageLoader = Coil.imageLoader(context)
        images.forEach {
            val request = ImageRequest.Builder(context).apply {
                data(it)
                // Inside this let, it is the size, shadowing the outer image string.
                imageSize?.let { size(width = it.width, height = it.height) }
            }.build()

            // The returned handle is not kept. The point is to fill the loader's caches for later
            // requests with the same data and size.
            imageLoader.enqueue(request)
        }
    }
}
