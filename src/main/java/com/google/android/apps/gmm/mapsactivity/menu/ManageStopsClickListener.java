/*
 * Forwards each click to manageStops on the builder's TimelineActionListener, which is held in its
 * removeStopAction field.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

import android.view.View;

public final class ManageStopsClickListener implements View.OnClickListener {

  private final TimelineMenuBuilder builder;

  @Override
  public final void onClick(View view) {
    builder.removeStopAction.manageStops();
  }

  public ManageStopsClickListener(TimelineMenuBuilder timelineMenuBuilder) {
    builder = timelineMenuBuilder;
  }
}
