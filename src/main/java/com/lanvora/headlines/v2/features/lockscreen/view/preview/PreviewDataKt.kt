/*
 * Supplies fixed sample data for Compose previews of the lock-screen article and sponsored cards,
 * and the preview functions that render them. Top-level vals build one article content item and
 * one native ad item out of smaller model vals. Kotlin initialises them in file order, so each
 * must stay below every val it reads, or it would read null. Each preview passes the shared
 * article item, or a copy with a different post-click type, to one banner or MPU layout along with
 * empty click handlers, so tapping in a preview does nothing.
 */
@file:JvmName("PreviewDataKt")

package com.lanvora.headlines.v2.features.lockscreen.view.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.BannerArticleLayoutA
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.BannerArticleLayoutB
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.MpuArticleLayoutA
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.MpuArticleLayoutB
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.BannerSponsoredLayoutA
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.BannerSponsoredLayoutB
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.MpuSponsoredLayoutA
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.MpuSponsoredLayoutB
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CarouselLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.DefaultLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.NativeAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.EventTrackersModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.flashtalking.FlashTalkingConfigModel

/**
 * Shared by previewContentItemModel only; image URL and colour are left empty.
 */
private val categoryModel: CategoryModel = CategoryModel(
    name = "Category or Ad",
    imageUrl = "",
    colourHexCode = "",
)

/**
 * Reused for the content item's layout type and for the screen items below, so changing it changes
 * all of them.
 */
private val bannerType: LayoutItemTypeModel = LayoutItemTypeModel.BANNER

/**
 * Ad-choice config for the article item: empty URL, shown on the lock screen; the native ad has
 * its own instance with the same values, so editing one leaves the other as it is.
 */
private val adChoiceConfig: AdChoiceConfigModel = AdChoiceConfigModel(
    url = "",
    showOnLockscreen = true,
)

/**
 * Marked sponsored; the same sample item carries this source into the article layouts as well as
 * the sponsored ones.
 */
private val backendSourceModel: BackendSourceModel = BackendSourceModel(
    sourceName = "TABOOLA_SPONSORED",
    isSponsored = true,
)

/**
 * The shared item stays TEXT; the video previews override it only on their copies.
 */
private val textPostClickType: PostClickContentTypeModel = PostClickContentTypeModel.TEXT

private val preClickAction: UserActionModel = UserActionModel.PRE_CLICK

/**
 * Typed as List<Nothing> so that, since Kotlin's List is covariant, this one empty list can be
 * passed wherever a list of any element type is expected.
 */
private val noItems: List<Nothing> = emptyList()

/**
 * Banner screen item with no content directives, attached to the article item.
 */
private val screenItem: ScreenItemModel = ScreenItemModel(
    layoutItemType = bannerType,
    contentDirectives = noItems,
)

/**
 * The article item uses Wifi, while the native ad item takes Cellular from its content directive.
 */
private val wifiConnection: ConnectionTypeModel = ConnectionTypeModel.Wifi

/**
 * Article sample: id "1", and timestamps, expiry and fetch time all zero, so previews show no real
 * age or expiry; the empty strings leave description, click URLs and impression metadata blank.
 */
private val previewContentItemModel: ContentItemModel = ContentItemModel(
    id = "1",
    title = "Beep Beep! Taxi Chaos Takes Its Directions From Crazy Taxi, Coming To Switch",
    description = "",
    publisherName = "USA-TODAY",
    imageUrl = "https://images.app.goo.gl/fQVVDn5s7d7rmfuS6",
    clickUrl = "",
    publishTimestamp = 0L,
    category = categoryModel,
    expiryInSeconds = 0,
    layoutItemTypeModel = bannerType,
    showOnLockscreen = true,
    adChoiceConfig = adChoiceConfig,
    fetchTimeInSeconds = 0L,
    impressionMetadata = "",
    contentPlacement = "",
    isAppLink = false,
    contentSource = backendSourceModel,
    postClickContentType = textPostClickType,
    userAction = preClickAction,
    widgetClickUrl = "",
    impressionTrackerUrlsList = noItems,
    screenItem = screenItem,
    connectionType = wifiConnection
)

