/*
 * Runs the statement held by deleteAllAdapter against the DAO's database as a Callable that
 * returns Unit. A try/finally block makes database.f() and the release of the statement through
 * d() run even when Z() throws.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class DeleteAllEventsCallable implements Callable {
    public final EventsDao_Impl daoImpl;

    @Override
    public final Object call() {
        EventsDao_Impl dao = this.daoImpl;
        SupportSQLiteStatement acquire = dao.deleteAllAdapter.a();
        dao.database.c();
        try {
            acquire.Z();
            // Runs only if Z() returns normally. A throw skips this call but still reaches the
            // finally block.
            dao.database.x();
            return Unit.INSTANCE;
        } finally {
            dao.database.f();
            dao.deleteAllAdapter.d(acquire);
        }
    }

    public DeleteAllEventsCallable(EventsDao_Impl eventsDao_Impl) {
        this.daoImpl = eventsDao_Impl;
    }
}
