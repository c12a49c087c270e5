/*
 * Binds one id into the statement held by deleteOlderAdapter and runs it as a Callable that
 * returns Unit. The steps run in this order: acquire, bind, database.c(), Z(), x(), and then, in
 * finally, database.f() and the release of the statement through d().
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class DeleteEventByIdCallable implements Callable {
    public final EventsDao_Impl daoImpl;

    public final long id;

    @Override
    public final Object call() {
        EventsDao_Impl dao = this.daoImpl;
        SupportSQLiteStatement acquire = dao.deleteOlderAdapter.a();
        // The id goes into the first placeholder before c() is called. The statement comes back
        // through d() in the finally block whether or not Z() succeeds.
        acquire.bindLong(1, this.id);
        dao.database.c();
        try {
            acquire.Z();
            dao.database.x();
            return Unit.INSTANCE;
        } finally {
            dao.database.f();
            dao.deleteOlderAdapter.d(acquire);
        }
    }

    public DeleteEventByIdCallable(EventsDao_Impl eventsDao_Impl, long id) {
        this.daoImpl = eventsDao_Impl;
        this.id = id;
    }
}
