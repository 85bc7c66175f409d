/*
 * Abstract fluent builder for a region status record. Every setter returns the builder so that
 * calls can chain, and build yields a ChartState. getDetails, setDetails and build are
 * package-private, so only code in this package can read or replace the EntryRecord details or
 * finish the object. The remaining setters, clearDetails and getStatus are public.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.ag.q;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.EntryRecord;
import javax.annotation.Nullable;

public abstract class RegionStatusBuilder {
  abstract SerializableProto<EntryRecord> getDetails();

  public abstract RegionStatusBuilder setActive(boolean active);

  public abstract RegionStatusBuilder setCancellingUpdate(boolean cancellingUpdate);

  public abstract RegionStatusBuilder setDownloadedBytes(long downloadedBytes);

  abstract RegionStatusBuilder setDetails(SerializableProto<EntryRecord> details);

  public abstract RegionStatusBuilder setFailureReason(FailureReason failureReason);

  public abstract RegionStatusBuilder setLastUpdateTime(long lastUpdateTime);

  abstract ChartState build();

  /**
   * Public even though setDetails is package-private, so outside callers can drop details but
   * cannot supply them.
   */
  public abstract RegionStatusBuilder clearDetails();

  public abstract RegionStatus getStatus();

  public abstract RegionStatusBuilder setStatus(RegionStatus regionStatus);

  public abstract RegionStatusBuilder setNumInProcessRegions(int numInProcessRegions);

  public abstract RegionStatusBuilder setOverridingWifiOnly(boolean overridingWifiOnly);

  public abstract RegionStatusBuilder setPaused(boolean paused);

  /**
   * The only parameter annotated as nullable in this builder.
   */
  public abstract RegionStatusBuilder setPayload(@Nullable q payload);

  public abstract RegionStatusBuilder setProgressBytes(long progressBytes);

  public abstract RegionStatusBuilder setRecommended(boolean recommended);

  public abstract RegionStatusBuilder setStatusText(String statusText);

  public abstract RegionStatusBuilder setTotalBytes(long totalBytes);

  public abstract RegionStatusBuilder setTotalNumRegionsDownloading(int totalNumRegionsDownloading);

  public abstract RegionStatusBuilder setTotalNumRegionsUpdating(int totalNumRegionsUpdating);

  public abstract RegionStatusBuilder setUpdatePending(boolean updatePending);

  public abstract RegionStatusBuilder setUpdatedBytes(long updatedBytes);
}
