/*
 * Generic base for traffic prompts. It passes all of its constructor arguments unchanged to
 * BasePrompt2 and serves a public currentPrompt field as the PromptHolder's active prompt.
 * Subclasses assign that field while building their steps, and it stays null until they do. The
 * step index is a fixed incident size, which subclasses may override.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.service.alert.controller.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptHolder;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptSize;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.cg;
import f.meta.Nullable;

import java.util.concurrent.Executor;

// Base for traffic prompts that expose their current prompt step.
public class RerouteTrafficPromptBase<T extends NavigationEvent> extends BasePrompt2<T>
    implements PromptHolder {
  /**
   * Public and mutable, and returned as is by getActivePrompt. A null value means the subclass set
   * no step, for example when RerouteTrafficPrompt sees an unrecognised reroute option.
   */
  @Nullable
  public PromptStepModel currentPrompt;

  protected RerouteTrafficPromptBase(T navigationEvent, Context appContext,
      EventBus settings, ServerParameters network, AlertManager alertController,
      Resources resources, Clock clock, EventLogger ue3, cg executorService,
      Executor executor, PromptCallback4 callback, boolean isDirectActionLandingPage,
      long millisBeforeAbort) {
    // Arguments are forwarded in the same order they were received, with the last one serving as
    // BasePrompt2's abort delay in milliseconds.
    super(navigationEvent, appContext, settings, network, alertController, resources,
        clock, ue3, executorService, executor, callback, isDirectActionLandingPage,
        millisBeforeAbort);
  }

  @Override
  @Nullable
  public final PromptStepModel getActivePrompt() {
    return currentPrompt;
  }

  /**
   * Always returns the PromptSize.INCIDENT constant. Unlike getActivePrompt this method is not
   * final, so subclasses may change it.
   */
  @Override
  public int getStepIndex() {
    return PromptSize.INCIDENT;
  }
}
