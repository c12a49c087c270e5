/*
 * Defers one of two content-mix inserts until a coroutine Continuation arrives. Kind 0 inserts a
 * list of content mixes, and any other kind inserts a single ScreenEntity. The dao and the payload
 * are captured at construction, and invoke casts the payload according to kind and forwards it to
 * the dao's default interface method.
 */
package com.lanvora.headlines.v2.data.cache.room.dao;

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContentMixDaoFunction implements Function1 {
    public final int kind;
    public final Object argument;
    public final ContentMixDao_Impl dao;

    public ContentMixDaoFunction(ContentMixDao_Impl contentMixDao_Impl, Object argument, int kind) {
        this.kind = kind;
        this.dao = contentMixDao_Impl;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        ContentMixDao_Impl contentMixDao_Impl = this.dao;
        Object argument = this.argument;
        Continuation continuation = (Continuation) input;
        // Only 0 is tested, so every non-zero kind takes the screen path, and the argument must
        // then be a ScreenEntity or the cast fails.
        switch (kind) {
            case 0:
                List list = (List) argument;
                contentMixDao_Impl.getClass();
                return ContentMixDao.DefaultImpls.insertContentMixes(contentMixDao_Impl, list, continuation);
            default:
                ScreenEntity screenEntity = (ScreenEntity) argument;
                contentMixDao_Impl.getClass();
                return ContentMixDao.DefaultImpls.insertScreen(contentMixDao_Impl, screenEntity, continuation);
        }
    }
}
