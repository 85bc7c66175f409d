package com.google.android.libraries.deepauth;

import android.app.Application;
import android.view.View;

import com.google.ag.bv;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;

/**
 * Logs one flow's steps and events to the app's {@link GdiSdk.EventLogger}, tagged with the
 * flow's config. The activities of the flow hold one each.
 */
public class ResultListener {
  private final Application application;
  private final FlowConfig flowConfig;
  private final GdiSdk.EventLogger logger;

  public ResultListener(Application application, FlowConfig flowConfig, GdiSdk.EventLogger logger) {
    this.application = application;
    this.flowConfig = flowConfig;
    this.logger = logger;
  }

  /** Logs that the step in {@code state} is shown, with {@code view} as its main control. */
  public final void logImpression(View view, AuthRequest state) {
    if (logger != null) {
      logger.logImpression(flowConfig, state);
    }
  }

  public final void logEvent(AuthRequest state, bv event) {
    if (logger != null) {
      logger.logEvent(flowConfig, state, event);
    }
  }

  /** Logs an event that a tap on {@code view} caused. */
  public final void logEvent(View view, AuthRequest state, bv event) {
    logEvent(state, event);
  }

  public final void logClickEvent(View view, AuthRequest state, bv event) {
    logEvent(view, state, event);
  }

  /** Logs the outcome of the step in {@code state}. */
  public final void onResult(AuthRequest state, AccountResult result) {
    if (logger != null) {
      logger.logResult(flowConfig, state, result);
    }
  }
}
