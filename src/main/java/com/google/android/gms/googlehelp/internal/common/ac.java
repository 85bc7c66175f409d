/*
 * Callback whose g() hands Status.a to the owning ab call; other callback methods are inherited
 * unchanged.
 */
package com.google.android.gms.googlehelp.internal.common;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class ac extends StubHelpCallbacks {
    private final ab a;

    ac(ab call) {
        this.a = call;
    }

    @Override
    public final void g() {
        ((BasePendingResult) this.a).a(Status.a);
    }
}
