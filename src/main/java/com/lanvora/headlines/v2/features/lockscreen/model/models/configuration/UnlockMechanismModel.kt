package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** How the lock screen is left: swipe up, long press or the slider. None while nothing is known. */
enum class UnlockType { SwipeUp, LongPress, Slider, None }

/** Icon (drawable name) and label of the bottom-left shortcut. */
enum class BottomLeftActionModel(val icon: String, val label: String) {
    DIAL("ic_dial", "Phone"),
    BROWSER("lockscreen_browser_icon", "Browser"),
    CAMERA("camera_icon", "Camera"),
    NONE("", "")
}

/** Icon (drawable name) and label of the bottom-right shortcut. */
enum class BottomRightActionModel(val icon: String, val label: String) {
    CAMERA("camera_icon", "Camera"),
    BROWSER("lockscreen_browser_icon", "Browser"),
    NONE("", "")
}

/** The unlock mechanism with its label and the two bottom shortcuts around it. */
data class UnlockMechanismModel(
    val displayText: String,
    val type: UnlockType,
    val bottomLeftAction: BottomLeftActionModel = BottomLeftActionModel.NONE,
    val bottomRightAction: BottomRightActionModel = BottomRightActionModel.NONE
)
