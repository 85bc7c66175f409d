/*
 * Guava predicate over DataType keys that is true only when the wrapped cache view reports
 * FULLY_LOADED for that type.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.common.base.Predicate;

public final class IsFullyLoadedPredicate implements Predicate {
    private final CacheView cache;

    @Override
    public final boolean apply(Object obj) {
        return this.cache.getState((DataType) obj) == LoadState.FULLY_LOADED;
    }

    public IsFullyLoadedPredicate(CacheView cacheView) {
        this.cache = cacheView;
    }
}
