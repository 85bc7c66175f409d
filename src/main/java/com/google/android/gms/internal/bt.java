/*
 * Its only method, a(), is synchronized and always throws NoSuchMethodError.
 */
package com.google.android.gms.internal;

public final class bt {
    public final synchronized void a() {
        throw new NoSuchMethodError();
    }
}
