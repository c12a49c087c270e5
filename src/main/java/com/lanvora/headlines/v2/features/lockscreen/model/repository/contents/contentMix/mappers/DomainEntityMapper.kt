/*
 * Converts lockscreen screen domain models into Room cache entities. toScreenEntity is the entry
 * point: it rebuilds the nested layout tree and sends each of the three layout slots (banner, MPU
 * and carousel single item) through toScreenItemEntity. That function maps the item type and every
 * content directive. Each directive's content source is split into two entity fields, backend and
 * frontend, by two separate mappers run on the same source. Enum values without a listed
 * counterpart become an invalid entity value rather than failing.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CarouselLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ConnectionTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentDirectiveEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.DefaultLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PlacementBasedEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/**
 * Yields an entity only for a backend source and null for any other source, so a directive built
 * from a frontend source stores a null backend field.
 */
internal fun ContentSourceModel.toBackendSourceEntity() =
    if (this is BackendSourceModel) BackendSourceEntity(sourceName = sourceName, isSponsored = isSponsored)
    else null

/**
 * Only MPU, BANNER, CUSTOM_BANNER and DOUBLE_CARD carry across; the else branch turns every other
 * model value, INVALID included, into the INVALID entity.
 */
internal fun LayoutItemTypeModel.toLayoutItemTypeEntity() =
    when (this) {
        LayoutItemTypeModel.MPU -> LayoutItemTypeEntity.MPU
        LayoutItemTypeModel.BANNER -> LayoutItemTypeEntity.BANNER
        LayoutItemTypeModel.CUSTOM_BANNER -> LayoutItemTypeEntity.CUSTOM_BANNER
        LayoutItemTypeModel.DOUBLE_CARD -> LayoutItemTypeEntity.DOUBLE_CARD
        else -> LayoutItemTypeEntity.INVALID
    }

/**
 * The model's userAction is not written into the entity, so whoever reads the entity back must
 * supply it to toScreenModel; screen ids and the seen and fetched flags are copied as they are.
 */
internal fun ScreenModel.toScreenEntity() =
    ScreenEntity(
        screenId = screenId,
        screenSetId = screenSetId,
        layoutEntity = LayoutEntity(
            defaultLayout = DefaultLayoutEntity(
                bannerLayoutEntity = layout.defaultLayout.bannerLayout.toScreenItemEntity(),
                mpuLayoutEntity = layout.defaultLayout.mpuLayout.toScreenItemEntity()
            ),
            carouselLayoutEntity = CarouselLayoutEntity(
                singleItemLayoutEntity = layout.carouselLayout.carouselLayoutModel.toScreenItemEntity()
            )
        ),
        isContentFetched = isContentFetched,
        isSeen = isSeen,
    )

/**
 * Directives keep their list order, and an empty list stays empty. Both source mappers run on each
 * directive's source. A backend source gives a filled backendSource and a frontendSource of
 * Invalid, not null. A frontend source such as Admob gives a null backendSource and frontendSource
 * Admob. So the frontend field is never null, and the backend field is non-null only for backend
 * sources.
 */
internal fun ScreenItemModel.toScreenItemEntity() =
    ScreenItemEntity(
        layoutItemType = layoutItemType.toLayoutItemTypeEntity(),
        contentDirectives = contentDirectives.map { directive ->
            ContentDirectiveEntity(
                connectionType = when (directive.connectionType) {
                    // Any connection type other than Wifi or Cellular is stored as Invalid.
                    ConnectionTypeModel.Wifi -> ConnectionTypeEntity.Wifi
                    ConnectionTypeModel.Cellular -> ConnectionTypeEntity.Cellular
                    else -> ConnectionTypeEntity.Invalid
                },
                backendSource = directive.contentSource.toBackendSourceEntity(),
                frontendSource = directive.contentSource.toFrontendSourceEntity(),
                placementBased = PlacementBasedEntity(placements = directive.placementBased.placements),
                cacheExpiryInSeconds = directive.cacheExpiryInSeconds,
                timeoutInMilliseconds = directive.timeoutInMilliseconds
            )
        }
    )

/**
 * Only POST_CLICK and PRE_CLICK map by name; any other value becomes INVALID.
 */
internal fun UserActionModel.toUserActionEntity() =
    when (this) {
        UserActionModel.POST_CLICK -> UserActionEntity.POST_CLICK
        UserActionModel.PRE_CLICK -> UserActionEntity.PRE_CLICK
        else -> UserActionEntity.INVALID
    }

/**
 * Unlike the backend mapper, this never returns null: a source that is not a FrontendSourceModel,
 * such as a backend source, is stored as Invalid.
 */
internal fun ContentSourceModel.toFrontendSourceEntity() =
    if (this is FrontendSourceModel) when (this) {
        FrontendSourceModel.Nimbus -> FrontendSourceEntity.Nimbus
        FrontendSourceModel.Admob -> FrontendSourceEntity.Admob
        FrontendSourceModel.Gam -> FrontendSourceEntity.Gam
        FrontendSourceModel.ValuationEngine -> FrontendSourceEntity.ValuationEngine
        FrontendSourceModel.NativeAdmob -> FrontendSourceEntity.NativeAdmob
        FrontendSourceModel.NativeGAM -> FrontendSourceEntity.NativeGAM
        FrontendSourceModel.NimbusDynamic -> FrontendSourceEntity.NimbusDynamic
        FrontendSourceModel.Invalid -> FrontendSourceEntity.Invalid
    } else {
        FrontendSourceEntity.Invalid
    }
