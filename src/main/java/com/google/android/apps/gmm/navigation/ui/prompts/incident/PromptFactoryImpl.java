/*
 * Checks, when built through injection, that each of the ten providers passed in is non-null, and
 * fails fast otherwise. The providers cover the same dependency types that the
 * RouteAvoidancePrompt constructor takes: event bus, server parameters, alert manager, clock,
 * context, event logger, the cg and Executor executors, the callback and the dismissible flag.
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

/** Injected with providers for the dependencies of {@link RouteAvoidancePrompt}. */
public final class PromptFactoryImpl {

  @Inject
  public PromptFactoryImpl(
      Provider<EventBus> eventBusProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<Clock> clockProvider,
      Provider<Context> contextProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<cg> executorServiceProvider,
      Provider<Executor> executorProvider,
      Provider<PromptCallback4> promptCallbackProvider,
      Provider<Boolean> dismissibleProvider) {
    // Indices run from 1 to 10 in parameter order, so the number in an error message points
    // straight back to the parameter that was null.
    checkNotNull(eventBusProvider, 1);
    checkNotNull(serverParametersProvider, 2);
    checkNotNull(alertManagerProvider, 3);
    checkNotNull(clockProvider, 4);
    checkNotNull(contextProvider, 5);
    checkNotNull(eventLoggerProvider, 6);
    checkNotNull(executorServiceProvider, 7);
    checkNotNull(executorProvider, 8);
    checkNotNull(promptCallbackProvider, 9);
    checkNotNull(dismissibleProvider, 10);
  }

  /**
   * Returns the reference unchanged when it is non-null. A null throws NullPointerException whose
   * message ends with the index; for example, a null clockProvider gives "... Argument index: 4".
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append(
                  "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
