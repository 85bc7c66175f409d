/*
 * View click listener for the not-been-here dialog text when touch exploration is on. It closes
 * the stored dialog, if any, and opens the timeline like NotBeenFromTodoLinkSpan does.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.view.View;

import com.google.android.apps.gmm.mapsactivity.api.TimelineEntry;
import com.google.maps.proto.TimelineReference;

/** Closes the dialog and opens the timeline. */
final class TimelineClickListener implements View.OnClickListener {

  private final ContributionsMenuListener menuListener;

  TimelineClickListener(ContributionsMenuListener menuListener) {
    this.menuListener = menuListener;
  }

  @Override
  public final void onClick(View view) {
    if (menuListener.contributions.dialog != null) {
      menuListener.contributions.dialog.dismiss();
    }
    menuListener.contributions.mapsActivityProvider.a()
        .openTimeline(TimelineEntry.of("",
            menuListener.contributions.todoItem.timelineReference != null
                ? menuListener.contributions.todoItem.timelineReference
                : TimelineReference.DEFAULT_INSTANCE));
  }
}
