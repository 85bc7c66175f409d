/*
 * On click, takes the object reached through the builder activity's a.a.c chain and calls its c()
 * only when its g() returns false.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

import android.support.v4.app.z;
import android.view.View;

public final class FragmentCommitClickListener implements View.OnClickListener {

  private final TimelineMenuBuilder builder;

  @Override
  public final void onClick(View view) {
    TimelineMenuBuilder timelineMenuBuilder = builder;
    z fragmentManager = timelineMenuBuilder.activity.a.a.c;
    if (!fragmentManager.g()) {
      fragmentManager.c();
    }
  }

  public FragmentCommitClickListener(TimelineMenuBuilder timelineMenuBuilder) {
    builder = timelineMenuBuilder;
  }
}
