/*
 * Groups the injected Explore settings, RPC spec and activity preferences into one object with
 * public final fields; it has no behavior of its own.
 */
package com.google.android.apps.gmm.explore.rpc;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.v2.rpc.ExploreRpcSpec;

public final class ExploreRequest {

  public final ExploreSettings exploreConfig;
  public final ExploreRpcSpec netRequester;
  public final ActivityPreferences mapsActivityStore;

  @f.b.a_2
  public ExploreRequest(ExploreSettings exploreConfig, ExploreRpcSpec netRequester,
      ActivityPreferences mapsActivityStore) {
    this.exploreConfig = exploreConfig;
    this.netRequester = netRequester;
    this.mapsActivityStore = mapsActivityStore;
  }
}
