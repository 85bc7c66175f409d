package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Picks up a drawable that has finished loading and sets it in the prompt.
 */
final class DirectionsCallback implements ViewCallback {

  /**
   * Holds the prompt so the loaded drawable can be assigned to it later.
   */
  private final BasePrompt2 prompt;

  DirectionsCallback(BasePrompt2 prompt) {
    this.prompt = prompt;
  }

  @Override
  public final void onView(DrawableValue v) {
    // Overwrites the placeholder drawable set in attachEtaCallback, then notifies the prompt's
    // views.
    this.prompt.drawable = v;
    CurvularViews.unbind(prompt);
  }
}
