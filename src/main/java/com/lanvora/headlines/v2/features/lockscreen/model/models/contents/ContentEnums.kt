package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** Slot kind of a screen item or content item (MPU card, banner, custom banner, double card). */
enum class LayoutItemTypeModel { MPU, BANNER, CUSTOM_BANNER, DOUBLE_CARD, INVALID }

/** Whether a screen set is shown before (PRE_CLICK) or after (POST_CLICK) the user opened an item. */
enum class UserActionModel { PRE_CLICK, POST_CLICK, INVALID }

/** What an item opens into. */
enum class PostClickContentTypeModel { TEXT, VIDEO, UNSPECIFIED }

/** Connection a content directive applies to. */
enum class ConnectionTypeModel { Wifi, Cellular, Invalid }

/** Ad sources the app loads itself (its name is the source name sent with events). */
enum class FrontendSourceModel : ContentSourceModel { Nimbus, Admob, Gam, ValuationEngine, NativeAdmob, NativeGAM, NimbusDynamic, Invalid }

/** Layout variant of an item card; type is the id sent with events. */
enum class LayoutItemTypeVariantModel(val type: String) { LayoutA("A"), LayoutB("B") }
