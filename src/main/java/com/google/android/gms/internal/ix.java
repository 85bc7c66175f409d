/*
 * Wraps one non-empty SharedPreferences key holding a long: the first read loads and caches it,
 * and later reads return the cache, while writes go through apply() and refresh the cache.
 */
package com.google.android.gms.internal;

import android.content.SharedPreferences;
import android.text.TextUtils;

public final class ix {
    private final long b;
    private final String a;
    private final iv e;
    private long d;
    private boolean c;

    public ix(iv session, String key, long defaultValue) {
        e = session;
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.a = key;
        this.b = defaultValue;
    }

    public final long a() {
        // c marks whether d was loaded; an absent key yields the default b, e.g. default 0 gives
        // 0.
        if (!c) {
            c = true;
            d = iv.access$100(e).getLong(a, b);
        }
        return d;
    }

    public final void a(long value) {
        SharedPreferences.Editor editor = iv.access$100(e).edit();
        editor.putLong(a, value);
        editor.apply();
        this.d = value;
    }
}
