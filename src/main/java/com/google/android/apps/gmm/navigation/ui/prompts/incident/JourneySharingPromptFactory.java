package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds, via javax.inject, Providers for the ten dependencies that the JourneySharingPrompt
 * constructor takes after the RerouteEvent, in the same order, ending with a Boolean provider for
 * the visible flag. Any null Provider is rejected with a NullPointerException that names its
 * argument index. None of the Providers are resolved here.
 */
public final class JourneySharingPromptFactory {

  /**
   * This field holds the EventBus provider despite its name, and netConfigProvider holds the
   * ServerParameters one.
   */
  public final Provider<EventBus> prefsProvider;
  public final Provider<ServerParameters> netConfigProvider;
  public final Provider<AlertManager> alertProvider;
  public final Provider<Clock> clockProvider;
  public final Provider<EventLogger> analyticsProvider;
  public final Provider<cg> executorServiceProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<PromptDelegate> delegateProvider;
  public final Provider<Context> contextProvider;
  public final Provider<Boolean> flagProvider;

  @Inject
  public JourneySharingPromptFactory(
      Provider<EventBus> eventBus, Provider<ServerParameters> netConfig,
      Provider<AlertManager> alert, Provider<Clock> clock,
      Provider<EventLogger> analytics, Provider<cg> executorService,
      Provider<Executor> executor, Provider<PromptDelegate> delegate,
      Provider<Context> context, Provider<Boolean> flag) {
    // Index n is the nth constructor parameter; for example, 9 reports the Context provider and 10
    // the Boolean one.
    this.prefsProvider = checkNotNull(eventBus, 1);
    this.netConfigProvider = checkNotNull(netConfig, 2);
    this.alertProvider = checkNotNull(alert, 3);
    this.clockProvider = checkNotNull(clock, 4);
    this.analyticsProvider = checkNotNull(analytics, 5);
    this.executorServiceProvider = checkNotNull(executorService, 6);
    this.executorProvider = checkNotNull(executor, 7);
    this.delegateProvider = checkNotNull(delegate, 8);
    this.contextProvider = checkNotNull(context, 9);
    this.flagProvider = checkNotNull(flag, 10);
  }

  /**
   * Returns the argument unchanged for inline use, or throws with the given index appended to the
   * message.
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
