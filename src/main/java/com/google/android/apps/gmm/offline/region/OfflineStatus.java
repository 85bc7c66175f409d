package com.google.android.apps.gmm.offline.region;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.maps.gmm.proto3.RegionInfo;

import javax.annotation.Nullable;

/** Summary of the offline state. */
public abstract class OfflineStatus {

  /**
   * Account that owns the downloaded regions.
   */
  @Nullable
  public abstract AccountId getAccount();

  public abstract boolean isEnabled();

  /**
   * Paused is separate from enabled, so a status can be enabled and paused at once.
   */
  public abstract boolean isPaused();

  public abstract RegionInfo getStatus();
}
