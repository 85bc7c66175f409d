/*
 * Handles a click by finding the activity that hosts the clicked view and asking its navigator to
 * go back; nothing happens when the view has no context.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class BackClickListener implements View.OnClickListener {
  BackClickListener() {}

  @Override
  public final void onClick(View host) {
    Context context = host.getContext();
    if (context != null) {
      BaseFragmentActivity activity = BaseFragmentActivity.from(context);
      activity.activity.component.navigator.goBack();
    }
  }
}
