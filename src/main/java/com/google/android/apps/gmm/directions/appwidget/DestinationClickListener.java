/*
 * Opens the destination picker when the non-focusable destination box is tapped. It creates the
 * SearchWidgetFragment on first use and stores it in the activity, so later taps and the
 * activity's suggestion callbacks all use the same instance.
 */
package com.google.android.apps.gmm.directions.appwidget;

import android.view.View;

/**
 * Handles destination clicks.
 */
final class DestinationClickListener implements View.OnClickListener {

  private final CreateDirectionsShortcutActivity activity;

  DestinationClickListener(CreateDirectionsShortcutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if (activity.destinationPickerFragment == null) {
      activity.destinationPickerFragment = new SearchWidgetFragment();
    }
    activity.a.a.c
        .a()
        .b(android.R.id.content, activity.destinationPickerFragment,
            "WIDGET_DESTINATION_PICKER_FRAGMENT")
        .a("ACTIVITY")
        .c();
    activity.a.a.c.b();
  }
}
