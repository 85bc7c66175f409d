/*
 * Binds one non-empty SharedPreferences key to a string, keeping the last value written through
 * this object in c.
 */
package com.google.android.gms.internal;

import android.content.SharedPreferences;
import android.text.TextUtils;

public final class iz {
    public final String a;
    public final iv d;
    public boolean b;
    public String c;

    public iz(iv session, String key) {
        d = session;
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.a = key;
    }

    public final void a(String value) {
        // Only when mu.b reports the new value differs from the cached c is it stored and cached;
        // otherwise nothing is written.
        if (!mu.b(value, this.c)) {
            SharedPreferences.Editor editor = iv.access$100(d).edit();
            editor.putString(a, value);
            editor.apply();
            this.c = value;
        }
    }
}
