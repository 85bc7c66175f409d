/*
 * Wraps a click listener so each click first logs an interaction event for the clicked view
 * through the context's AnalyticsLogger, then passes the click on unchanged.
 */
package com.google.android.libraries.social.sendkit.core;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.event.InteractionEvent;
import com.google.android.libraries.social.analytics.views.VisualElementPath;
import com.google.android.libraries.stitch.binder.ObjectBinder;

/**
 * A wrapper to add stitch logging to a delegated click listener
 */
public final class LoggingClickListener implements View.OnClickListener {
  private final View.OnClickListener delegate;

  public LoggingClickListener(View.OnClickListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onClick(View view) {
    VisualElementPath veParams = new VisualElementPath().add(view);

    Context context = view.getContext();
    InteractionEvent activityEvent = new InteractionEvent(4, veParams);
    // Tags the event with the account last passed to BackendRegistry.getBackend, or null if that
    // was never called.
    activityEvent.accountName = BackendRegistry.state.account;
    ObjectBinder.get(context, AnalyticsLogger.class).log(activityEvent);

    // Runs after logging, so the event is recorded even if the delegate throws.
    delegate.onClick(view);
  }
}
