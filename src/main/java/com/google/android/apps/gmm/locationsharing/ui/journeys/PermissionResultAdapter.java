/*
 * Handles permission requests by delegating them to the model's JourneySharer. The sharer's
 * callback is bridged through JourneySharingPickerModel.forwardPermissionsResult, so the caller's
 * PermissionResultListener receives the request code, permissions and grant results exactly as the
 * sharer reported them.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import com.google.android.apps.gmm.locationsharing.ui.views.PermissionResultListener;
import com.google.android.apps.gmm.locationsharing.ui.views.PermissionsRequestHandler;

final class PermissionResultAdapter implements PermissionsRequestHandler {
  private final JourneySharingPickerModel model;

  PermissionResultAdapter(JourneySharingPickerModel model) {
    this.model = model;
  }

  @Override
  public final void requestPermissions(String[] permissions, int requestCode, PermissionResultListener permissionResultListener) {
    this.model.sharer.requestPermissions(permissions, requestCode, (resultCode, resultPermissions, grantResults) -> JourneySharingPickerModel.forwardPermissionsResult(permissionResultListener, resultCode, resultPermissions, grantResults));
  }
}