/** The sample article under the accessor name the card previews call. */
internal fun getPreviewContentItemModel(): ContentItemModel = previewContentItemModel

/**
 * This same list is handed to the native ad as its impression URLs and to the event trackers, so
 * both hold one list.
 */
private val applovinImpressionUrls: List<String> = listOf(
    "http://prod-a4.applovin.com/imp?clcode=4!v3!1493940.1687776350!mz5N677CjnrIDcfLRh2waNq0I6QiHHf7LMvsuE7dOFeqQOCBmpmwCNvgzTcdXKEsj0KLzKT5XDX9vbns9dD9GwEmGuZ51CkGeeD6_TEeo0iDkIS2bt9Z-0GZKjhNYT0WBnb8g8yNNktxCuwKsA6kBIzp3u1sAUvKg316oqHz4ntHVdcDuUfTPlXP3bl1JB1iVz75UjhIu7T7cmManGrn7AHWgCwha_6ZMNFnyvcBwEwEExWLq1DcHf7apmcMG3LIm4E7CzX-6CZGM09CiROxlDuV5jWlr5QSm4qaKAYDCRRpoeb07bcb0C904PkLSyCrtS5W-gpUUeYn9ID1F4WRuzmGupD-oWsr8P_7nrIW8Exs7kFxzKYUhoxH-uVKJkofMwjEA52FjIlJPs017xo7Wz2FHeH5-Wr5MzuQYH4g7r7q1QDSLmezzGy7H-Bg8uWEd4sz9WZO5nU8Wj3kp4-d9_aGxp3bd8W28iGJnOO0JXcWB0oftsbhkv0x2b15ac9Iiw5XnKRXrZdM_wl-gJY3n9qq7WHcPL7ZnM6DNtnMo_0bw4b2-SiMgunp8WQIGsbk_nYpJMPyvwDp9ptXyRwk9BwtTZVqpfGZr0teWK6a4ws_56Irm_Ju_E6rvQY3YcvuDRvisxXRye7P4aruJK0C0u8OKM0RTpjr5GvMEkhclU_VGvaiduKwXQA9IjzuprRj&n="
)

/**
 * Shared in the same way as the impression list: the native ad's click URLs and the event
 * trackers' click list.
 */
private val applovinClickUrls: List<String> = listOf(
    "http://prod-a4.applovin.com/redirect?clcode=4!v3!1493940.1687776350!mz5N677CjnrIDcfLRh2waNq0I6QiHHf7LMvsuE7dOFeqQOCBmpmwCNvgzTcdXKEsj0KLzKT5XDX9vbns9dD9GwEmGuZ51CkGeeD6_TEeo0iDkIS2bt9Z-0GZKjhNYT0WBnb8g8yNNktxCuwKsA6kBIzp3u1sAUvKg316oqHz4ntHVdcDuUfTPlXP3bl1JB1iVz75UjhIu7T7cmManGrn7AHWgCwha_6ZMNFnyvcBwEwEExWLq1DcHf7apmcMG3LIm4E7CzX-6CZGM09CiROxlDuV5jWlr5QSm4qaKAYDCRRpoeb07bcb0C904PkLSyCrtS5W-gpUUeYn9ID1F4WRuzmGupD-oWsr8P_7nrIW8Exs7kFxzKYUhoxH-uVKJkofMwjEA52FjIlJPs017xo7Wz2FHeH5-Wr5MzuQYH4g7r7q1QDSLmezzGy7H-Bg8uWEd4sz9WZO5nU8Wj3kp4-d9_aGxp3bd8W28iGJnOO0JXcWB0oftsbhkv0x2b15ac9Iiw5XnKRXrZdM_wl-gJY3n9qq7WHcPL7ZnM6DNtnMo_0bw4b2-SiMgunp8WQIGsbk_nYpJMPyvwDp9ptXyRwk9BwtTZVqpfGZr0teWK6a4ws_56Irm_Ju_E6rvQY3YcvuDRvisxXRye7P4aruJK0C0u8OKM0RTpjr5GvMEkhclU_VGvaiduKwXQA9IjzuprRj&nofollow=true"
)

