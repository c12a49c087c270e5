/*
 * Tells Room how to delete an EventEntity. createQuery gives a statement keyed on the id column,
 * and bind fills its only placeholder from the entity.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity;

@SuppressWarnings("unchecked")
public final class EventEntityDeletionAdapter extends EntityDeletionOrUpdateAdapter<EventEntity> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `analytics_events` WHERE `id` = ?";
    }

    public EventEntityDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, EventEntity eventEntity) {
        // getId() goes into index 1, the sole placeholder, so only the id decides which row is
        // removed. The entity's name, params and timestamp are never read here.
        supportSQLiteStatement.bindLong(1, eventEntity.getId());
    }
}
