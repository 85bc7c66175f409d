/*
 * Fluent builder for SyncStatus whose three setters return the builder, with build() producing the
 * status. Its package-private constructor keeps implementations inside this package.
 */
package com.google.android.libraries.social.affinity;

public abstract class SyncStatusBuilder {
    SyncStatusBuilder() {
        super();
    }

    public abstract SyncStatus build();

    public abstract SyncStatusBuilder setCoverage(CoverageState coverage);

    public abstract SyncStatusBuilder setWaitState(WaitState waitState);

    public abstract SyncStatusBuilder setConnectionState(ConnectionState connectionState);
}
