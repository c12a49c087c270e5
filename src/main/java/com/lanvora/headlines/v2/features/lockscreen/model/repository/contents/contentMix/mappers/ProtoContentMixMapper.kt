/*
 * Converts content-mix proto messages into Room entities. Enum values the mapper does not list
 * become Invalid or INVALID instead of failing. For each screen item, every directive keeps its
 * frontend source, placements, cache expiry and timeout, and keeps its backend source only when
 * one is present.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers

import com.lanvora.headlines.proto.BackendContentSource
import com.lanvora.headlines.proto.ContentDirective
import com.lanvora.headlines.proto.FrontendContentSource
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.proto.ScreenItem
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ConnectionTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentDirectiveEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PlacementBasedEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity

/** Content-mix proto messages to the cached entities. */
internal fun BackendContentSource.toProtoBackendSourceEntity() =
    BackendSourceEntity(sourceName = sourceName, isSponsored = isSponsored)

/**
 * Seven proto sources map one to one. Any other value, including one the app does not know,
 * becomes FrontendSourceEntity.Invalid.
 */
internal fun FrontendContentSource.toProtoFrontendSourceEntity() =
    when (this) {
        FrontendContentSource.SOURCE_NIMBUS -> FrontendSourceEntity.Nimbus
        FrontendContentSource.SOURCE_ADMOB -> FrontendSourceEntity.Admob
        FrontendContentSource.SOURCE_GAM -> FrontendSourceEntity.Gam
        FrontendContentSource.SOURCE_VALUATION_ENGINE -> FrontendSourceEntity.ValuationEngine
        FrontendContentSource.SOURCE_NATIVE_ADMOB -> FrontendSourceEntity.NativeAdmob
        FrontendContentSource.SOURCE_NATIVE_GAM -> FrontendSourceEntity.NativeGAM
        FrontendContentSource.SOURCE_NIMBUS_DYNAMIC -> FrontendSourceEntity.NimbusDynamic
        else -> FrontendSourceEntity.Invalid
    }

/**
 * Only MPU, BANNER, CUSTOM_BANNER and DOUBLE_CARD are kept. Every other layout type is stored as
 * INVALID.
 */
internal fun LayoutItemType.toLayoutItemTypeEntity() =
    when (this) {
        LayoutItemType.MPU -> LayoutItemTypeEntity.MPU
        LayoutItemType.BANNER -> LayoutItemTypeEntity.BANNER
        LayoutItemType.CUSTOM_BANNER -> LayoutItemTypeEntity.CUSTOM_BANNER
        LayoutItemType.DOUBLE_CARD -> LayoutItemTypeEntity.DOUBLE_CARD
        else -> LayoutItemTypeEntity.INVALID
    }

/** A directive keeps its backend source only when the message carries one. */
internal fun ScreenItem.toProtoScreenItemEntity() =
    ScreenItemEntity(
        layoutItemType = layoutItemType.toLayoutItemTypeEntity(),
        contentDirectives = contentDirectivesList.map { directive ->
            ContentDirectiveEntity(
                connectionType = when (directive.connectionType) {
                    // Only Wi-Fi and cellular are recognized; an unset or unknown connection type
                    // is stored as ConnectionTypeEntity.Invalid.
                    ContentDirective.ConnectionType.CONNECTION_TYPE_WIFI -> ConnectionTypeEntity.Wifi
                    ContentDirective.ConnectionType.CONNECTION_TYPE_CELLULAR -> ConnectionTypeEntity.Cellular
                    else -> ConnectionTypeEntity.Invalid
                },
                backendSource = if (directive.hasBackendSource()) directive.backendSource.toProtoBackendSourceEntity() else null,
                frontendSource = directive.frontendSource.toProtoFrontendSourceEntity(),
                placementBased = PlacementBasedEntity(placements = directive.placementBased.placementsList),
                cacheExpiryInSeconds = directive.cacheExpiryInSeconds,
                timeoutInMilliseconds = directive.timeoutInMilliseconds
            )
        }
    )
