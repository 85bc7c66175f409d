/*
 * Registers two suppression filters with a SuppressionManager as soon as it is constructed. One is
 * keyed by phoneOnlyKey and covers three event types: free-nav onboarding, navigation ad and
 * travel-mode suggestion. The other is keyed by opportunisticKey and covers the opportunistic
 * free-nav destination event. Each update runs under the manager's own lock.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import com.google.android.apps.gmm.navigation.service.alerts.SuppressionManager;
import com.google.android.apps.gmm.navigation.service.state.NavigationEventType;
import com.google.common.c.gb;
import com.google.common.c.ou;

/**
 * Registers suppression filters for onboarding prompts.
 */
public class OnboardingPromptRegistry {
  /**
   * Resolves to "OnboardingPromptRegistry_phone_only", since getSimpleName gives the bare class
   * name.
   */
  public static final String phoneOnlyKey =
      OnboardingPromptRegistry.class.getSimpleName() + "_phone_only";
  private static final gb<NavigationEventType> phoneOnlyTypes =
      gb.a(3,
          new Object[]{
              NavigationEventType.FREE_NAV_ONBOARDING,
              NavigationEventType.NAVIGATION_AD,
              NavigationEventType.SUGGEST_TRAVEL_MODE_CHANGE});

  public static final String opportunisticKey =
      OnboardingPromptRegistry.class.getSimpleName() + "_opportunistic";
  /**
   * Holds the single event type filtered under opportunisticKey.
   */
  public static final gb<NavigationEventType> opportunisticTypes =
      new ou<NavigationEventType>(
          NavigationEventType.FREE_NAV_DESTINATION_OPPORTUNISTIC);

  public static final String freeNavKey =
      OnboardingPromptRegistry.class.getSimpleName() + "_free_nav";



  /** The manager the suppression filters are registered with. */
  public final SuppressionManager navService;

  /**
   * @param navService The suppression manager, used to register the suppression filters.
   */
  public OnboardingPromptRegistry(
      SuppressionManager navService) {
    if (navService == null) {
      throw new NullPointerException();
    }
    this.navService = navService;
    String firstKey = OnboardingPromptRegistry.phoneOnlyKey;
    gb<NavigationEventType> firstTypes =
        OnboardingPromptRegistry.phoneOnlyTypes;
    // Each updateSuppression call takes navService.lock separately. The lock is released between
    // the two registrations, so another thread waiting on it can run in between.
    synchronized (navService.lock) {
      navService.updateSuppression(firstKey, firstTypes);
    }
    String secondKey = OnboardingPromptRegistry.opportunisticKey;
    gb<NavigationEventType> secondTypes =
        OnboardingPromptRegistry.opportunisticTypes;
    synchronized (navService.lock) {
      navService.updateSuppression(secondKey, secondTypes);
    }
  }
}
