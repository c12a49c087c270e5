/*
 * Checks the database as the app builds it through CacheModule, where it survives a close and
 * reopen, and also checks the type converters for nullable and list columns. The first test writes
 * one screen set, closes the database and opens it again. The successful read proves that the data
 * persisted and that the reopened schema still fits. It then deletes the set and checks that its
 * screens went with it. The second test calls the converters directly.
 */
package com.lanvora.headlines.v2.data.cache

import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule_ProvideDatabaseFactory
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CarouselLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.DefaultLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FlashTalkingConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadlinesDatabaseTest {
    /**
     * One MPU item fills every slot, so each screen built from it counts once in the MPU carousel
     * count.
     */
    private val item = ScreenItemEntity(LayoutItemTypeEntity.MPU, emptyList())

    @Test
    fun theDatabaseFileReopensWithItsSchemaAndDeletingASetDeletesItsScreens() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Built through the module's provider function, so the test gets the same name, schema and
        // options as the app.
        val first = CacheModule_ProvideDatabaseFactory.provideDatabase(CacheModule(), context)
        first.contentMixDao().insertContentMixes(listOf(ScreenSetAndScreensEntity(
            ScreenSetEntity(userAction = UserActionEntity.POST_CLICK, expiryInSeconds = 60,
                adConfig = AdConfigEntity(emptyList(), FlashTalkingConfigEntity("", "", true)), fetchTimeInSeconds = 1),
            listOf(ScreenEntity(layoutEntity = LayoutEntity(DefaultLayoutEntity(item, item), CarouselLayoutEntity(item)))),
        )))
        // Closing first forces the second instance to read what was written rather than share the
        // open connection.
        first.close()

        val reopened = CacheModule_ProvideDatabaseFactory.provideDatabase(CacheModule(), context)
        val dao = reopened.contentMixDao()
        // The lookup expects the only inserted set to have id 1.
        val set = dao.getScreenSetAndScreensById(1)!!
        assertEquals(1, set.screens.size)
        // The third FlashTalking argument, true, reads back as isDisabled.
        assertTrue(set.screenSet.adConfig.flashTalkingConfig.isDisabled)

        // Deleting only the set leaves no MPU carousel screens, so its screens are removed with
        // it.
        dao.deleteScreenSet(set.screenSet)
        assertEquals(0, dao.countScreensByCarouselLayoutType(LayoutItemTypeEntity.MPU))
        reopened.close()
    }

    @Test
    fun nullColumnsReadBackAsEmptyValues() {
        val converters = DBTypeConverters()
        // Null columns convert to an empty directive collection and an empty map, but a null
        // backend source stays null.
        assertTrue(converters.toContentDirectives(null).isEmpty())
        assertTrue(converters.stringToMap(null).isEmpty())
        assertNull(converters.fromBackendSourceStringToObject(null))
        // A string list written by one converter and read by the other comes back equal and in
        // order.
        assertEquals(listOf("a", "b"), converters.fromStringToStringList(converters.fromStringListToString(listOf("a", "b"))))
    }
}
