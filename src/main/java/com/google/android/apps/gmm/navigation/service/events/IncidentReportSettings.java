/*
 * Holds per-incident-type thresholds read once from the server's UGC backoff policy, next to
 * public mutable fields for an incident count, a current route segment and reported incident
 * coordinates. The constructor walks every BackoffStep and keeps only steps whose stepDelayMs lies
 * in 0..100. It maps each kept stepCount to an IncidentType and stores the delay under that type.
 * The count starts at zero, the segment at null and the list empty.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.maps.routing2.Coordinates;
import com.google.maps.model.directions.IncidentType;
import com.google.au.proto.BackoffPolicy;
import com.google.au.proto.BackoffStep;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Threshold map of ugc model.
 */
@LocationSensorsAnnotation(thread = ThreadType.NAVIGATION_INTERNAL)
public final class IncidentReportSettings {

  /**
   * Built only in the constructor; each key comes from a step's stepCount and each value is that
   * step's stepDelayMs.
   */
  public final ev<IncidentType, Integer> severityThresholds;
  public final ServerParameters serverParameters;
  public final PreferenceStore settings;
  public final EventBus eventBus;
  public final Clock clock;
  public int incidentCount;
  @Nullable
  public Route currentSegment;
  public List<Coordinates> reportedIncidents = new ArrayList<>();

  @Inject
  public IncidentReportSettings(EventBus eventBus,
      PreferenceStore settings, ServerParameters serverParameters,
      Clock clock) {

    if (eventBus == null) {
      throw new NullPointerException(String.valueOf("eventBus"));
    }
    this.eventBus = eventBus;
    if (serverParameters == null) {
      throw new NullPointerException();
    }
    this.serverParameters = serverParameters;
    ex<IncidentType, Integer> thresholdsBuilder = new ex<>();
    // A null backoffPolicy falls back to the default instance, so the loop runs over that
    // instance's step list instead.
    BackoffPolicy backoffPolicy = serverParameters.getUgcParameters().backoffPolicy;
    for (BackoffStep step : (backoffPolicy == null ? BackoffPolicy.defaultInstance : backoffPolicy).stepList) {
      int stepDelayMs = step.stepDelayMs;
      // Only values between 0 and 100 are accepted.
      if (stepDelayMs < 0 || stepDelayMs > 100) {
        // Example: a stepDelayMs of -1 or 150 is skipped, while 0 and 100 are kept.
        continue;
      }
      // Any unknown stepCount maps to INCIDENT_ROAD_CLOSED. Steps (99, 40) and (98, 70) would both
      // be added under that one key.
      IncidentType type = IncidentType.forNumber(step.stepCount);
      if (type == null) {
        type = IncidentType.INCIDENT_ROAD_CLOSED;
      }
      thresholdsBuilder.a(type, Integer.valueOf(stepDelayMs));
    }
    this.severityThresholds = thresholdsBuilder.a();
    if (settings == null) {
      throw new NullPointerException(String.valueOf("settings"));
    }
    this.settings = settings;
    if (clock == null) {
      throw new NullPointerException(String.valueOf("clock"));
    }
    this.clock = clock;
    this.incidentCount = 0;
  }
}
