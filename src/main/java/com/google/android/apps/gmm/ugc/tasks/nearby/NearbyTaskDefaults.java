/*
 * Injectable class with a no-argument constructor and no state.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

public final class NearbyTaskDefaults {
  @f.b.a_2
  public NearbyTaskDefaults() {
  }
}
