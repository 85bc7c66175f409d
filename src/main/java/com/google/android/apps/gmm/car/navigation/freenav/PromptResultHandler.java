/*
 * Receives the onboarding prompt registry when its result arrives and sets the opportunistic
 * suppression on it according to the free-nav controller's state. It then clears the controller's
 * prompt future.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

import com.google.android.apps.gmm.car.navigation.prompt.OnboardingPromptRegistry;
import com.google.android.apps.gmm.navigation.service.alerts.SuppressionManager;
import com.google.android.apps.gmm.navigation.service.state.NavigationEventType;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

import java.util.EnumSet;

final class PromptResultHandler implements ResultCallback {
  private final FreeNavController controller;

  PromptResultHandler(FreeNavController controller) {
    this.controller = controller;
  }

  @Override
  public void onResult(Object result) {
    FreeNavController controller = this.controller;
    OnboardingPromptRegistry promptRegistry = (OnboardingPromptRegistry) result;
    // The active state passes the registry's opportunistic event types; any other state passes an
    // empty set under the same key.
    if (controller.state == FreeNavStates.STATE_ACTIVE) {
      SuppressionManager navService = promptRegistry.navService;
      // Both calls hold the suppression manager's lock.
      synchronized (navService.lock) {
        navService.suppressNavigationEvent(OnboardingPromptRegistry.opportunisticKey,
            OnboardingPromptRegistry.opportunisticTypes);
      }
    } else {
      SuppressionManager navService = promptRegistry.navService;
      synchronized (navService.lock) {
        navService.suppressNavigationEvent(OnboardingPromptRegistry.opportunisticKey,
            EnumSet.noneOf(NavigationEventType.class));
      }
    }
    // Cleared in both branches once the result is handled.
    controller.promptFuture = null;
  }
}
