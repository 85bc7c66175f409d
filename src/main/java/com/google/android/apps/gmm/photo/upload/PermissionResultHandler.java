/*
 * Shared, stateless permission callback; the private constructor leaves INSTANCE as its only
 * object, and the result code is not passed on.
 */
package com.google.android.apps.gmm.photo.upload;

/**
 * Permission callback that notifies PhotoUploadFragment of the result.
 */
final class PermissionResultHandler implements com.google.android.apps.gmm.permission.api.PermissionCallback {

  public static final com.google.android.apps.gmm.permission.api.PermissionCallback INSTANCE =
      new PermissionResultHandler();

  private PermissionResultHandler() {}

  @Override
  public final void onPermissionResult(int result) {
    PhotoUploadFragment.noOp();
  }
}
