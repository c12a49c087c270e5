/*
 * A preview that composes ErrorView with its default arguments.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.Composable

@Composable
fun ErrorViewPreview() = ErrorView()
