/*
 * Action callback that only stores the result code in the controller's shareResult field.
 */
package com.google.android.apps.gmm.locationsharing.prerequisite;

final class ShareRequestCodeListener implements com.google.android.apps.gmm.locationsharing.model.ActionCallback {
  private final PrerequisiteController controller;

  ShareRequestCodeListener(PrerequisiteController controller) {
    this.controller = controller;
  }

  @Override
  public final void onResult(int result) {
    this.controller.shareResult = result;
  }
}
