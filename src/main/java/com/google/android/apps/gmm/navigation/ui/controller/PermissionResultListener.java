package com.google.android.apps.gmm.navigation.ui.controller;

/**
 * Permission result callback.
 */
public interface PermissionResultListener {
  /**
   * Called when the permission check returns.
   */
  void onPermissionChecked(boolean result);
}
