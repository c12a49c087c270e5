/*
 * Verifies that the tables Room creates for HeadlinesDatabase match the schema it validates
 * against.
 */
package com.lanvora.headlines.v2.data.cache.room

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadlinesSchemaTest {
    @Test
    fun theCreatedTablesMatchTheSchemaTheDelegateValidates() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HeadlinesDatabase::class.java)
            .build() as HeadlinesDatabase_Impl
        // Runs the open-helper delegate's schema check on the live database. On a mismatch, the
        // message shows the expected and found tables.
        val result = `HeadlinesDatabase_Impl$1`(db).onValidateSchema(db.openHelper.writableDatabase)
        assertTrue(result.expectedFoundMsg, result.isValid)
        db.close()
    }
}
