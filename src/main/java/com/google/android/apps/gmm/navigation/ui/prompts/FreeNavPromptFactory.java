/*
 * Builds the prompt for free-navigation events. createPrompt defers to the base PromptFactory with
 * a priority provider that returns -1. The base class handles shared, traffic-incident and
 * NavigationInfo events and calls createStatePrompt for the rest. createStatePrompt sends a
 * NavState to the NavStatePromptFactory and maps each FreeNavPromptState type to a home or work
 * address prompt, a suggested-places prompt or an onboarding prompt, building each from the
 * providers in its deps object.
 */
package com.google.android.apps.gmm.navigation.ui.prompts;

import com.google.android.apps.gmm.navigation.service.state.FreeNavPromptState;
import com.google.android.apps.gmm.navigation.service.state.NavState;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.FreeNavPromptType;
import com.google.android.apps.gmm.navigation.ui.prompts.api.PromptProvider;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.AddressPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.FreeNavOnboardingPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentVotePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.NavStatePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.OnboardingPromptDeps;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.SuggestedPlacesPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.SuggestedPlacesPromptDeps;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptPriorityProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.h.c_2;

public class FreeNavPromptFactory extends PromptFactory implements PromptProvider {

  private static final c_2 logger
          = c_2.a("com/google/android/apps/gmm/navigation/ui/prompts/b");

  /**
   * Priority provider passed for every free-nav prompt, and it returns -1 on each call.
   */
  private static final PromptPriorityProvider noState = () -> -1;

  private final NavStatePromptFactory generalPromptFactory;

  private final AddressPromptFactory addressPromptFactory;

  /**
   * tripPromptFactory and parkingPromptFactory are deps objects, not factories, and their
   * providers are read afresh each time a prompt is built.
   */
  private final SuggestedPlacesPromptDeps tripPromptFactory;

  private final OnboardingPromptDeps parkingPromptFactory;

  @f.b.a_2
  public FreeNavPromptFactory(
          SharedPromptFactory sharedPromptFactory,
          IncidentVotePromptFactory injector,

          NavStatePromptFactory generalPromptFactory,
          AddressPromptFactory addressPromptFactory,
          SuggestedPlacesPromptDeps tripPromptFactory,
          OnboardingPromptDeps parkingPromptFactory,
          IncidentPromptFactory guidedNavModule) {
    // The base class allows guidedNavModule to be null, and in that case it yields no prompt for
    // NavigationInfo events.
    super(sharedPromptFactory, injector, guidedNavModule);

    this.generalPromptFactory = generalPromptFactory;
    this.addressPromptFactory = addressPromptFactory;
    this.tripPromptFactory = tripPromptFactory;
    this.parkingPromptFactory = parkingPromptFactory;
  }

  @Override
  @f.a.a_2
  public final NavPromptModel createPrompt(NavigationEvent state) {
    return super.createPrompt(state, noState);
  }

  @Override
  @f.a.a_2
  protected final NavPromptModel createStatePrompt(NavigationEvent state) {
    NavPromptModel model = null;

    if (state instanceof NavState) {
      NavState navState = (NavState) state;

      // A NavState returns from here without logging, even when the factory gives null.
      model = this.generalPromptFactory.createPrompt(navState);
    } else {
      if (state instanceof FreeNavPromptState) {
        FreeNavPromptState promptState = (FreeNavPromptState) state;

        // The cases follow the enum's declaration order, so reordering its constants changes which
        // prompt each type gets. For example, ordinal 1 yields the work prompt with
        // R.string.SET_WORK as its action, while ordinals 3 and 4 share the onboarding prompt.
        switch (promptState.type.ordinal()) {
          case 0:
            return this.addressPromptFactory.createPrompt(
                    state, FreeNavPromptType.HOME_PROMPT,
                    R.string.FREE_NAV_ONBOARDING_TITLE,
                    R.string.FREE_NAV_ONBOARDING_SUBTITLE,
                    R.drawable.ic_addhome,
                    R.string.SET_HOME);
          case 1:
            return this.addressPromptFactory.createPrompt(
                    state, FreeNavPromptType.WORK_PROMPT,
                    R.string.FREE_NAV_ADD_WORK_PROMPT_TITLE,
                    R.string.FREE_NAV_ADD_WORK_PROMPT_SUBTITLE,
                    R.drawable.ic_addwork,
                    R.string.SET_WORK);
          // Each provider value is null-checked before construction and numbered 1 to 11 in
          // argument order, with the event itself passed last.
          case 2: {
            SuggestedPlacesPromptDeps module = this.tripPromptFactory;

            return new SuggestedPlacesPrompt(
                    SuggestedPlacesPromptDeps.checkArgumentNotNull(module.appStateProvider.a(), 1),
                    SuggestedPlacesPromptDeps.checkArgumentNotNull(module.networkProvider.a(), 2),
                    SuggestedPlacesPromptDeps.checkArgumentNotNull(module.alertProvider.a(), 3),
                    SuggestedPlacesPromptDeps.checkArgumentNotNull(module.clockProvider.get(), 4),
                    SuggestedPlacesPromptDeps.checkArgumentNotNull(module.loggerProvider.a(), 5),
                    SuggestedPlacesPromptDeps.checkArgumentNotNull(module.feedbackProvider.get(), 6),
                    SuggestedPlacesPromptDeps.checkArgumentNotNull(module.executorServiceProvider.get(), 7),
                    SuggestedPlacesPromptDeps.checkArgumentNotNull(module.executorProvider.get(), 8),
                    SuggestedPlacesPromptDeps.checkArgumentNotNull(module.listenerProvider.a(), 9),
                    SuggestedPlacesPromptDeps.checkArgumentNotNull(module.contextProvider.get(), 10),
                    SuggestedPlacesPromptDeps.checkArgumentNotNull(state, 11));
          }
          case 3:
          case 4: {
            OnboardingPromptDeps module = this.parkingPromptFactory;

            // This follows the same pattern with ten checked values, but here the event is passed
            // as its FreeNavPromptState cast rather than as a NavigationEvent.
            return new FreeNavOnboardingPrompt(
                    OnboardingPromptDeps.checkArgumentNotNull(module.appStateProvider.a(), 1),
                    OnboardingPromptDeps.checkArgumentNotNull(module.alertProvider.a(), 2),
                    OnboardingPromptDeps.checkArgumentNotNull(module.clockProvider.get(), 3),
                    OnboardingPromptDeps.checkArgumentNotNull(module.loggerProvider.a(), 4),
                    OnboardingPromptDeps.checkArgumentNotNull(module.executorServiceProvider.get(), 5),
                    OnboardingPromptDeps.checkArgumentNotNull(module.executorProvider.get(), 6),
                    OnboardingPromptDeps.checkArgumentNotNull(module.listenerProvider.a(), 7),
                    OnboardingPromptDeps.checkArgumentNotNull(module.contextProvider.get(), 8),
                    OnboardingPromptDeps.checkArgumentNotNull(module.networkProvider.a(), 9),
                    OnboardingPromptDeps.checkArgumentNotNull(promptState, 10));
          }
          // Unknown ordinals break out of the switch and reach the log below, so the method
          // returns null.
          default:
            break;
        }
      }

      // Reached both for a FreeNavPromptState with an unmatched ordinal and for any event that is
      // neither NavState nor FreeNavPromptState. Since model is still null, null is returned.
      Logger.logMessage("Unknown PromptState type: %s", state.getClass());
    }

    return model;
  }
}
