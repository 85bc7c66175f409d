/*
 * Receives the loaded incident icon, puts it on the owner's current cooloff header, then unbinds
 * the owner so the change shows. If the owner has no header by then, the icon is dropped and the
 * builder for the INCIDENT_ICON_WITHOUT_HEADER metric is called, when one exists. The owner is
 * unbound in both cases.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class RouteReadyCallback implements ViewCallback {
  private final ReportIncidentPrompt owner;

  @Override
  public final void onView(DrawableValue result) {
    ReportIncidentPrompt owner = this.owner;
    RerouteAlertCue cooldown = owner.cooldownPrompt;
    if (cooldown == null) {
      i_2 logger = ((ClearcutEventBuilder) owner.eventLogger.getMetric(NavigationMetrics.INCIDENT_ICON_WITHOUT_HEADER)).builder;
      if (logger != null) {
        logger.a(0L, 1L);
      }
    } else {
    	cooldown.iconSource = result;
    }
    CurvularViews.unbind(owner);
  }

  RouteReadyCallback(ReportIncidentPrompt owner) {
    this.owner = owner;
  }
}
