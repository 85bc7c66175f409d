package com.google.android.apps.gmm.navigation.service.alert.api;

import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import java.util.List;

/**
 * Plays navigation alerts one at a time. Requesting alerts goes through the implementation until
 * the alert message type is in place.
 */
public interface AlertManager {
  /** Stops the alert that is playing; a pending one stays queued. */
  void stopAlert();

  /** Drops the prefetched alerts. */
  void resetAlerts();

  /** Starts the pending alert once the current one is done. */
  void advanceAlert();

  /** Releases what the alerts hold; no alert plays afterwards. */
  void destroy();

  boolean isAlerting();

  /** Stops alerting, letting the playing alert finish when {@code graceful}. */
  void deactivate(boolean graceful);

  /** Tells that the route changed, for the next alert to take into account. */
  void reportRouteEvent();

  /** Stops the playing alert when {@code shouldStop}; tells whether one was playing. */
  boolean tryStop(boolean shouldStop);

  /** Resumes alerting after {@link #deactivate}. */
  void resume();

  /** The playing alert finished. */
  void onAlertFinished(AlertCallback localAlert);

  /** The source of the playing alert, or null when none plays. */
  @f.a.a_2
  AlertSource getCurrentAlertType();

  /** Asks for the prefetched alerts to be built again. */
  void scheduleRefresh();

  /**
   * Plays {@code alert} from {@code source}, or queues it behind the playing one; the returned
   * callback stands for the request, a no-op one when the alert will never play.
   */
  AlertCallback show(@f.a.a_2 AlertMessage alert, AlertSource source,
      @f.a.a_2 AlertCallback2 callback);

  /** Fetches the sound of each alert ahead of its time. */
  void prefetchAlerts(List<AlertMessage> alerts);
}
