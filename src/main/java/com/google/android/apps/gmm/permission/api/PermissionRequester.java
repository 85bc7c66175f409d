package com.google.android.apps.gmm.permission.api;

import android.support.v4.app.s;

/**
 * Asks the user for runtime permissions and hands each result to its callback.
 */
public interface PermissionRequester {
  void requestPermission(String permission, PermissionCallback callback);

  void cancelPending();

  void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

  void ensureLocationPermission(s activity, PermissionCallback callback);
}
