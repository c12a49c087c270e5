/*
 * Gathers the image URLs of article and sponsored items in the carousel list, in list order, and
 * passes them to the view model's image utility for preloading, with an image size taken from the
 * layout variant when one is set.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.getLayoutImageSize
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Preloads the images of the article and sponsored items in [mpuList].
 */
internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.preLoadImages(
    model: CarouselLockScreenViewModel,
    mpuList: List<MpuContent>
) {
    model.imageUtil.preloadImages(
        images = ArrayList(buildList {
            mpuList.forEach {
                // Other content types add nothing, so a list without article or sponsored items
                // yields an empty list.
                when (val contentType = it.contentType) {
                    is ContentType.Article -> add(contentType.item.imageUrl)
                    is ContentType.Sponsored -> add(contentType.item.imageUrl)
                    else -> Unit
                }
            }
        }),
        imageSize = model.layoutVariant?.let { getLayoutImageSize(it) },
    )
}
