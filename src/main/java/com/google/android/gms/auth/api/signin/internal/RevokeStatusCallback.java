/*
 * Callback that receives the Status of transaction 103 and sets it as the result of its
 * RevokeAccessCall through BasePendingResult.a. Its other callbacks still throw
 * UnsupportedOperationException.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.z;

final class RevokeStatusCallback extends UnsupportedSignInCallbacks {
    private final RevokeAccessCall call;

    RevokeStatusCallback(RevokeAccessCall revokeAccessCall) {
        this.call = revokeAccessCall;
    }

    /**
     * status is null when the incoming parcel flag was 0, and it is passed on as is.
     */
    @Override
    public final void a(Status status) {
        ((BasePendingResult) this.call).a((z) status);
    }
}
