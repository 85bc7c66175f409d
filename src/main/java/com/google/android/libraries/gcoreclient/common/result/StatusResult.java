/*
 * Result view over a Status, reading its code from field f and its message from field g. A code of
 * zero or less counts as success, and code 14 counts as timeout. Equality and hashing use the
 * wrapped Status, and getResult returns the object itself, so a StatusResult can act as its own
 * result holder.
 */
package com.google.android.libraries.gcoreclient.common.result;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.gcoreclient.common.api.Result;

public final class StatusResult implements Result {
    public static final ResultConverter<Result, Status> converter;
    private final Status status;

    static {
        converter = new StatusToResultConverter();
    }

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final boolean isSuccess() {
        // For example, f = 0 or f = -1 gives true, and f = 14 gives false, even though that code
        // is also what isTimeout reports.
        return this.status.f <= 0;
    }

    @Override
    public final boolean isTimeout() {
        return this.status.f == 14;
    }

    @Override
    public final int getStatusCode() {
        return this.status.f;
    }

    @Override
    public final String getStatusMessage() {
        return this.status.g;
    }

    @Override
    public final String toString() {
        return this.status.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a StatusResult, including null, is unequal. This matches
        // hashCode, which also uses only the status.
        if (obj instanceof StatusResult) {
            return this.status.equals(((StatusResult) obj).status);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final Result getResult() {
        return this;
    }
}
