// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the factory of adaptive track selections, which reads the bandwidth meter.
package com.google.android.b.j;

import com.google.android.b.k.q;

public final class b_2 {
  public final q bandwidthMeter;

  public b_2(q bandwidthMeter) {
    this.bandwidthMeter = bandwidthMeter;
  }
}
