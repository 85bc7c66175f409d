/*
 * Receives the answer to the request started by RenderState.checkPermission and writes the
 * resulting stage and PermissionState back into that RenderState.
 */
package com.google.android.apps.gmm.photo.upload;

import android.content.pm.PackageManager;

import com.google.android.apps.gmm.permission.api.PermissionCallback;

final class RenderStatePermissionCallback implements PermissionCallback {
  private final RenderState renderState;
  private final String permission;
  private final boolean shouldShowRationale;

  RenderStatePermissionCallback(
      final RenderState renderState, final String permission, boolean shouldShowRationale) {
    this.renderState = renderState;
    this.permission = permission;
    this.shouldShowRationale = shouldShowRationale;

  }

  @Override
  public void onPermissionResult(final int permissionResult) {
    // Any result other than PERMISSION_GRANTED is treated as a denial.
    if (permissionResult != PackageManager.PERMISSION_GRANTED) {
      renderState.renderer = MapRenderer.RESPONDED_DENIED;

      boolean shouldShowAfterPermission =
          renderState.activity.shouldShowRequestPermissionRationale(permission);

      // Uses the rationale flag from before and after the answer. Before false and after true
      // gives DENIED_FIRST, and both true gives DENIED_REPEAT. Before true and after false gives
      // PERMANENTLY_DENIED_FIRST, and both false gives PERMANENTLY_DENIED_REPEAT.
      renderState.permissionState =
          shouldShowAfterPermission
              ? shouldShowRationale
                  ? PermissionState.DENIED_REPEAT
                  : PermissionState.DENIED_FIRST
              : shouldShowRationale
                  ? PermissionState.PERMANENTLY_DENIED_FIRST
                  : PermissionState.PERMANENTLY_DENIED_REPEAT;
    } else {
      renderState.renderer = MapRenderer.RESPONDED_GRANTED;
      renderState.permissionState = PermissionState.GRANTED;
    }
  }
}
