/*
 * Maps a SharingState to its scale, the weight updateWeights adjusts.
 */
package com.google.android.apps.gmm.locationsharing.cache;

final class StateWeightFunction implements com.google.common.a.ao {
  @Override
  public final Object a(Object obj) {
    return ((SharingState) obj).scale;
  }
}
