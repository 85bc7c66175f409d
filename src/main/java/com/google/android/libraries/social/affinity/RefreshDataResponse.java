/*
 * Immutable wrapper around one non-null sync status, with equality, hash and toString all defined
 * over that status alone.
 */
package com.google.android.libraries.social.affinity;

public final class RefreshDataResponse extends RefreshResponseBase {
    private final SyncStatus2 status;

    public RefreshDataResponse(SyncStatus2 status) {
        // Rejecting null here lets equals and hashCode dereference status without further checks.
        if (status != null) {
            this.status = status;
            return;
        }
        throw new NullPointerException("Null status");
    }

    @Override
    public final SyncStatus2 getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.status);
        // The 28 extra characters are the 27 of "RefreshDataResponse{status=" plus the closing
        // brace; the value only presizes the builder.
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 28);
        sb.append("RefreshDataResponse{status=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            // Any RefreshResponseBase with an equal status counts as equal, whatever its concrete
            // class.
            if (obj instanceof RefreshResponseBase) {
                if (!this.status.equals(((RefreshResponseBase) obj).getStatus())) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode() ^ 1000003;
    }
}
