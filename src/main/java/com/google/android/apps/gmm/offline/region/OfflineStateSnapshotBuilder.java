/*
 * Builder for OfflineStateSnapshot: each setter returns the builder, so calls chain before build.
 */
package com.google.android.apps.gmm.offline.region;

/** Builder for {@link OfflineStateSnapshot} instances. */
public abstract class OfflineStateSnapshotBuilder {

  public abstract OfflineStateSnapshot build();

  public abstract OfflineStateSnapshotBuilder setInstanceId(OfflineInstanceId instanceId);

  public abstract OfflineStateSnapshotBuilder setStatus(OfflineStatus status);
}
