package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

/** What one slot (MPU or banner) of the default lock screen holds. */
sealed class ContentState {
    data object Loading : ContentState()
    data object Empty : ContentState()
    data object FallbackContentLoaded : ContentState()
    data class Loaded(val contentType: ContentType) : ContentState()
}

/** Error of the whole screen, not of one slot. */
enum class ErrorState { None, General, Offline }

fun ContentType.contentStateFor(): ContentState = ContentState.Loaded(this)

fun ContentState.toContentType(): ContentType? = (this as? ContentState.Loaded)?.contentType
