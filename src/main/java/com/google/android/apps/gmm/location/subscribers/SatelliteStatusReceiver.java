package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.d.a_2;

/**
 * Location accuracy filter that receives satellite status updates.
 */
public final class SatelliteStatusReceiver extends LocationAccuracyFilter {

  /**
   * This adds no behaviour; all filtering comes from LocationAccuracyFilter.
   */
  public SatelliteStatusReceiver(ServerParameters config, a_2 clock) {
    super(config, clock);
  }

}
