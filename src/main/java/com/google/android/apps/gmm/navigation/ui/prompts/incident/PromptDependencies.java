/*
 * Checks at injection time that none of its ten Providers is null, throwing a NullPointerException
 * tagged with the argument's index. It keeps no reference to any of them, so constructing it only
 * performs that check.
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

public final class PromptDependencies {

  @Inject
  public PromptDependencies(
      Provider<EventBus> eventBus, Provider<ServerParameters> netConfig,
      Provider<AlertManager> alert, Provider<Clock> clock, Provider<Context> context,
      Provider<EventLogger> analytics, Provider<cg> executorService,
      Provider<Executor> executor, Provider<PromptDelegate> delegate,
      Provider<Boolean> flag) {
    // Return values are discarded. The checks run in parameter order, so when several arguments
    // are null the lowest index is reported.
    checkNotNull(eventBus, 1);
    checkNotNull(netConfig, 2);
    checkNotNull(alert, 3);
    checkNotNull(clock, 4);
    checkNotNull(context, 5);
    checkNotNull(analytics, 6);
    checkNotNull(executorService, 7);
    checkNotNull(executor, 8);
    checkNotNull(delegate, 9);
    checkNotNull(flag, 10);
  }

  /**
   * Same check as in the factories; it returns the argument unchanged, or throws with the index
   * appended to the message.
   */
  private static <T> T checkNotNull(T o, int i) {
    if (o == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(i).toString());
    }
    return o;
  }
}
