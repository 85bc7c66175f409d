package com.google.android.apps.gmm.navigation.ui.camera;

/**
 * A simple class for use as a generic payload typed object.
 */
final class ControllerHolder {

  /**
   * Read by CameraSubscriber, which casts its stored payload to this type.
   */
  public final NavigationCameraBase presenter;

  ControllerHolder(NavigationCameraBase presenter) {
    this.presenter = presenter;
  }
}
