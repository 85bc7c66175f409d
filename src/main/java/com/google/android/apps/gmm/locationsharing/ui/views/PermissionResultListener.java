/*
 * Callback that takes a request code with permission names and their grant results.
 */
package com.google.android.apps.gmm.locationsharing.ui.views;

public interface PermissionResultListener {
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults);
}
