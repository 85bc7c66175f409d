/*
 * Handles a dismissal by closing the prompt and posting a RouteInfoPair of the controller's route
 * info on its event bus. It does the same whether or not the user caused the dismissal.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.android.apps.gmm.navigation.service.model.RouteInfoPair;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.BasePrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.DismissListener;

final class ShareCancelListener implements DismissListener {

  private final PromptController controller;

  @Override // com.google.android.apps.gmm.navigation.ui.prompts.incident.DismissListener
  public final void onDismiss(boolean fromUser) {
    // The controller is used here through its BasePrompt type, which is how dismiss, eventBus and
    // routeInfo are reached.
    BasePrompt prompt = this.controller;
    prompt.dismiss();
    prompt.eventBus.post(new RouteInfoPair(prompt.routeInfo));
  }

  ShareCancelListener(PromptController promptController) {
    this.controller = promptController;
  }
}
