package com.google.android.apps.gmm.traffic.settings;

import com.google.android.apps.gmm.traffic.api.TrafficState;

/** The traffic settings, which also serve as the traffic state. */
public class TrafficSettings implements TrafficState {
  @f.b.a_2
  public TrafficSettings() {}
}
