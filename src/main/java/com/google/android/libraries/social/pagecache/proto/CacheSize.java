/*
 * Cache size levels with fixed numbers. UNRECOGNIZED stands for values outside the known set and
 * has no usable number.
 */
package com.google.android.libraries.social.pagecache.proto;

import com.google.ag.bv;

public enum CacheSize implements bv {
    UNKNOWN(0),
    SMALL_CACHE(1),
    BIG_CACHE(2),
    UNRECOGNIZED(-1);
    
    public final int number;

    private CacheSize(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        // Asking UNRECOGNIZED for its number throws instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Any number other than 0, 1 or 2 gives null, -1 included, so callers must handle null rather
     * than expect UNRECOGNIZED.
     */
    public static CacheSize forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return SMALL_CACHE;
            case 2:
                return BIG_CACHE;
            default:
                return null;
        }
    }
}
