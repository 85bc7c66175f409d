/*
 * Stores providers for a cg and a ResponseCache, rejecting a null provider at construction with an
 * error naming its 1-based argument position.
 */
package com.google.android.apps.gmm.directions.futures;

import com.google.common.util.a.cg;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ResponseCacheFactory {
    public final Provider<cg> executorProvider;
    public final Provider<ResponseCache> cacheProvider;

    @Inject
    public ResponseCacheFactory(Provider<cg> provider, Provider<ResponseCache> provider2) {
        ResponseCacheFactory.checkNotNull((Provider) provider, 1);
        this.executorProvider = provider;
        ResponseCacheFactory.checkNotNull((Provider) provider2, 2);
        this.cacheProvider = provider2;
    }

    /**
     * Returns its argument unchanged so the check can wrap an assignment; for example a null
     * second provider throws with a message ending "Argument index: 2".
     */
    public static <T> T checkNotNull(T t, int argumentIndex) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return t;
    }
}
