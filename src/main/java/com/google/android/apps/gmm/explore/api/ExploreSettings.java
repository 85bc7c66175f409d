/*
 * Bundles server parameters with a tablet flag and derives passive-assist state from those
 * parameters. The tablet flag lives in a static cache on AppFlags, so only a construction that
 * finds the cache empty loads flags from the application.
 */
package com.google.android.apps.gmm.explore.api;

import android.app.Application;

import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.AssistiveContentEntry;
import com.google.au.proto.TransitMapOptions;
import com.google.au.proto.TransitStationSort;

/** A container for network-backed configuration used by Explore. */
public final class ExploreSettings {

  public final ServerParameters netConfig;
  public final boolean tabletMode;

  @f.b.a_2
  public ExploreSettings(Application appContext, ServerParameters netConfig) {
    this.netConfig = netConfig;
    // The screen flag is read once and cached for later instances.
    if (AppFlags.cachedIsTablet == null) {
      AppFlags.cachedIsTablet = AppFlags.load(appContext).isTablet;
    }
    this.tabletMode = AppFlags.cachedIsTablet;
  }

  public final boolean isPassiveAssistEnabled() {
    AssistiveContentEntry contentEntry = netConfig.getPassiveAssistParameters().entry;
    TransitMapOptions mapOptions =
        (contentEntry == null ? AssistiveContentEntry.DEFAULT_INSTANCE : contentEntry)
            .transitMapOptions;
    // Each missing message level falls back to its default instance, so an absent entry or absent
    // map options still yields a sort value rather than a null dereference.
    int sort = TransitStationSort.forNumber(
        (mapOptions == null ? TransitMapOptions.DEFAULT_INSTANCE : mapOptions).sort_);
    // A sort of 0 is read as SORT_NAME, and the result is true only when the resolved sort equals
    // SORT_TIME.
    return (sort == 0 ? TransitStationSort.SORT_NAME : sort) == TransitStationSort.SORT_TIME;
  }
}
