package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents

import androidx.compose.runtime.Composable

/** A slot with nothing to show (no content came for it): its placeholder stays. */
@Composable
fun EmptyMpuContent() {
    MpuPlaceholder()
}

@Composable
fun EmptyBannerContent() {
    BannerPlaceholder()
}
