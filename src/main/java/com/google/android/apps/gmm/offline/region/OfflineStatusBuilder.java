/*
 * Builder for OfflineStatus; each setter returns the builder for chaining before build. The
 * account and region status setters accept null.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.maps.gmm.proto3.RegionInfo;

import javax.annotation.Nullable;

/** Builder for {@link OfflineStatus} instances. */
public abstract class OfflineStatusBuilder {

  public abstract OfflineStatus build();

  public abstract OfflineStatusBuilder setAccount(@Nullable AccountId accountId);

  public abstract OfflineStatusBuilder setEnabled(boolean isEnabled);

  public abstract OfflineStatusBuilder setPaused(boolean isPaused);

  public abstract OfflineStatusBuilder setStatus(@Nullable RegionInfo status);
}
