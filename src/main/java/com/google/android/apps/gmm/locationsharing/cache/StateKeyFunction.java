/*
 * Maps a SharingState to its sharee, the key SharingStateMap stores it under.
 */
package com.google.android.apps.gmm.locationsharing.cache;

final class StateKeyFunction implements com.google.common.a.ao {
  @Override
  public final Object a(Object obj) {
    return ((SharingState) obj).sharee;
  }
}
