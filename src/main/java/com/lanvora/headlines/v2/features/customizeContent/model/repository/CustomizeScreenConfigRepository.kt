/*
 * Fetches the customize-topics screen's configuration from the remote data source and returns it
 * as a CustomizeScreenConfigModel wrapped in a DomainResult. Each call asks the remote source
 * again, and nothing is stored here. A failed request comes back as DomainResult.Failure carrying
 * the network error's throwable.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository

import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource

/** The customize-topics screen's texts and the fewest topics it lets the user keep. */
data class CustomizeScreenConfigModel(
    val title: String,
    val description: String,
    val minimumTopicsSelected: Int,
    val actionButtonLabel: String,
)

class CustomizeScreenConfigRepository(
    private val cachePersonalizeScreenConfigurationDataSource: CachePersonalizeScreenConfigurationDataSource,
    private val remotePersonalizeScreenConfigurationDataSource: RemotePersonalizeScreenConfigurationDataSource,
    private val cacheSessionDataSource: CacheSessionDataSource,
) {
    /**
     * The success payload is read as GetPersonalizeScreenConfigurationResponse. Its title,
     * description, minimumTopicsSelected and actionButtonLabel are copied field for field, in that
     * order, into the model.
     */
    suspend fun getConfiguration(): DomainResult<CustomizeScreenConfigModel> =
        when (val result = remotePersonalizeScreenConfigurationDataSource.getConfiguration()) {
            is NetworkResult.Success -> with(result.data as GetPersonalizeScreenConfigurationResponse) {
                DomainResult.Success(CustomizeScreenConfigModel(title, description, minimumTopicsSelected, actionButtonLabel))
            }

            is NetworkResult.Failure -> DomainResult.Failure(result.error.throwable)
        }
}
