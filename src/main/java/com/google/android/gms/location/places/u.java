/*
 * Forwards every places callback to the one waiting BasePendingResult passed in. Each of the four
 * DataHolder callbacks hands its holder to call.a, and the status callback hands its Status to
 * call.a.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.internal.d_2;

/** Places callbacks that hand what the service sends back to the call waiting for it. */
public final class u extends d_2 {
    private final BasePendingResult<?> call;

    public u(BasePendingResult<?> call) {
        this.call = call;
    }

    @Override
    public final void a(DataHolder dataHolder) {
        call.a(dataHolder);
    }

    /**
     * b, c and d forward exactly as a does, so the waiting call cannot tell which of the four
     * callbacks delivered the data.
     */
    @Override
    public final void b(DataHolder dataHolder) {
        call.a(dataHolder);
    }

    @Override
    public final void c(DataHolder dataHolder) {
        call.a(dataHolder);
    }

    @Override
    public final void d(DataHolder dataHolder) {
        call.a(dataHolder);
    }

    @Override
    public final void a(Status status) {
        call.a(status);
    }
}
