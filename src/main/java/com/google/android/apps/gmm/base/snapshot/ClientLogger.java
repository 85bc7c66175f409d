/*
 * Holds the shared dependencies that LogTask and LogEventTask read, and offers the three steps
 * they combine. sampleUserPreferences may produce a preferences message under a server-set sample
 * rate. createEvent may fetch notification details from a lazily created checker. logEvent sends a
 * state record through the interaction logger and passes the resulting event id to the overlay's
 * attribution helper. Several fields are public so the tasks can reach the server parameters,
 * snapshotter and clockProvider directly.
 */
package com.google.android.apps.gmm.base.snapshot;

import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.map.util.session.MapSessionHelper;
import com.google.android.apps.gmm.notification.ranking.api.NotificationEnabledChecker;
import com.google.android.apps.gmm.shared.executor.BackgroundExecutor;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.logging.proto.aa;
import com.google.common.logging.proto.ef;
import dagger.Lazy;

import java.util.Random;

public final class ClientLogger {

  public final AccountManager2 accountManager;
  public final PreferenceStore preferenceStore;
  public final ServerParameters serverParameters;
  private final EventLogger interactionLogger;
  public final AnalyticsLogger analyticsLogger;
  public final BackgroundExecutor backgroundExecutor;
  public final ClockProvider clockProvider;
  private final Random random;
  /**
   * Dagger Lazy defers creating these until their first get(), so building a ClientLogger does not
   * build the snapshotter, pair, checker or overlay controller.
   */
  public final Lazy<StateSnapshotter> stateSnapshotterProvider;
  public final Lazy<ProviderPair> providerPair;
  private final Lazy<NotificationEnabledChecker> notificationEnabledChecker;
  private final Lazy<OverlayController> overlayController;

  @f.b.a_2
  public ClientLogger(
      AccountManager2 accountManager,
      PreferenceStore preferenceStore,
      ServerParameters serverParameters,
      EventLogger interactionLogger,
      AnalyticsLogger analyticsLogger,
      BackgroundExecutor backgroundExecutor,
      ClockProvider clockProvider,
      Random random,
      Lazy<StateSnapshotter> stateSnapshotterProvider,
      Lazy<ProviderPair> providerPair,
      Lazy<NotificationEnabledChecker> notificationEnabledChecker,
      Lazy<OverlayController> overlayController) {
    this.accountManager = accountManager;
    this.preferenceStore = preferenceStore;
    this.serverParameters = serverParameters;
    this.interactionLogger = interactionLogger;
    this.analyticsLogger = analyticsLogger;
    this.backgroundExecutor = backgroundExecutor;
    this.clockProvider = clockProvider;
    this.random = random;
    this.stateSnapshotterProvider = stateSnapshotterProvider;
    this.providerPair = providerPair;
    this.notificationEnabledChecker = notificationEnabledChecker;
    this.overlayController = overlayController;
  }

  /**
   * Every nullable argument is forwarded unchanged to logState; the returned id then drives the
   * attribution step.
   */
  public void logEvent(
      com.google.au.a.a.o state,
      @f.a.a_2 String name,
      @f.a.a_2 String detail,
      @f.a.a_2 com.google.common.logging.a.b.q preferences,
      @f.a.a_2 aa extraDetails,
      @f.a.a_2 ef eventDetails) {
    String eventId;

    try {
      eventId = this.interactionLogger.logState(state, name, detail, preferences, extraDetails, eventDetails);
    } catch(Throwable e) {
      throw e;
    }

    // A null id means there is nothing to attribute, and the lazy overlay controller is not
    // touched.
    if(eventId == null) {
      return;
    }

    MapSessionHelper attribution = this.overlayController.get().getAttribution();
    // With no attribution helper available, the event id is dropped.
    if(attribution == null) {
      return;
    }

    attribution.log(eventId);
  }

  /**
   * Returns null unless bit 0 of field b is set and a random draw falls below float c. With c =
   * 0.25, about one call in four yields a message. With c = 0 it never does, since nextDouble is
   * at least 0; with c = 1.0 it always does. Failures inside clockProvider.put propagate to the
   * caller.
   */
  @f.a.a_2
  public com.google.common.logging.a.b.q sampleUserPreferences() {
    com.google.common.logging.a.b.q preferences = null;
    if((this.serverParameters.getUserPreferencesLoggingParameters().b & 1) != 0) {
      float sampleRate = this.serverParameters.getUserPreferencesLoggingParameters().c;
      if(this.random.nextDouble() < sampleRate) {
        try {
          preferences = (com.google.common.logging.a.b.q)this.clockProvider.put(EventType.USER_PREFERENCES, "0", (dp) com.google.common.logging.a.b.q.a.a(com.google.ag.br.d, null));
        }
        catch(Throwable e) {
          throw e;
        }
      }
    }

    return preferences;
  }

  /**
   * Returns null or the checker's log details. When flag v is off, the checker is consulted for
   * any state; when v is on, only for RUNNING. A null checker also gives null.
   */
  @f.a.a_2
  public ef createEvent(com.google.au.a.a.o state) {
    NotificationEnabledChecker checker = null;
    if(!this.serverParameters.getLoggingParameters().v || state == com.google.au.a.a.o.RUNNING) {
      NotificationEnabledChecker candidate = this.notificationEnabledChecker.get();
      if(candidate != null) {
        checker = candidate;
      }
    }
    return checker != null ? checker.getLogDetails() : null;
  }
}
