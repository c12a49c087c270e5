/*
 * Wraps what a lock-screen slot shows in one sealed class, so callers can branch over every kind
 * exhaustively. Each case holds its model as item, typed to the model that kind needs, and id
 * reads the id out of that model.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel

/** What a lock-screen slot shows: an article, a sponsored item, or one of the ad kinds. */
sealed class ContentType {
    abstract val item: AdModel

    /**
     * The items of the declared cases are ContentItemModel or subclasses of AdContentItemModel, so
     * the empty string is only reached for some other AdModel.
     */
    val id: String
        get() = when (val it = item) {
            is ContentItemModel -> it.id
            is AdContentItemModel -> it.id
            else -> ""
        }

    /**
     * Article and Sponsored hold the same item type and differ only by case.
     */
    data class Article(override val item: ContentItemModel) : ContentType()
    data class Sponsored(override val item: ContentItemModel) : ContentType()
    /**
     * Nimbus, NimbusDynamic and AdMob hold the same item type; only the case says which source the
     * item came from.
     */
    data class Nimbus(override val item: SdkAdContentItemModel) : ContentType()
    data class NimbusDynamic(override val item: SdkAdContentItemModel) : ContentType()
    data class AdMob(override val item: SdkAdContentItemModel) : ContentType()
    data class ValuationEngineMarkUpAd(override val item: MarkupAdContentItemModel) : ContentType()
    data class ValuationEngineNativeAd(override val item: NativeAdContentItemModel) : ContentType()

    /** A Google native ad served from the app's native-ad cache. */
    sealed class GoogleNative : ContentType() {
        /**
         * Narrows item, so code holding any GoogleNative gets an SdkAdContentItemModel without a
         * cast.
         */
        abstract override val item: SdkAdContentItemModel
    }
    data class AdMobNative(override val item: SdkAdContentItemModel) : GoogleNative()
    data class GAMNative(override val item: SdkAdContentItemModel) : GoogleNative()
}
