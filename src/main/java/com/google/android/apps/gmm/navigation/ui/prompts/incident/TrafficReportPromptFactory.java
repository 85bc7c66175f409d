/*
 * Holds twelve injected dependencies, each wrapped as an f.b.b_2, whose wrapped types mirror the
 * dependency parameters of the EtaTrafficReportPrompt constructor. The constructor only
 * null-checks and stores them. The fields are public and final, so they are fixed at construction
 * and readable by any caller in the package tree.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.Executor;

public final class TrafficReportPromptFactory {

  public final f.b.b_2<EventBus> frameworkProvider;
  public final f.b.b_2<ServerParameters> networkProvider;
  public final f.b.b_2<AlertManager> alertControllerProvider;
  public final f.b.b_2<Context> contextProvider;
  public final f.b.b_2<Clock> clockProvider;
  public final f.b.b_2<EventLogger> loggerProvider;
  public final f.b.b_2<OverlayManager> directionsCallbackProvider;
  public final f.b.b_2<com.google.common.util.a.cg> executorServiceProvider;
  public final f.b.b_2<Executor> executorProvider;
  public final f.b.b_2<PostalAddress> prefsProvider;
  public final f.b.b_2<AlertMuteController> muteControllerProvider;
  public final f.b.b_2<Boolean> enabledProvider;

  /**
   * The arguments are checked in declaration order, and each gets a fixed index from 1 to 12. The
   * first null argument aborts construction, and the exception message names its index; for
   * example, a null clock reports index 5.
   */
  @f.b.a_2
  public TrafficReportPromptFactory(f.b.b_2<EventBus> frameworkClient, f.b.b_2<ServerParameters>
                                    network, f.b.b_2<AlertManager> alertController,
                                    f.b.b_2<Context> context, f.b.b_2<Clock> clock,
                                    f.b.b_2<EventLogger> logger, f.b.b_2<OverlayManager>
                                    directionsCallback, f.b.b_2<com.google.common.util.a.cg> executorService,
                                    f.b.b_2<Executor> executorProvider, f.b.b_2<PostalAddress> prefs,
                                    f.b.b_2<AlertMuteController> muteController, f.b.b_2<Boolean>
                                    enabled) {
    this.frameworkProvider = checkNotNull(frameworkClient, 1);
    this.networkProvider = checkNotNull(network, 2);
    this.alertControllerProvider = checkNotNull(alertController, 3);
    this.contextProvider = checkNotNull(context, 4);
    this.clockProvider = checkNotNull(clock, 5);
    this.loggerProvider = checkNotNull(logger, 6);
    this.directionsCallbackProvider = checkNotNull(directionsCallback, 7);
    this.executorServiceProvider = checkNotNull(executorService, 8);
    this.executorProvider = checkNotNull(executorProvider, 9);
    this.prefsProvider = checkNotNull(prefs, 10);
    this.muteControllerProvider = checkNotNull(muteController, 11);
    this.enabledProvider = checkNotNull(enabled, 12);
  }

  /**
   * Returns its argument unchanged so that the check and the field assignment fit in one
   * expression. The generic T keeps the caller's static type, so no cast is needed. A null
   * argument throws NullPointerException with the argument index in the message.
   */
  public static <T> T checkNotNull(T t, int argumentIndex) {
    if (t == null) {
      throw new java.lang.NullPointerException("@AutoFactory method argument is null but is "
        + "not marked @Nullable. Argument index: " + argumentIndex);
    }

    return t;
  }
}
