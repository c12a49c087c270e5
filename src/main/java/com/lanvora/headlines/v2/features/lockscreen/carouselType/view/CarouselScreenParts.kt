package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.OfflineContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.view.KebabMenu
import java.util.Date

const val TIME_AND_DATE_TEST_TAG = "TimeAndDateTestTag"

/**
 * The clock of the carousel lock screen: the time in the device's 12/24-hour format over the
 * weekday and date. It follows the system's minute ticks and time changes while shown.
 */
@Composable
fun TimeAndDate(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                now.longValue = System.currentTimeMillis()
            }
        }
        val filter = IntentFilter(Intent.ACTION_TIME_TICK).apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        onDispose { context.unregisterReceiver(receiver) }
    }
    val date = Date(now.longValue)
    Column(modifier = modifier.testTag(TIME_AND_DATE_TEST_TAG)) {
        Text(text = DateFormat.getTimeFormat(context).format(date), color = Color.White, fontSize = 64.sp, fontWeight = FontWeight.Light)
        Text(
            text = DateFormat.format(DateFormat.getBestDateTimePattern(java.util.Locale.getDefault(), "EEEEMMMMd"), date).toString(),
            color = Color.White,
            fontSize = FontSize.medium,
        )
    }
}

/** Shown instead of the carousel while the device is offline and nothing is loaded. */
@Composable
fun ErrorView() = OfflineContent()

/**
 * The kebab menu of the carousel lock screen: [KebabMenu] with [model]'s items; picking one closes
 * the menu and hands the item's action to [onItemClick].
 */
@Composable
fun KebabMenuView(
    onKebabClick: () -> Unit,
    showKebabMenu: MutableState<Boolean>,
    modifier: Modifier,
    showRedDot: Boolean,
    showNewFeatureMenuItem: Boolean,
    model: List<KebabMenuModel>,
    onItemClick: (ActionItemType) -> Unit,
) = KebabMenu(
    modifier = modifier,
    items = model,
    showKebabMenu = showKebabMenu,
    isKebabMenuVisible = showRedDot,
    isEditorsPickEnabled = showNewFeatureMenuItem,
    onHide = { showKebabMenu.value = false },
    handleIntent = onItemClick,
    onKebabClick = onKebabClick,
)
