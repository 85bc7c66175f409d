/*
 * IncidentCalloutPrompt hands this callback to IconLoader. When a drawable arrives, it replaces
 * the prompt's icon, overriding the value set in onAttach, and then calls CurvularViews.unbind on
 * that prompt.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class RouteLoadedListener implements ViewCallback {

  private final IncidentCalloutPrompt owner;

  RouteLoadedListener(IncidentCalloutPrompt owner) {
    this.owner = owner;
  }

  @Override
  public final void onView(DrawableValue drawableValue) {
    IncidentCalloutPrompt prompt = owner;
    prompt.icon = drawableValue;
    CurvularViews.unbind(prompt);
  }
}
