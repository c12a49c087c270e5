package com.lanvora.headlines.v2.features.lockscreen.model.mappers

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel

/** The lock-screen WebView's data for an article. */
fun ContentItemModel.toWebViewData(): WebViewData = WebViewData(
    id = id,
    url = clickUrl,
    category = category.name,
    publisher = publisherName,
    source = (contentSource as? BackendSourceModel)?.sourceName ?: contentSource.toString(),
    title = title,
    showTitle = true,
)
