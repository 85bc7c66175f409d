/*
 * Clears the builder's FeedbackManager when clicked; the clicked view is ignored and nothing else
 * changes.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {

  private final TimelineMenuBuilder builder;

  @Override
  public final void onClick(View unused_view) {
    builder.feedbackHandler.clear();
  }

  public FeedbackClickListener(TimelineMenuBuilder timelineMenuBuilder) {
    builder = timelineMenuBuilder;
  }
}
