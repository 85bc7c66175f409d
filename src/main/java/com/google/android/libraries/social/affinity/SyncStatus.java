/*
 * Abstract status made of coverage, connection state and wait state, with toBuilder returning a
 * SyncStatusBuilder.
 */
package com.google.android.libraries.social.affinity;

public abstract class SyncStatus {
    SyncStatus() {
        super();
    }

    public abstract CoverageState getCoverage();

    public abstract ConnectionState getConnectionState();

    public abstract WaitState getWaitState();

    public abstract SyncStatusBuilder toBuilder();
}
