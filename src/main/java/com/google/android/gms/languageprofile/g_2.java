/*
 * Factory passed into b_2's API object: each call builds a new gs from the context, looper, client
 * settings and both connection callbacks, and leaves the options argument unused.
 */
package com.google.android.gms.languageprofile;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;
import com.google.android.gms.common.internal.n;
import com.google.android.gms.internal.gs;

final class g_2 extends com.google.android.gms.common.api.h_2 {
    public final com.google.android.gms.common.api.f_2 a(Context context, Looper looper, n settings, Object options, r connectionCallbacks, s connectionFailedListener) {
        return new gs(context, looper, settings, connectionCallbacks, connectionFailedListener);
    }
}
