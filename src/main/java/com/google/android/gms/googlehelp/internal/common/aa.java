/*
 * Callback whose a() hands Status.a to the waiting PsdSendOperation's result method; the other
 * callbacks keep the StubHelpCallbacks behaviour.
 */
package com.google.android.gms.googlehelp.internal.common;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class aa extends StubHelpCallbacks {
    private final PsdSendOperation a;

    aa(PsdSendOperation pendingResult) {
        this.a = pendingResult;
    }

    @Override
    public final void a() {
        ((BasePendingResult) this.a).a(Status.a);
    }
}
