/*
 * When the cancel button is dismissed, it stops the image request's sharing session and then
 * cancels the request's listener; isTap is not read.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.car.navigation.guidednav.image.api.ImageRequest;

final class JourneySharingCancelListener implements DismissListener {

  private final JourneySharingPrompt prompt;

  JourneySharingCancelListener(JourneySharingPrompt prompt) {
    this.prompt = prompt;
  }

  @Override
  public final void onDismiss(boolean isTap) {
    ImageRequest state = prompt.guidedNavState;
    state.sharingSession.stop();
    state.listener.cancel();
  }
}
