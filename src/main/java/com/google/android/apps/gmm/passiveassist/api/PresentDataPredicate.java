/*
 * Guava predicate over DataType keys that is true when the wrapped cache view holds a present
 * value for that type; with a null cache it is false for every type.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.common.base.Predicate;

public final class PresentDataPredicate implements Predicate {
    private final CacheView cache;

    @Override
    public final boolean apply(Object obj) {
        DataType dataType = (DataType) obj;
        if (this.cache != null) {
            if (this.cache.get(dataType).isPresent()) {
                return true;
            }
        }
        return false;
    }

    public PresentDataPredicate(CacheView cacheView) {
        this.cache = cacheView;
    }
}
