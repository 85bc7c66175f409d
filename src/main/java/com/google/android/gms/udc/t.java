/*
 * Package-private subclass of common.api.h_2 whose a builds a new re from the context, looper,
 * client settings and both callbacks; the options argument is not passed on.
 */
package com.google.android.gms.udc;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.re;

final class t
        extends com.google.android.gms.common.api.h_2 {

    @Override
    public final com.google.android.gms.common.api.f_2 a(Context context, Looper looper,
            com.google.android.gms.common.internal.n clientSettings, Object options,
            com.google.android.gms.common.api.r connectionCallbacks,
            com.google.android.gms.common.api.s connectionFailedListener) {
        return new re(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
