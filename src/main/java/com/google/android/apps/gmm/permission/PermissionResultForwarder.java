package com.google.android.apps.gmm.permission;

import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.permission.api.PermissionResultListener;

/**
 * Forwards the results of system permission-request handling to a {@link PermissionCallback}.
 */
final class PermissionResultForwarder implements PermissionResultListener {
  private final PermissionCallback listener;

  PermissionResultForwarder(PermissionCallback listener) {
    this.listener = listener;
  }

  /**
   * Only results[0] is forwarded, and any further entries are ignored.
   */
  @Override
  public final void onPermissionResult(int[] results) {
    // An empty result (interrupted or mismatched request) counts as denied.
    listener.onResult(results.length > 0 ? results[0] : -1);
  }
}
