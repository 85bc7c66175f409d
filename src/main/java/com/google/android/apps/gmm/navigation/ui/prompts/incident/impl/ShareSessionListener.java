/*
 * On dismissal, hands the send kit's state to the location-sharing share listener when a state is
 * available. When there is no state, it instead closes the prompt and posts the route info.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.android.apps.gmm.locationsharing.model.ShareListener;
import com.google.android.apps.gmm.navigation.service.model.RouteInfoPair;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.DismissListener;
import com.google.android.libraries.social.sendkit.api.k_2;
import com.google.android.libraries.social.sendkit.ui.bd;

final class ShareSessionListener implements DismissListener {

  private final PromptController controller;

  @Override // com.google.android.apps.gmm.navigation.ui.prompts.incident.DismissListener
  public final void onDismiss(boolean fromUser) {
    PromptController promptController = this.controller;
    // When a content controller exists, sendKitState is replaced with the result of its b(). When
    // the content controller is null, the state stored earlier is kept.
    bd contentController = promptController.contentController;
    if (contentController != null) {
      promptController.sendKitState = contentController.b();
    }
    k_2 sendKitState = promptController.sendKitState;
    // When a state is present, the method returns after sharing. In that case the prompt is not
    // dismissed here and no RouteInfoPair is posted.
    if (sendKitState != null) {
      sendKitState.a(promptController.activity).a(sendKitState.a);
      ShareListener shareListener = this.controller.locationSharing.getShareListener();
      k_2 currentState = this.controller.sendKitState;
      // The field is read again here and must still be non-null; otherwise a NullPointerException
      // is thrown before share is called.
      if (currentState == null) {
        throw new NullPointerException();
      }
      shareListener.share(currentState);
      return;
    }
    promptController.dismiss();
    promptController.eventBus.post(new RouteInfoPair(promptController.routeInfo));
  }

  ShareSessionListener(PromptController promptController) {
    this.controller = promptController;
  }
}
