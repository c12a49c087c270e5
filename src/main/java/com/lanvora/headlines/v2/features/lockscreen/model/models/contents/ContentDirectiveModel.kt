/*
 * Describes one content request: which source to ask, over which connection, for which placements,
 * with a cache lifetime and a timeout. Callers read flags derived from the source and call
 * markProcessed once the directive is handled. Equality, hashing and toString use every
 * constructor value plus the processed flag.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

@Suppress("TooManyFunctions")
class ContentDirectiveModel(
    val connectionType: ConnectionTypeModel,
    val contentSource: ContentSourceModel,
    val placementBased: PlacementBasedModel,
    val cacheExpiryInSeconds: Int,
    val timeoutInMilliseconds: Int
) {

    var isProcessed: Boolean = false
        private set

    /**
     * Returns the first placement, or an empty string when the placement list is empty.
     */
    val firstPlacement: String
        get() = this.placementBased.placements.firstOrNull() ?: ""

    fun markProcessed() {
        isProcessed = true
    }

    /**
     * Frontend sources never count as sponsored, while backend sources report their own
     * isSponsored value.
     */
    val isSponsoredSource: Boolean
        get() = when (contentSource) {
            is FrontendSourceModel -> false
            is BackendSourceModel -> contentSource.isSponsored
        }

    val isAdSdkSource: Boolean
        get() = when (contentSource) {
            is FrontendSourceModel -> {
                // Every listed frontend source except Invalid counts as an ad SDK source, and
                // backend sources never do.
                when (contentSource) {
                    FrontendSourceModel.Nimbus,
                    FrontendSourceModel.Admob,
                    FrontendSourceModel.Gam,
                    FrontendSourceModel.ValuationEngine,
                    FrontendSourceModel.NativeAdmob,
                    FrontendSourceModel.NativeGAM,
                    FrontendSourceModel.NimbusDynamic -> true

                    FrontendSourceModel.Invalid -> false
                }
            }

            is BackendSourceModel -> false
        }

    /**
     * Because isProcessed feeds both hashCode and equals, calling markProcessed changes them. A
     * directive stored in a hash-based set or map before processing will then no longer be found
     * by the same lookup.
     */
    override fun hashCode(): Int {
        var result = connectionType.hashCode()
        result = 31 * result + contentSource.hashCode()
        result = 31 * result + placementBased.hashCode()
        result = 31 * result + cacheExpiryInSeconds
        result = 31 * result + timeoutInMilliseconds
        result = 31 * result + isProcessed.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentDirectiveModel) return false

        if (connectionType != other.connectionType) return false
        if (contentSource != other.contentSource) return false
        if (placementBased != other.placementBased) return false
        if (cacheExpiryInSeconds != other.cacheExpiryInSeconds) return false
        if (timeoutInMilliseconds != other.timeoutInMilliseconds) return false
        if (isProcessed != other.isProcessed) return false

        return true
    }

    override fun toString(): String {
        return "ContentDirectiveModel(" +
                "connectionType=$connectionType, " +
                "contentSource=$contentSource, " +
                "placementBased=$placementBased, " +
                "cacheExpiryInSeconds=$cacheExpiryInSeconds, " +
                "timeoutInMilliseconds=$timeoutInMilliseconds, " +
                "isProcessed=$isProcessed" +
                ")"
    }
}
