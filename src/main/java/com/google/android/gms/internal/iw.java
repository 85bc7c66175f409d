/*
 * Binds one non-empty SharedPreferences key to a boolean, writing new values through the owning
 * session's preferences and keeping the last written value in memory.
 */
package com.google.android.gms.internal;

import android.content.SharedPreferences;
import android.text.TextUtils;

public final class iw {
    public final String a;
    public final iv e;
    public final boolean b;
    public boolean c;
    public boolean d;

    public iw(iv session, String key) {
        e = session;
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.a = key;
        b = true;
    }

    public final void a(boolean value) {
        SharedPreferences.Editor editor = iv.access$100(e).edit();
        editor.putBoolean(a, value);
        // apply() saves asynchronously, so d is updated before the disk write finishes.
        editor.apply();
        this.d = value;
    }
}
