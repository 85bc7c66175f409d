/*
 * Handles the add-stop prompt action in a fixed order: it announces the POI name for
 * accessibility, may select and refresh that POI on the guided-navigation state, checks the
 * event's action flags, and then posts a RouteHolder for the event's waypoint on the prompt's
 * event bus.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.view.View;

import com.google.android.apps.gmm.navigation.service.model.RouteHolder;
import com.google.android.apps.gmm.navigation.service.state.PoiAlongRouteState;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;

final class AddStopActionListener implements DismissListener {
  private final AddStopPrompt prompt;

  AddStopActionListener(AddStopPrompt prompt) {
    this.prompt = prompt;
  }

  /** Add the POI as a stop on the route. */
  @Override
  public void onPromptAction(boolean positive) {

    // The view lookup can give null when no view is bound, and then only the announcement is
    // skipped.
    View view = CurvularViews.findView(this.prompt);
    if (view != null) {
      view.announceForAccessibility(this.prompt.context.getString(
          R.string.POI_PROMPT_ADD_STOP_ACTION_WITH_NAME,
          this.prompt.navigationInfo.getName()));
    }

    if (this.prompt.guidedNavState.a()) {
      this.prompt.guidedNavState.b().setSelectedPoi(this.prompt.navigationInfo);
      this.prompt.guidedNavState.b().refresh();
    }

    PoiAlongRouteState state = this.prompt.navigationEvent;
    // At least one action flag must be set, or this throws and nothing is posted, although the
    // announcement and the POI selection above have already run.
    if (!state.primaryActionEnabled && !state.secondaryActionEnabled) {
      throw new IllegalStateException();
    }
    this.prompt.eventBus.post(new RouteHolder(state.waypoint));
  }
}
