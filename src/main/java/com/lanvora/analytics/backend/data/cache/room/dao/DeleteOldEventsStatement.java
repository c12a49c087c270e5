/*
 * Gives Room a reusable SQL statement that deletes every analytics_events row whose
 * timeStampInSeconds is at or below a single bound value.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DeleteOldEventsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // The one placeholder is parameter 1. A row whose timestamp equals the bound counts as
        // old, so with a bound of 100 a row stamped 100 is deleted.
        return "DELETE FROM analytics_events WHERE timeStampInSeconds <=?";
    }

    public DeleteOldEventsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