/**
 * A separate instance from the article's ad-choice config, with the same values.
 */
private val nativeAdChoiceConfig: AdChoiceConfigModel = AdChoiceConfigModel(
    url = "",
    showOnLockscreen = true,
)

/**
 * The id is a UUID-formatted string.
 */
private val nativeAdMockResponse: NativeAdModel = NativeAdModel(
    id = "fbb0c744-8234-459a-8e30-68062e9a60fe",
    title = "TikTok",
    description = "Watch videos that are spontaneous, real and full of heart.",
    imageUrl = "http://cdn.liftoff-creatives.io/customers/3372b4e3dc/image/lambda_png/3e7cf1cfb2bb1ac116ab.png?dat=eyJhYi10ZXN0LWdyb3VwLWlkcyI6WzIzNDNdfQ",
    clickUrl = "http://www.google.com",
    callToActionText = "Install app from the store now",
    logoImageUrl = "http://cdn.liftoff-creatives.io/customers/968/creatives/1900-icon-250x250.png?dat=eyJhYi10ZXN0LWdyb3VwLWlkcyI6WzIzNDNdfQ",
    clickUrls = applovinClickUrls,
    impressionUrls = applovinImpressionUrls,
    adChoiceConfig = nativeAdChoiceConfig,
    source = "AD"
)

private val mpuType: LayoutItemTypeModel = LayoutItemTypeModel.MPU

private val layoutModel: LayoutModel = LayoutModel(
    defaultLayout = DefaultLayoutModel(
        mpuLayout = ScreenItemModel(
            layoutItemType = mpuType,
            contentDirectives = noItems
        ),
        bannerLayout = ScreenItemModel(
            layoutItemType = bannerType,
            contentDirectives = noItems
        )
    ),
    carouselLayout = CarouselLayoutModel(
        carouselLayoutModel = ScreenItemModel(
            layoutItemType = mpuType,
            contentDirectives = noItems
        )
    )
)

private val postClickAction: UserActionModel = UserActionModel.POST_CLICK

/**
 * Screen 1 of screen set 1, its content fetched and not yet seen.
 */
private val screenModel: ScreenModel = ScreenModel(
    screenId = 1,
    layout = layoutModel,
    screenSetId = 1,
    isContentFetched = true,
    isSeen = false,
    userAction = postClickAction
)

/**
 * A single placement id. The cache expiry and the timeout are both zero.
 */
private val contentDirective: ContentDirectiveModel = ContentDirectiveModel(
    connectionType = ConnectionTypeModel.Cellular,
    contentSource = FrontendSourceModel.Nimbus,
    placementBased = PlacementBasedModel(placements = listOf("placement")),
    cacheExpiryInSeconds = 0,
    timeoutInMilliseconds = 0,
)

/**
 * Same values as screenItem above but a separate instance, used only by the native ad item.
 */
private val bannerScreenItem: ScreenItemModel = ScreenItemModel(
    layoutItemType = bannerType,
    contentDirectives = noItems
)

private val adConfig: AdConfigModel = AdConfigModel(
    contentSourceConfigs = noItems,
    flashTalkingConfig = FlashTalkingConfigModel()
)

/**
 * Sample native ad for previews, of the banner type (not a carousel item); its trackers are the
 * impression and click URLs above.
 */
internal val nativeAdContentItemMock: NativeAdContentItemModel = NativeAdContentItemModel(
    id = nativeAdMockResponse.id,
    screenItem = bannerScreenItem,
    connectionType = contentDirective.connectionType,
    directive = contentDirective,
    nativeAd = nativeAdMockResponse,
    type = AdTypeModel.BANNER_VALUATION_ENGINE,
    eventTrackers = EventTrackersModel(applovinImpressionUrls, applovinClickUrls)
)

/**
 * Renders banner layout A with the sample item on a background; the trailing lambda is the click
 * callback, left empty.
 */
