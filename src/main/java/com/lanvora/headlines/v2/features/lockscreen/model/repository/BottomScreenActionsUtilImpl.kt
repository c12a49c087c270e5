package com.lanvora.headlines.v2.features.lockscreen.model.repository

import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil

/**
 * The slider carries no corner shortcuts. Otherwise the left corner dials when a dialer exists and
 * else opens the browser; the right corner opens the camera when one exists and else the browser.
 * A shortcut whose app is missing is not shown.
 */
class BottomScreenActionsUtilImpl(private val appIntentHandlerUtil: AppIntentHandlerUtil) : BottomScreenActionsUtil {

    override fun getBottomLeftAction(unlockMechanismModel: UnlockMechanismModel): BottomLeftActionModel = when {
        unlockMechanismModel.type == UnlockType.Slider -> BottomLeftActionModel.NONE
        appIntentHandlerUtil.isDialerAvailable -> BottomLeftActionModel.DIAL
        appIntentHandlerUtil.isDefaultBrowserAvailable -> BottomLeftActionModel.BROWSER
        else -> BottomLeftActionModel.NONE
    }

    override fun getBottomRightAction(unlockMechanismModel: UnlockMechanismModel): BottomRightActionModel = when {
        unlockMechanismModel.type == UnlockType.Slider -> BottomRightActionModel.NONE
        appIntentHandlerUtil.isCameraAvailable -> BottomRightActionModel.CAMERA
        appIntentHandlerUtil.isDefaultBrowserAvailable -> BottomRightActionModel.BROWSER
        else -> BottomRightActionModel.NONE
    }
}
