package com.google.android.apps.gmm.explore.api;

import android.app.Application;

import com.google.android.apps.gmm.shared.environment.AppFlags;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.AssistiveContentEntry;
import com.google.au.proto.TransitMapOptions;
import com.google.au.proto.TransitStationSort;

/** A container for network-backed configuration used by Explore. */
public final class ExploreSettings {

  public final ServerParameters netConfig;
  public final boolean debugEnabled;

  @f.b.a_2
  public ExploreSettings(Application appContext, ServerParameters netConfig) {
    this.netConfig = netConfig;
    // The flag is read once and cached for later instances.
    if (AppFlags.debugEnabled == null) {
      AppFlags.debugEnabled = AppFlags.fromApplication(appContext).debugEnabled;
    }
    this.debugEnabled = AppFlags.debugEnabled;
  }

  public final boolean isPassiveAssistEnabled() {
    AssistiveContentEntry contentEntry = netConfig.getPassiveAssistParameters().contentEntry;
    TransitMapOptions mapOptions =
        (contentEntry == null ? AssistiveContentEntry.DEFAULT_INSTANCE : contentEntry)
            .transitMapOptions;
    int sort = TransitStationSort.forNumber(
        (mapOptions == null ? TransitMapOptions.DEFAULT_INSTANCE : mapOptions).stationSort);
    return (sort == 0 ? TransitStationSort.SORT_DEFAULT : sort) == TransitStationSort.SORT_TIME;
  }
}
