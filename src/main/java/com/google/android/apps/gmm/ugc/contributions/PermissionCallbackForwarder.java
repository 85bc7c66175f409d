/*
 * Wraps a permission callback so that each result is first logged by the controller and then
 * passed unchanged to the wrapped callback.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.permission.api.PermissionCallback;

final class PermissionCallbackForwarder implements PermissionCallback {
   private final PermissionCallback callback;
   private final PhotoContributionController controller;

   PermissionCallbackForwarder(PhotoContributionController controller, PermissionCallback callback) {
      this.controller = controller;
      this.callback = callback;
   }

   @Override
   public final void onPermissionResult(int result) {
      PhotoContributionController controller = this.controller;
      PermissionCallback callback = this.callback;
      // Logging comes before forwarding, so the metric is already recorded even if the wrapped
      // callback throws.
      controller.logPermissionResult(result);
      callback.onPermissionResult(result);
   }
}
