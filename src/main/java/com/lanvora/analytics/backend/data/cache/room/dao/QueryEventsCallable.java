/*
 * Reads the rows matched by a RoomSQLiteQuery into a list of EventEntity objects and returns it
 * from call(). The DAO is held in a local, and its database serves the query while its
 * typeConverters decode the params column. Column indexes are fetched once by name, then every row
 * is read by position until moveToNext() returns false. The finally block closes the cursor and
 * then calls query.i(), covering both the normal return and an exception during reading.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class QueryEventsCallable implements Callable {
    public final EventsDao_Impl daoImpl;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        boolean hasEventName;
        EventsDao_Impl dao = this.daoImpl;
        Cursor cursor = DBUtil.query(dao.database, this.query, false);
        try {
            int idIndex = CursorUtil.b(cursor, "");
            int eventNameIndex = CursorUtil.b(cursor, "eventName");
            int paramsIndex = CursorUtil.b(cursor, "params");
            int timeStampIndex = CursorUtil.b(cursor, "timeStampInSeconds");
            int count = cursor.getCount();
            // Sized from getCount(). An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                if (cursor.isNull(eventNameIndex)) {
                    hasEventName = false;
                } else {
                    hasEventName = true;
                }
                // When the eventName column is NULL the name stays null, and getString is not
                // called for that row.
                String eventName = hasEventName ? cursor.getString(eventNameIndex) : null;
                // A NULL params column is handed to toMap as null. The converter defines the
                // result for that case.
                Map params = dao.typeConverters.toMap(cursor.isNull(paramsIndex) ? null : cursor.getString(paramsIndex));
                long timeStampInSeconds = cursor.getLong(timeStampIndex);
                // The values are passed as id, timestamp, name, params, which differs from the
                // read order above.
                EventEntity eventEntity = new EventEntity(id, timeStampInSeconds, eventName, params);
                arrayList.add(eventEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
            this.query.i();
        }
    }

    public QueryEventsCallable(EventsDao_Impl eventsDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = eventsDao_Impl;
        this.query = roomSQLiteQuery;
    }
}
