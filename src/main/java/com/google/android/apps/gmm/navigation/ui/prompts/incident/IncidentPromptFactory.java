/*
 * Holds, via javax.inject, the twelve Providers that incident prompts draw on. At construction it
 * rejects any null Provider with a NullPointerException that names the argument's position. The
 * Providers are stored unresolved in public fields. This class calls get() on none of them;
 * callers do so themselves.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class IncidentPromptFactory {

  public final Provider<Context> contextProvider;
  /**
   * Field names do not follow the types they hold: directionsProvider holds the OverlayManager
   * provider, prefsProvider the EventBus one and netConfigProvider the ServerParameters one.
   */
  public final Provider<OverlayManager> directionsProvider;
  public final Provider<EventBus> prefsProvider;
  public final Provider<ServerParameters> netConfigProvider;
  public final Provider<AlertManager> alertProvider;
  public final Provider<Clock> clockProvider;
  public final Provider<EventLogger> analyticsProvider;
  public final Provider<cg> executorServiceProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<PromptDelegate> delegateProvider;
  public final Provider<Boolean> flagProvider;
  public final Provider<DefaultBase> viewProvider;

  @Inject
  public IncidentPromptFactory(
      Provider<Context> context, Provider<OverlayManager> directions,
      Provider<EventBus> eventBus, Provider<ServerParameters> netConfig,
      Provider<AlertManager> alert, Provider<Clock> clock,
      Provider<EventLogger> analytics, Provider<cg> executorService,
      Provider<Executor> executor,
      Provider<PromptDelegate> delegate,
      Provider<Boolean> flag, Provider<DefaultBase> view) {
    // Indices 1 to 12 follow the constructor's parameter order, so an error reporting index 3
    // points at the EventBus provider and index 12 at the DefaultBase one.
    this.contextProvider = checkNotNull(context, 1);
    this.directionsProvider = checkNotNull(directions, 2);
    this.prefsProvider = checkNotNull(eventBus, 3);
    this.netConfigProvider = checkNotNull(netConfig, 4);
    this.alertProvider = checkNotNull(alert, 5);
    this.clockProvider = checkNotNull(clock, 6);
    this.analyticsProvider = checkNotNull(analytics, 7);
    this.executorServiceProvider = checkNotNull(executorService, 8);
    this.executorProvider = checkNotNull(executor, 9);
    this.delegateProvider = checkNotNull(delegate, 10);
    this.flagProvider = checkNotNull(flag, 11);
    this.viewProvider = checkNotNull(view, 12);
  }

  /**
   * Returns its argument unchanged so that it can be used inline in each assignment. For null, it
   * throws a NullPointerException whose message ends with the index; for example,
   * checkNotNull(null, 7) reports "Argument index: 7". The 93 only sets the builder's initial
   * capacity.
   */
  public static <T> T checkNotNull(T o, int i) {
    if (o == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(i).toString());
    }
    return o;
  }

}
