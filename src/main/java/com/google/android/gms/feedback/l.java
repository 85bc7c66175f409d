/*
 * Passes the stored bundle and timeout to the bound ga interface in one call and reports Status.a
 * once that call returns.
 */
package com.google.android.gms.feedback;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.z;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.ga;

final class l extends c_2 {
    private final Bundle g;
    private final long h;

    l(com.google.android.gms.common.api.p apiClient, Bundle bundle, long timeout) {
        super(apiClient);
        this.g = bundle;
        this.h = timeout;
    }

    @Override
    protected final void a(com.google.android.gms.common.api.i_2 clientImpl) {
        fx client = (fx) clientImpl;
        // Any exception, including a failing cast to ga, ends in b(b_2.b), so Status.a is reported
        // only when the call returns without throwing.
        try {
            ((ga) client.v()).a(this.g, this.h);
            a((z) Status.a);
        } catch (Exception e) {
            b(b_2.b);
        }
    }
}
