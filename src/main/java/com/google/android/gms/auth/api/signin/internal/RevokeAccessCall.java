/*
 * API call that sends its request through the r service from the client's v(), passing a
 * RevokeStatusCallback bound to this call and the client's a field.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.z;

final class RevokeAccessCall extends SignInApiCall {
    RevokeAccessCall(com.google.android.gms.common.api.p client) {
        super(client);
    }

    @Override
    protected final void a(com.google.android.gms.common.api.i_2 apiClient) {
        f_2 signInClient = (f_2) apiClient;
        ((r) signInClient.v()).a(new RevokeStatusCallback(this), signInClient.a);
    }

    /**
     * The result is the Status itself, so a failing status is returned as the call's result
     * unchanged.
     */
    @Override
    protected final z a(Status status) {
        return status;
    }
}
