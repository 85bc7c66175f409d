/*
 * Holds the FaceRowsCallbackAdapter that made the request. When a permission result arrives, it
 * forwards the action code and the results to the view's current face rows controller and drops
 * them if there is none; the permission names are not passed on.
 */
package com.google.android.apps.gmm.locationsharing.ui.views;

/** Passes permission results on to the face rows controller. */
final class PermissionResultAdapter implements PermissionResultListener {

  private final FaceRowsCallbackAdapter owner;

  @Override
  public final void onRequestPermissionsResult(
      int actionCode, String[] permissions, int[] requestResults) {
    if (this.owner.view.faceRowsController != null) {
      this.owner.view.faceRowsController.onPermissionsResult(actionCode, requestResults);
    }
  }

  PermissionResultAdapter(FaceRowsCallbackAdapter owner) {
    this.owner = owner;
  }
}
