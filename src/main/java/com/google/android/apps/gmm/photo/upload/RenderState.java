/*
 * Drives a single runtime permission through a request cycle. checkPermission reads the current
 * MapRenderer stage and either answers from PermissionChecker or starts a request. A
 * RenderStatePermissionCallback writes the outcome into the public renderer and permissionState
 * fields, and the next checkPermission call reads and resets them. The result of a request is
 * therefore reported only by a later checkPermission call.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;
import android.os.Build;

import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.permission.api.PermissionRequester;

/**
 * Tracks the request state and the resulting {@link PermissionState} of a single runtime
 * permission.
 */
public final class RenderState {
  public final String permission;
  public MapRenderer renderer;
  public PermissionState permissionState;
  public final Activity activity;
  public final PermissionChecker permissionChecker;
  private final PermissionRequester permissionRequester;

  public RenderState(String permission, MapRenderer renderer, PermissionState permissionState,
      Activity activity, PermissionChecker permissionChecker,
      PermissionRequester permissionRequester) {
    this.permission = permission;
    this.renderer = renderer;
    this.permissionState = permissionState;
    this.activity = activity;
    this.permissionChecker = permissionChecker;
    this.permissionRequester = permissionRequester;
  }

  /**
   * Returns true for a granted check, for the RESPONDED_GRANTED stage, or for a pending stage
   * whose permission is now granted; every other path returns false.
   */
  public boolean checkPermission() {
    boolean permitted = true;
    switch (renderer) {
      case NOT_STARTED:
        if (permissionChecker.isGranted(this.permission)) {
          permissionState = PermissionState.GRANTED;
          break;
        }
        permissionState = PermissionState.DENIED_UNKNOWN;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          renderer = MapRenderer.STARTED_NOT_RESPONDED;
          String permission = this.permission;
          // The rationale flag is read before the request so the callback can compare it with the
          // value read afterward and tell first denials from repeat ones.
          boolean shouldShowBeforePermission =
              activity.shouldShowRequestPermissionRationale(permission);
          permissionRequester.request(
              permission, new RenderStatePermissionCallback(this, permission,
                  shouldShowBeforePermission));
        } else {
          // Below API level M no request is made and the stage stays NOT_STARTED, so each call
          // checks again.
          renderer = MapRenderer.NOT_STARTED;
        }
        permitted = false;
        break;
      case STARTED_NOT_RESPONDED:
        renderer = MapRenderer.NOT_STARTED;
        permitted = permissionChecker.isGranted(this.permission);
        if (permitted) {
          permissionState = PermissionState.GRANTED;
        }
        break;
      case RESPONDED_GRANTED:
        renderer = MapRenderer.NOT_STARTED;
        break;
      case RESPONDED_DENIED:
        renderer = MapRenderer.NOT_STARTED;
        permitted = false;
        break;
      default:
        permitted = false;
        break;
    }
    return permitted;
  }
}
