package com.lanvora.headlines.v2.features.lockscreen.model.models.chips

/** A lock-screen chip: a short link under the content, opened in the lock-screen WebView or the browser. */
data class ChipModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val url: String,
    val categoryId: String,
    val isWebView: Boolean,
    val gradientColorList: List<String>,
)
