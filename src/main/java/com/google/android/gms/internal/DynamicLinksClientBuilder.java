/*
 * Creates a DynamicLinksClientImpl for a given context and looper. It is registered through the
 * API in DynamicLinksClient.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;
import com.google.android.gms.common.internal.n;

final class DynamicLinksClientBuilder extends h_2 {

    public final f_2 a(Context context, Looper looper, n clientSettings, Object options, r connectionCallbacks, s connectionFailedListener) {
        // The options argument is not passed on, because the impl takes none.
        return new DynamicLinksClientImpl(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
