/*
 * Builder handed to the API descriptor in a_2. When a client is requested, it constructs an
 * internal f_2 from the context, looper, client settings and both callbacks.
 */
package com.google.android.gms.appdatasearch;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;

final class g_2 extends com.google.android.gms.common.api.h_2 {
    @Override
    public final com.google.android.gms.common.api.f_2 a(Context context, Looper looper,
            com.google.android.gms.common.internal.n clientSettings, Object options, r connectionCallbacks, s connectionFailedListener) {
        return new com.google.android.gms.internal.f_2(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
