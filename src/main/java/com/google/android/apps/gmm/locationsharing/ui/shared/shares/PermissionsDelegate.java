package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import com.google.android.apps.gmm.locationsharing.ui.views.PermissionResultListener;

/** Checks and requests permissions on behalf of a hosting component. */
public interface PermissionsDelegate {
  /** Queries if a permission has been allowed. */
  boolean hasPermission(String permission);

  /** Requests a set of permissions; the result is delivered to the callback. */
  void requestPermissions(
      String[] permissions, int actionCode, PermissionResultListener callback);
}
