package com.lanvora.headlines.v2.features.lockscreen.model.repository.flashtalking

import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.network.datasource.flashtalking.RemoteFlashTalkingDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.flashtalking.FlashTalkingConfigModel

/**
 * Fires the FlashTalking pixel for a loaded ad when the screen set's FlashTalking configuration is
 * enabled: the provider's pixel URL with the placement, app and device.
 */
class FlashTalkingPixelRepository(
    private val remoteFlashTalkingDataSource: RemoteFlashTalkingDataSource,
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
) {
    @Volatile
    var config: FlashTalkingConfigModel = FlashTalkingConfigModel(isDisabled = true)

    suspend fun firePixel(adContentItem: AdContentItemModel) {
        val current = config
        if (current.isDisabled || current.providerId.isEmpty()) return
        val url = "https://${current.publicIp}/${current.providerId}?placement=${adContentItem.directive.firstPlacement}" +
            "&app=${appInfoUtil.packageName}&model=${deviceInfoUtil.getModel()}"
        remoteFlashTalkingDataSource.firePixel(url)
    }
}
