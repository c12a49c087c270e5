package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

/** One page of the carousel. */
abstract class CarouselItem
