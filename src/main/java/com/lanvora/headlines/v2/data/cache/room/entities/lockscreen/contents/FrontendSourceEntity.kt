/*
 * Ad sources, such as a NativeAdConfigEntity's source, with Invalid among the values.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class FrontendSourceEntity { Nimbus, Admob, Gam, ValuationEngine, NativeAdmob, NativeGAM, NimbusDynamic, Invalid }
