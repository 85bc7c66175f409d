package com.google.android.libraries.social.analytics.event;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import com.google.android.libraries.social.analytics.views.VisualElementPath;

/** A user action on the elements of a path; -1 as the action type leaves the action unnamed. */
public final class InteractionEvent extends AnalyticsEvent {
  public final int actionType;
  public final VisualElementPath visualElementPath;

  public InteractionEvent(int actionType, VisualElementPath visualElementPath) {
    this.actionType = actionType;
    this.visualElementPath = visualElementPath;
  }
}
