/*
 * Passes one EventEntity to the DAO's insertionAdapter through f(), between database.c() and
 * database.x(), and returns Unit from call().
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class DeleteEventCallable implements Callable {
    public final EventsDao_Impl daoImpl;
    public final EventEntity event;

    @Override
    public final Object call() {
        EventsDao_Impl dao = this.daoImpl;
        dao.database.c();
        try {
            // If this throws, x() is skipped but database.f() still runs from finally. No
            // statement is acquired here, so there is nothing to release.
            dao.insertionAdapter.f(this.event);
            dao.database.x();
            return Unit.INSTANCE;
        } finally {
            dao.database.f();
        }
    }

    public DeleteEventCallable(EventsDao_Impl eventsDao_Impl, EventEntity eventEntity) {
        this.daoImpl = eventsDao_Impl;
        this.event = eventEntity;
    }
}
