package com.google.android.apps.gmm.locationsharing.ui.views;

/** Requests permissions on behalf of the face rows control. */
public interface PermissionsRequestHandler {
  /** Requests the given permissions; the result is delivered to the callback. */
  public void requestPermissions(
      String[] permissions, int actionCode, PermissionResultListener callback);
}
