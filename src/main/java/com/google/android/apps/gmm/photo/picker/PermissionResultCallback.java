package com.google.android.apps.gmm.photo.picker;

/**
 * Receives the outcome of a permission request as a plain int code.
 */
public interface PermissionResultCallback {
  /**
   * Called with the result of the permission attempt.
   */
  void onPermissionResult(int result);
}
