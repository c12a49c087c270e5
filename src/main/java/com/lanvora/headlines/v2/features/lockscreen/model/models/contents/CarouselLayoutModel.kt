/*
 * Wraps a single ScreenItemModel as the layout for a carousel.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class CarouselLayoutModel(val carouselLayoutModel: ScreenItemModel)
