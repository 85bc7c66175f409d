/*
 * Base for calls whose result is a Status: a(Status) returns the given status itself, or Status.c
 * when it is null.
 */
package com.google.android.gms.googlehelp.internal.common;

import com.google.android.gms.common.api.Status;

abstract class e_2 extends d_2 {
    public e_2(com.google.android.gms.common.api.p googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final com.google.android.gms.common.api.z a(Status status) {
        if (status == null) {
            status = Status.c;
        }
        return status;
    }
}
