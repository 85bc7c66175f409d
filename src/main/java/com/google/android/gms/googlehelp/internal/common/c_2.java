/*
 * Callback whose a() hands Status.a to the owning b_2 call; other callback methods are inherited
 * unchanged.
 */
package com.google.android.gms.googlehelp.internal.common;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class c_2 extends StubHelpCallbacks {
    private final b_2 a;

    c_2(b_2 call) {
        this.a = call;
    }

    @Override
    public final void a() {
        ((BasePendingResult) this.a).a(Status.a);
    }
}
