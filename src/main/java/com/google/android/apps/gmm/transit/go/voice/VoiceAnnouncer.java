package com.google.android.apps.gmm.transit.go.voice;

import android.app.Service;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertSource;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.transit.go.action.ActionData;
import com.google.android.apps.gmm.transit.go.action.ActionFactory;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.gmm.transit.go.guidance.TransitView;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.libraries.clock.Clock;

import org.b.a.a.g_2;
import org.b.a.n;
import org.b.a.u;

/**
 * Speaks transit guidance through the alert dispatcher and holds the state (in transit, last
 * action, GPS lost) that VoiceGuidanceUpdater compares against so each announcement is made once
 * per change.
 */
public class VoiceAnnouncer {

  public final Service service;

  /**
   * Used for obtaining the current date and time when formatting the arrival time.
   */
  private final Clock clock;

  public final TransitTrackingPolicy settings;

  public final TransitView tracker;

  public final CancelableList transitEvents = new CancelableList();

  /**
   * Used for announcing messages, only set if transit trip alerts are enabled.
   */
  @f.a.a_2 public final AlertManager alertDispatcher;

  /**
   * True if the user was in transit at the last screen state change.
   */
  public boolean inTransit;

  /**
   * The last action reported to the user.
   */
  public ActionData lastAction;

  /**
   * Whether the last guidance state reported a lost GPS signal.
   */
  public boolean gpsLost;

  public VoiceAnnouncer(TransitView tracker, Service service,
      Clock clock,
      TransitTrackingPolicy settings,
      f.b.b_2<AlertManager> alertDispatcherProvider,
      ActionFactory actionResolverFactory) {
    this.service = service;
    this.clock = clock;
    this.settings = settings;
    this.tracker = tracker;

    // Detailed announcements need alerts. This combination is rejected at construction, so
    // detailed messages are never built without a dispatcher.
    if (settings.clientParameters.getTransitTrackingParameters().detailedAnnouncements
        && !settings.clientParameters.getTransitTrackingParameters().alertsEnabled) {
      throw new IllegalStateException();
    }

    // The provider is only asked for a dispatcher when alerts are enabled. Otherwise the field
    // stays null and announce() throws.
    if (!settings.clientParameters.getTransitTrackingParameters().alertsEnabled) {
      alertDispatcher = null;
    } else {
      alertDispatcher = alertDispatcherProvider.a();
    }
  }

  /**
   * Announces the given message through the alert dispatcher.
   */
  final void announce(String message) {
    AlertMessage alertMessage =
        new AlertMessage(AlertType.OTHER, null, message, null, null, -1);

    // Throws when alerts are disabled, so callers must only announce when alerts are enabled.
    if (alertDispatcher == null) {
      throw new NullPointerException();
    }
    alertDispatcher.dispatch(alertMessage, AlertSource.TRANSIT_GUIDANCE, null);
  }

  /**
   * Returns the formatted remaining time until the given transit segment's time, or
   * null if the remaining time cannot be determined.
   */
  @f.a.a_2
  final String formatRemainingTime(TransitSegment transitSegment) {
    // Stays null when the segment gives no time for the current instant. Callers then leave the
    // time phrase out.
    String arrivalPhrase = null;
    u now = new u(clock.currentTimeMillis());
    u arrival = transitSegment.getTimeAt(now);

    if (arrival != null) {
      g_2 arrivalDuration = new n(now, arrival);

      int arrivalMinutes = (int) (arrivalDuration.b / 1000L);
      arrivalPhrase = TimeFormatter
          .formatDurationSpanned(service.getResources(), arrivalMinutes, DayCodes.DAY_4).toString();
    }

    return arrivalPhrase;
  }
}
