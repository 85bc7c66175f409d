/*
 * Default ISignInCallbacks handlers that throw UnsupportedOperationException for every callback.
 * a() and b() are final, so subclasses such as RevokeStatusCallback can replace only a(Status).
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

public class UnsupportedSignInCallbacks extends SignInCallbacksStub {
    @Override
    public final void a() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void a(Status status) {
        throw new UnsupportedOperationException();
    }
}
