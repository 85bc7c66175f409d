/*
 * API client for the googlehelp API, built either from an Activity, which is kept in k, or from a
 * Context, which leaves k null.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.app.Activity;
import android.content.Context;

public final class f_2 extends com.google.android.gms.common.api.n<Object> {
    /**
     * Shared help entry point, a w set once in the static initializer.
     */
    public static com.google.android.gms.googlehelp.d_2 j;
    public final Activity k;

    static {
        j = new w();
    }

    public f_2(Activity activity) {
        super(activity, com.google.android.gms.googlehelp.f_2.a, null, com.google.android.gms.common.api.o.a);
        this.k = activity;
    }

    public f_2(Context context) {
        super(context, com.google.android.gms.googlehelp.f_2.a, null, com.google.android.gms.common.api.o.a);
        this.k = null;
    }
}
