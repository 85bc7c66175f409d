/*
 * Base for calls on this API: a(i_2) casts the client to g_2, takes the service from v() and
 * passes it to the subclass's a(j_2).
 */
package com.google.android.gms.googlehelp.internal.common;

import com.google.android.gms.common.api.internal.cr;

abstract class d_2<R extends com.google.android.gms.common.api.z> extends cr {
    public d_2(com.google.android.gms.common.api.p googleApiClient) {
        super(com.google.android.gms.googlehelp.f_2.a, googleApiClient);
    }

    @Override
    protected final void a(com.google.android.gms.common.api.i_2 anyClient) {
        a((j_2) ((g_2) anyClient).v());
    }

    protected abstract void a(j_2 googleHelpService);

    @Override
    public final void a(Object obj) {
        super.a((com.google.android.gms.common.api.z) obj);
    }
}
