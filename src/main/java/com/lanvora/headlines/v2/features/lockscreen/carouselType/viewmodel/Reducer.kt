package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** A state reducer that can be handed to reduce() as it is. */
internal interface Reducer<S : Any> : (SimpleContext<S>) -> S
