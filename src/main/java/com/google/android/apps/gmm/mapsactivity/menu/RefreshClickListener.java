/*
 * On click, announces the refreshing string for accessibility on the activity's decor view, then
 * asks the builder's TimelineActionListener to refresh.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

import android.view.View;

import com.google.android.apps.maps.R;

public final class RefreshClickListener implements View.OnClickListener {

  private final TimelineMenuBuilder builder;

  @Override
  public final void onClick(View view) {
    TimelineMenuBuilder timelineMenuBuilder = builder;
    // The announcement is made first, before refresh is requested.
    timelineMenuBuilder.activity.getWindow().getDecorView().announceForAccessibility(timelineMenuBuilder.activity.getString(R.string.ACCESSIBILITY_REFRESHING));
    timelineMenuBuilder.removeStopAction.refresh();
  }

  public RefreshClickListener(TimelineMenuBuilder timelineMenuBuilder) {
    builder = timelineMenuBuilder;
  }
}
