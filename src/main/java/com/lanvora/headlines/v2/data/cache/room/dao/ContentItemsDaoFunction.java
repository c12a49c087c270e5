/*
 * Wraps one updateContentItems call as a one-argument function, so it can be passed around and run
 * later with only a coroutine Continuation. The constructor captures the dao, the source, the
 * layout type and the timestamp. invoke supplies the Continuation and forwards everything to the
 * interface's default updateContentItems on that dao.
 */
package com.lanvora.headlines.v2.data.cache.room.dao;

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity;
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContentItemsDaoFunction implements Function1 {
    public final ContentItemsDao_Impl dao;
    public final LayoutItemTypeEntity layoutItemTypeEntity;
    public final long timestamp;
    public final BackendSourceEntity sourceEntity;

    /**
     * The arguments arrive in the order dao, source, layout type, timestamp, and invoke passes
     * them on in the same order.
     */
    public ContentItemsDaoFunction(ContentItemsDao_Impl contentItemsDao_Impl, BackendSourceEntity backendSourceEntity, LayoutItemTypeEntity layoutItemTypeEntity, long timestamp) {
        this.dao = contentItemsDao_Impl;
        this.sourceEntity = backendSourceEntity;
        this.layoutItemTypeEntity = layoutItemTypeEntity;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object argument) {
        BackendSourceEntity backendSourceEntity = this.sourceEntity;
        LayoutItemTypeEntity layoutItemTypeEntity = this.layoutItemTypeEntity;
        long timestamp = this.timestamp;
        Continuation continuation = (Continuation) argument;
        ContentItemsDao_Impl contentItemsDao_Impl = this.dao;
        // Calling getClass on a null dao throws NullPointerException here, so a missing dao fails
        // before any delegation.
        contentItemsDao_Impl.getClass();
        // Returns whatever the suspend default method returns: its value, or the coroutine
        // suspension marker if it paused.
        return ContentItemsDao.DefaultImpls.updateContentItems(contentItemsDao_Impl, backendSourceEntity, layoutItemTypeEntity, timestamp, continuation);
    }
}
