package com.google.android.apps.gmm.permission.api;

/**
 * Receives the result of a permission request: {@code PackageManager.PERMISSION_GRANTED} (0) or
 * another value when the permission was refused. Implementations override one of the two names;
 * each forwards to the other.
 */
public interface PermissionCallback {
  default void onPermissionResult(int result) {
    onResult(result);
  }

  default void onResult(int result) {
    onPermissionResult(result);
  }
}
