/*
 * Reports a choice made on a traffic reroute prompt. When a step is selected, it posts a
 * RerouteDecisionEvent on the owning prompt's event bus. The event records whether the step was
 * the reroute or the decline, whether a click caused it, and the route display style from the
 * prompt details.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.navigation.service.model.RerouteDecisionEvent;
import com.google.maps.routing.guidance.display.RouteDisplayStyle;

final class RerouteChoiceListener implements DismissListener {
  private final RerouteTrafficPrompt outer;
  private final boolean isReroute;

  RerouteChoiceListener(RerouteTrafficPrompt outer, boolean isReroute) {
    this.outer = outer;
    this.isReroute = isReroute;
  }

  @Override
  public final void onSelected(boolean clicked) {
    // A style number of 0 is replaced with DEFAULT_STYLE. RerouteTrafficPrompt.onAttach applies
    // the same mapping, so the event and the overlay agree on the style.
    int packageRouteDisplayStyle =
        RouteDisplayStyle.forNumber(this.outer.state.promptDetails.f);
    if (packageRouteDisplayStyle == 0) {
      packageRouteDisplayStyle = RouteDisplayStyle.DEFAULT_STYLE;
    }
    RerouteDecisionEvent event =
        new RerouteDecisionEvent(isReroute, false, clicked, packageRouteDisplayStyle);
    outer.eventBus.post(event);
  }
}
