/*
 * Wraps a ConsentCancelReason as a CancelStatus. Equality and hashing delegate to the reason, so
 * two wrappers of equal reasons compare equal and hash alike.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.gms.udc.ConsentCancelReason;
import com.google.android.libraries.gcoreclient.udc.CancelStatus;

public final class CancelStatusImpl implements CancelStatus {
    private final ConsentCancelReason reason;

    CancelStatusImpl(ConsentCancelReason reason) {
        this.reason = reason;
    }

    @Override
    public boolean isCancelled() {
        // Only the exact code 1 counts as cancelled; any other value gives false.
        return reason.a == 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Null and any non-CancelStatusImpl object fail the instanceof test and compare
            // unequal.
            return obj instanceof CancelStatusImpl && reason.equals(((CancelStatusImpl) obj).reason);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }
}
