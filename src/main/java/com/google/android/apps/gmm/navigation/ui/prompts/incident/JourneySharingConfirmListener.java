/*
 * When the confirm button is dismissed, it shares the request's route info through the sharing
 * session and only then closes the request's listener; isTap is not read.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.car.navigation.guidednav.image.api.ImageRequest;
import com.google.common.c.en;

final class JourneySharingConfirmListener implements DismissListener {

  private final JourneySharingPrompt prompt;

  JourneySharingConfirmListener(JourneySharingPrompt prompt) {
    this.prompt = prompt;
  }

  @Override
  public final void onDismiss(boolean isTap) {
    ImageRequest state = prompt.guidedNavState;
    state.sharingSession.share(en.a(state.routeInfo));
    state.listener.close();
  }
}
