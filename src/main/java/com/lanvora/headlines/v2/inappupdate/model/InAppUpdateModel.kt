package com.lanvora.headlines.v2.inappupdate.model

/**
 * The in-app update prompt as the remote config "in_app_update_config" describes it (read with
 * Gson): dialog texts, the chip label and the tooltip. versionCode is the number of days an
 * update must have been available before it is offered.
 */
data class InAppUpdateModel(
    val title: String = "",
    val message: String = "",
    val primaryButtonText: String = "",
    val secondaryButtonText: String = "",
    val appVersionCode: String = "",
    val chip: String = "",
    val toolTip: InAppUpdateToolTipModel? = null,
    val versionCode: Int = 0,
) {
    /** The chip's label; without one, the dialog's update button text. */
    fun getButtonText(): String = chip.ifEmpty { primaryButtonText }
}

/** The tooltip shown under the update chip. */
data class InAppUpdateToolTipModel(
    val text: String = "",
    val title: String = "",
    val description: String = "",
)

/** Where an "update now" came from. */
enum class InAppUpdateSource {
    CHIP,
    TOOL_TIP,
    DIALOG,
}
