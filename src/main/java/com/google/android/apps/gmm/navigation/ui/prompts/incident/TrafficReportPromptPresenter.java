/*
 * Serves as the model for a prompt button tied to an incident vote prompt. It exposes a text
 * style, UE3 params and two view listeners, a PrimaryViewListener and a PromptAnimator, which
 * share one ViewBinder. getActionHandler dismisses the prompt through the PromptDismissCallback
 * the first time it finds no reporter, or a reporter that cannot report the incident. It unbinds
 * the presenter on every call so bound views re-read isEnabled, which returns the dismissed flag.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.service.reporting.VoteReporter;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptButtonModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.StringSpec;

public final class TrafficReportPromptPresenter implements PromptButtonModel {

  private final StringSpec textStyle;
  private final PromptDismissCallback dismissCallback;
  private final Ue3LoggingParams ue3Params;
  private final IncidentVotePrompt routeController;
  /**
   * Starts false and is only ever set to true, which guarantees onComplete fires at most once per
   * presenter.
   */
  private Boolean dismissed = false;
  private final ViewVisibilityListener primaryView;
  private final ViewVisibilityListener animatedView;

  public TrafficReportPromptPresenter(
      DefaultBase defaultBase, Context context, Ue3LoggingParams ue3Params,
                                      IncidentVotePrompt routeController, StringSpec textStyle,
      int initialRadius, int targetRadius, PromptDismissCallback dismissCallback,
      PromptCallback2 listener) {

    this.ue3Params = ue3Params;
    this.routeController = routeController;
    this.textStyle = textStyle;
    this.dismissCallback = dismissCallback;
    ViewBinder binder = new ViewBinder();
    this.primaryView = new PrimaryViewListener(context, binder);
    // new Handler() binds to the calling thread's Looper, so this constructor must run on a thread
    // that has one. Both radii pass through d_2.a with the context before they reach the animator.
    this.animatedView = new PromptAnimator(new Handler(), context, binder,
      android.support.d.a.d_2.a(context, initialRadius),
      android.support.d.a.d_2.a(context, targetRadius),
      listener);
  }

  @Override
  public final StringSpec getTextStyle() {
    return this.textStyle;
  }

  @Override
  public final DefaultInstanceHolder getActionHandler() {

    IncidentVotePrompt votePrompt;
    if (!dismissed) {
      // Dismiss when there is no reporter or it cannot report this incident.
      votePrompt = routeController;
      VoteReporter voteReporter = votePrompt.voteReporter;
      // If the reporter exists and can report this incident, nothing changes and dismissed stays
      // false, so every later click runs this check again.
      if (voteReporter == null || !voteReporter.canReport(votePrompt.incidentId)) {
        dismissed = true;
        dismissCallback.onComplete();
      }
    }
    // The unbind runs whether or not a dismissal happened, so bound views re-read this model on
    // every click.
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLogger() {
    return this.ue3Params;
  }

  @Override
  public final Boolean isEnabled() {
    return dismissed;
  }

  @Override
  public final ViewVisibilityListener getIcon() {
    return primaryView;
  }

  @Override
  public final ViewVisibilityListener getBadge() {
    return animatedView;
  }
}
