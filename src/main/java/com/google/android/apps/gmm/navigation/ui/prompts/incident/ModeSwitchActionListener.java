/*
 * When the switch button is acted on, posts a RouteRequestParams with the prompt's suggested
 * travel mode and a null second argument on the prompt's event bus. DrivingSuggestPrompt only lets
 * DRIVE reach this point.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.directions.fetch.RouteRequestParams;

final class ModeSwitchActionListener implements DismissListener {
  private final DrivingSuggestPrompt prompt;

  ModeSwitchActionListener(DrivingSuggestPrompt prompt) {
    this.prompt = prompt;
  }

  @Override
  public void onPromptAction(boolean positive) {
    this.prompt.eventBus.post(
        new RouteRequestParams(this.prompt.navigationEvent.travelMode, null));
  }
}