@Preview(showBackground = true)
@Composable
fun BannerArticleLayoutAPreview() {
    BannerArticleLayoutA(getPreviewContentItemModel()) {
        // do nothing
    }
}

/**
 * Banner layout B with the unchanged TEXT item and an empty click callback.
 */
@Preview
@Composable
fun BannerArticleLayoutBPreview() {
    BannerArticleLayoutB(getPreviewContentItemModel()) {}
}

/**
 * Video variant of banner layout B.
 */
@Preview
@Composable
fun BannerVideoArticleLayoutBPreview() {
    // copy makes a new item with only the post-click type changed, so the shared sample stays TEXT
    // for the other previews.
    BannerArticleLayoutB(getPreviewContentItemModel().copy(
        postClickContentType = PostClickContentTypeModel.VIDEO
    )) {}
}

/**
 * Reads previewContentItemModel directly rather than through the accessor; both give the same
 * instance.
 */
@Composable
fun MpuArticleLayoutAPreview() {
    MpuArticleLayoutA(
        mpuModel = previewContentItemModel,
        onMpuArticleClick = { },
    )
}

/**
 * MPU layout B with the TEXT item and an empty click callback.
 */
@Preview
@Composable
fun MpuArticleLayoutBPreview() {
    MpuArticleLayoutB(previewContentItemModel) {}
}

/**
 * Video variant of MPU layout B, built from a copy as in the banner video preview.
 */
@Preview
@Composable
fun MpuArticleLayoutBVideoPreview() {
    MpuArticleLayoutB(previewContentItemModel.copy(
        postClickContentType = PostClickContentTypeModel.VIDEO)
    ) {}
}

/**
 * Sponsored layouts take two callbacks, one for the card and one for the ad-choice logo; both are
 * no-ops here.
 */
@Preview
@Composable
fun BannerSponsoredLayoutAPreview() {
    BannerSponsoredLayoutA(
        bannerModel = getPreviewContentItemModel(),
        onBannerSponsoredClick = {},
        onAdChoiceLogoClick = {}
    )
}

/**
 * Sponsored banner layout B with the same two no-op callbacks.
 */
@Preview
@Composable
fun BannerSponsoredLayoutBPreview() {
    BannerSponsoredLayoutB(
        bannerModel = getPreviewContentItemModel(),
        onBannerSponsoredClick = { },
        onAdChoiceLogoClick = { },
    )
}

/**
 * Video variant of sponsored banner layout B, built from a copy.
 */
@Preview
@Composable
fun BannerSponsoredVideoLayoutBPreview() {
    BannerSponsoredLayoutB(
        bannerModel = getPreviewContentItemModel().copy(postClickContentType = PostClickContentTypeModel.VIDEO),
        onBannerSponsoredClick = { },
        onAdChoiceLogoClick = { },
    )
}

/**
 * Private, so it is reachable only from this file; it draws sponsored MPU layout A on a
 * background.
 */
@Preview(showBackground = true)
@Composable
private fun MpuSponsoredLayoutAPreview() {
    MpuSponsoredLayoutA(
        mpuModel = previewContentItemModel,
        onMpuSponsoredClick = {},
        onAdChoiceLogoClick = {},
    )
}

/**
 * Sponsored MPU layout B with the unchanged TEXT item.
 */
@Preview
@Composable
private fun MpuSponsoredLayoutBPreview() {
    MpuSponsoredLayoutB(
        mpuModel = previewContentItemModel,
        onMpuSponsoredClick = {},
        onAdChoiceLogoClick = {},
    )
}

/**
 * Video variant of sponsored MPU layout B; the copy keeps the shared item unchanged.
 */
@Preview
@Composable
private fun MpuSponsoredVideoLayoutBPreview() {
    // Preview that passes a copy with postClickContentType set to VIDEO.
    MpuSponsoredLayoutB(
        mpuModel =
            previewContentItemModel.copy(
                postClickContentType = PostClickContentTypeModel.VIDEO,
            ),
        onMpuSponsoredClick = {},
        onAdChoiceLogoClick = {},
    )
}
