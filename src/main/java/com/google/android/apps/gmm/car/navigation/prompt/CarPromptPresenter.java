/*
 * Adapts the shared prompt factory for car use. Ordinary prompts are built by the superclass with
 * a priority provider that ignores prompt ids. State prompts are built only for NavState events,
 * through the injected StatePromptFactory. Any other event type that reaches createStatePrompt is
 * logged and yields no prompt.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import com.google.android.apps.gmm.navigation.service.state.NavState;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.prompts.PromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.PromptFactory2;
import com.google.android.apps.gmm.navigation.ui.prompts.api.PromptProvider;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentVotePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.RouteAvoidancePrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.StatePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptPriorityProvider;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.common.h.c_2;

import javax.annotation.Nullable;

/**
 * An instance of the prompt controller that has been customized for car-gmm.
 */
public class CarPromptPresenter extends PromptFactory implements PromptProvider {

  private static final c_2 logger =
      c_2.a("com/google/android/apps/gmm/car/navigation/prompt/a");

  /** Prompt priority provider which does not depend on prompt id. */
  private static final PromptPriorityProvider NO_PROMPT_ID_PROVIDER =
      new NoPromptIdProvider();

  /** Creates prompts for navigation states. */
  private final StatePromptFactory statePromptFactory;

  public CarPromptPresenter(
      PromptFactory2 basePromptFactory,
      IncidentVotePromptFactory voteTrayPromptFactory,
      StatePromptFactory statePromptFactory) {
    // The third superclass argument is passed as null; only the base and vote-tray factories are
    // handed up.
    super(basePromptFactory, voteTrayPromptFactory, null);
    this.statePromptFactory = statePromptFactory;
  }

  @Override
  @Nullable
  public final NavPromptModel createPrompt(

      NavigationEvent promptState) {
    // Every prompt created here takes its priority from NO_PROMPT_ID_PROVIDER, so each one reports
    // -1 whatever its id.
    return super.createPromptWithPriority(promptState, NO_PROMPT_ID_PROVIDER);
  }

  @Override
  @Nullable
  public final NavPromptModel createStatePrompt(

      NavigationEvent promptState) {
    RouteAvoidancePrompt prompt;
    // Only NavState events are handled. Any other NavigationEvent subtype takes the else branch
    // and gives null, so callers must accept a null prompt.
    if (promptState instanceof NavState) {
      NavState navState = (NavState) promptState;
      prompt = statePromptFactory.createPrompt(navState);
    } else {
      LogUtil.log("Unknown PromptState type: %s",
          promptState.getClass());
      prompt = null;
    }
    return prompt;
  }

}
