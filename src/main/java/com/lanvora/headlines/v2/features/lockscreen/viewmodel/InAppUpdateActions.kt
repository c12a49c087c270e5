package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

// The in-app update prompt's actions: the dialog's buttons, the chip and its tooltip.

data class InAppUpdateNowClick(val inAppUpdateModel: InAppUpdateModel) : LockScreenAction
data class InAppUpdateLaterClick(val inAppUpdateModel: InAppUpdateModel) : LockScreenAction
data class InAppUpdateChipClicked(val inAppUpdateModel: InAppUpdateModel) : LockScreenAction
data class InAppUpdateToolTipClick(val inAppUpdateModel: InAppUpdateModel) : LockScreenAction
