/*
 * Holds a fixed reference to a MyLocationController; FirstFingerDownSubscriber casts its payload
 * to this type to reset that controller's state.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

public final class MapControllerRef {

  public final MyLocationController controller;

  MapControllerRef(MyLocationController myLocationController) {
    this.controller = myLocationController;
  }
}
