/*
 * Routes one call by an integer kind to one of three targets. Kind 0 clears the content mix
 * through the dao's default method. Kind 1 runs fillScreensByScreenSetId on a LongSparseArray. Any
 * other kind hands the input to MobileFuseImpl.a.
 */
package com.lanvora.headlines.v2.data.cache.room.dao;

import androidx.collection.LongSparseArray;

import com.mobilefuse.sdk.MobileFuseImpl;
import com.mobilefuse.sdk.exception.Either;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContentMixDaoDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public ContentMixDaoDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object target = this.target;
        // The type of input depends on kind: a Continuation for 0, a LongSparseArray for 1 and an
        // Either otherwise, and a mismatch raises ClassCastException. Kind 1 always returns Unit,
        // whatever the fill call does.
        switch (kind) {
            case 0:
                ContentMixDao_Impl contentMixDao_Impl = (ContentMixDao_Impl) target;
                Continuation continuation = (Continuation) input;
                contentMixDao_Impl.getClass();
                return ContentMixDao.DefaultImpls.clearContentMix(contentMixDao_Impl, continuation);
            case 1:
                ((ContentMixDao_Impl) target).fillScreensByScreenSetId((LongSparseArray) input);
                return Unit.INSTANCE;
            default:
                return MobileFuseImpl.a((MobileFuseImpl) target, (Either) input);
        }
    }
}
