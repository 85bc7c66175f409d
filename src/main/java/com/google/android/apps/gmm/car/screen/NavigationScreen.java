/*
 * Guidance components for the car navigation screen, extended with accessors for the onboarding
 * prompt registry and the suggestion filter, and a hide() call.
 */
package com.google.android.apps.gmm.car.screen;

import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceComponents;
import com.google.android.apps.gmm.car.navigation.prompt.OnboardingPromptRegistry;
import com.google.android.apps.gmm.car.suggestion.SuggestionFilter;

public interface NavigationScreen extends GuidanceComponents {

  OnboardingPromptRegistry getPrompt();

  SuggestionFilter getPanel();

  void hide();
}
