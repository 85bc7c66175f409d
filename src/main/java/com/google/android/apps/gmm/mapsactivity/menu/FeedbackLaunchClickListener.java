/*
 * On click, sets the subject of the builder's FeedbackManager to the fixed string
 * android_timeline, ignoring the view.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

import android.view.View;

public final class FeedbackLaunchClickListener implements View.OnClickListener {

  private final TimelineMenuBuilder builder;

  @Override
  public final void onClick(View unused_view) {
    TimelineMenuBuilder timelineMenuBuilder = builder;
    // The subject is a constant, so every click sets the same value.
    timelineMenuBuilder.feedbackHandler.setSubject("android_timeline");
  }

  public FeedbackLaunchClickListener(TimelineMenuBuilder timelineMenuBuilder) {
    builder = timelineMenuBuilder;
  }
}
