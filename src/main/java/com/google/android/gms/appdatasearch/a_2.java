/*
 * Static entry point that builds an API descriptor named AppDataSearch.LIGHTWEIGHT_API from the
 * builder g_2 and c, and exposes b, an internal f_2 implementation.
 */
package com.google.android.gms.appdatasearch;

public final class a_2 {
    public static final com.google.android.gms.common.api.a_2<Object> a;
    public static final f_2 b;
    private static final com.google.android.gms.common.api.g_2<com.google.android.gms.internal.f_2> c;
    private static final com.google.android.gms.common.api.h_2<com.google.android.gms.internal.f_2, Object> d;

    static {
        c = new com.google.android.gms.common.api.g_2<com.google.android.gms.internal.f_2>();
        d = new g_2();
        // c and d must be assigned first, because this constructor receives them.
        a = new com.google.android.gms.common.api.a_2<Object>("AppDataSearch.LIGHTWEIGHT_API", d, c);
        b = new com.google.android.gms.internal.g_2();
    }
}
