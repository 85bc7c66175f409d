/*
 * Guava predicate over DataType keys that is true only when the wrapped view reports
 * NOT_REQUESTED, which a FilteredCacheView reports for every disallowed type.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.common.base.Predicate;

public final class IsNotRequestedPredicate implements Predicate {
    private final CacheView cache;

    @Override
    public final boolean apply(Object obj) {
        return this.cache.getState((DataType) obj) == LoadState.NOT_REQUESTED;
    }

    public IsNotRequestedPredicate(CacheView cacheView) {
        this.cache = cacheView;
    }
}
