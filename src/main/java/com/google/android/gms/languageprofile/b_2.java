/*
 * Client entry point that binds a Context to an API object named "LanguageProfile.API", built from
 * the g_2 factory and a key object.
 */
package com.google.android.gms.languageprofile;

import android.content.Context;

import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.o;
import com.google.android.gms.internal.gs;

public final class b_2 extends n<Object> {
    private static final com.google.android.gms.common.api.g_2<gs> k = new com.google.android.gms.common.api.g_2<>();
    private static final com.google.android.gms.common.api.h_2<gs, Object> l = new g_2();
    private static final com.google.android.gms.common.api.a_2<Object> j;

    public b_2(Context context) {
        super(context, j, null, o.a);
    }

    static {
        // Static initialization runs in text order, so k and l are already set when this line uses
        // them.
        j = new com.google.android.gms.common.api.a_2<>("LanguageProfile.API", l, k);
    }
}
