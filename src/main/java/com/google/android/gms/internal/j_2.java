/*
 * Callback adapter that passes a received Status straight to the inherited callback field a.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

public final class j_2 extends e_2<Status> {
    public j_2(com.google.android.gms.common.api.internal.cs<Status> callback) {
        super(callback);
    }

    @Override
    public final void a(Status status) {
        a.a(status);
    }
}
