package com.google.android.libraries.social.sendkit.core;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.elements.ElementPath;
import com.google.android.libraries.social.analytics.events.AnalyticsEvent;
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
    ElementPath veParams = new ElementPath().append(view);

    Context context = view.getContext();
    // The event is logged before the delegate runs, so a click is recorded even if the delegate
    // throws.
    AnalyticsEvent activityEvent = new AnalyticsEvent(4, veParams);
    // Account of the most recently fetched backend; null until BackendRegistry.getBackend has run.
    activityEvent.account = BackendRegistry.state.account;
    ObjectBinder.get(context, AnalyticsLogger.class).log(activityEvent);

    delegate.onClick(view);
  }
}
