/*
 * Holds one injected provider for each DrivingSuggestPrompt constructor argument after the
 * navigation event, in the same order and with the same types. The constructor rejects any null
 * provider. Several field names do not match what they hold: clockProvider supplies a
 * PromptCallback4, taskProvider supplies the Clock and promptConfigProvider supplies the
 * EventLogger, so rely on the declared types.
 */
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

public final class DrivingSuggestPromptFactory {
  public final Provider<EventBus> eventBusProvider;
  public final Provider<ServerParameters> networkProvider;
  public final Provider<AlertManager> alertServiceProvider;
  public final Provider<? extends Clock> taskProvider;
  public final Provider<EventLogger> promptConfigProvider;
  public final Provider<Context> contextProvider;
  public final Provider<cg> executorServiceProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<PromptCallback4> clockProvider;
  public final Provider<Boolean> booleanProvider;

  @Inject
  public DrivingSuggestPromptFactory(
      Provider<EventBus> eventBusProvider,
      Provider<ServerParameters> eventFlagServerParametersProvider,
      Provider<AlertManager> alertServiceProvider,
      Provider<? extends Clock> taskProvider,
      Provider<EventLogger> promptConfigProvider,
      Provider<Context> contextProvider,
      Provider<cg> executorServiceProvider,
      Provider<Executor> executorProvider,
      Provider<PromptCallback4> clockProvider,
      Provider<Boolean> booleanProvider) {
    // Indices 1 to 10 follow the constructor parameter order, so a null Executor provider reports
    // index 8.
    this.eventBusProvider = checkNotNull(eventBusProvider, 1);
    this.networkProvider = checkNotNull(eventFlagServerParametersProvider, 2);
    this.alertServiceProvider = checkNotNull(alertServiceProvider, 3);
    this.taskProvider = checkNotNull(taskProvider, 4);
    this.promptConfigProvider = checkNotNull(promptConfigProvider, 5);
    this.contextProvider = checkNotNull(contextProvider, 6);
    this.executorServiceProvider = checkNotNull(executorServiceProvider, 7);
    this.executorProvider = checkNotNull(executorProvider, 8);
    this.clockProvider = checkNotNull(clockProvider, 9);
    this.booleanProvider = checkNotNull(booleanProvider, 10);
  }

  /**
   * Returns the argument unchanged when it is non-null. On null it throws a NullPointerException
   * whose message ends with the given index, for example 3 for the AlertManager provider. The
   * StringBuilder capacity only sizes the buffer for that message.
   */
  public static <T> T checkNotNull(T argument, int argumentIndex) {
    if (argument == null) {
      throw new NullPointerException(
          (new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString()));
    } else {
      return argument;
    }
  }

}
