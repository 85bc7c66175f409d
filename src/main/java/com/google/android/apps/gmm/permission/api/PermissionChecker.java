package com.google.android.apps.gmm.permission.api;

/**
 * Tells whether the app holds a runtime permission.
 */
public interface PermissionChecker {
  boolean isGranted(String permission);
}
