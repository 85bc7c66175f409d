/*
 * Receives face-rows events for the controller. A loading change updates the controller's loading
 * flag and may pass the controller to ed.a. Each recipient addition or removal is queued on the
 * controller's executor as a ShareAddTask or ShareRemoveTask, and those tasks reach the controller
 * through the public controller field.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.android.apps.gmm.base.defaults.AnimatedScrollValue;
import com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsListener;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.social.sendkit.options.e_2;

final class ShareVisibilityListener implements FaceRowsListener {

  public final PromptController controller;

  @Override // com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsListener
  public final void onLoadingChanged(boolean loading) {
    // The old value is saved before it is overwritten, so a repeated loading=true call can be
    // detected below.
    boolean wasLoading = this.controller.loading;
    this.controller.loading = loading;
    // When loading finishes, both target collections are cleared and the scroll is reset to offset
    // 0. The controller is then always passed to ed.a, even if loading was already false.
    if (!loading) {
      this.controller.confirmedTargets.clear();
      this.controller.smsTargets.clear();
      AnimatedScrollValue scrollValue = this.controller.scrollValue;
      scrollValue.cancelAnimation();
      scrollValue.offset = 0;
      scrollValue.animating = false;
      ed.a(scrollValue);
    } else {
      // onLoadingStarted runs on every loading=true call, but ed.a is skipped when loading was
      // already true. For example, true after false reaches ed.a, while true after true returns
      // here.
      this.controller.onLoadingStarted();
      if (loading == wasLoading) {
        return;
      }
    }
    PromptController promptController = this.controller;
    az viewFactory = promptController.viewFactory;
    ed.a(promptController);
  }

  @Override // com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsListener
  public final void onEntityAdded(e_2 recipientEntry) {
    this.controller.executor.execute(new ShareAddTask(this, recipientEntry));
  }

  @Override // com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsListener
  public final void onEntityRemoved(e_2 recipientEntry) {
    this.controller.executor.execute(new ShareRemoveTask(this, recipientEntry));
  }

  ShareVisibilityListener(PromptController promptController) {
    this.controller = promptController;
  }
}
