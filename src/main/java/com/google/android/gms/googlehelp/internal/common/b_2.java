/*
 * Pending call that passes extras, start time and help to the service's four-argument a, which k_2
 * sends as transaction 8. It adds a c_2 callback that hands Status.a back to this call. Any
 * exception settles the call with w.a instead.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.os.Bundle;

import com.google.android.gms.googlehelp.GoogleHelp;

final class b_2 extends e_2 {
    private final Bundle g;
    private final long h;
    private final GoogleHelp i;

    b_2(com.google.android.gms.common.api.p googleHelpApiClient, Bundle extras, long startTimeNanos, GoogleHelp help) {
        super(googleHelpApiClient);
        this.g = extras;
        this.h = startTimeNanos;
        this.i = help;
    }

    @Override
    protected final void a(j_2 service) {
        try {
            service.a(this.g, this.h, this.i, new c_2(this));
        } catch (Exception e) {
            b(w.a);
        }
    }
}
