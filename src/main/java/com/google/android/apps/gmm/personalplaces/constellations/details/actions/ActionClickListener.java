/*
 * Reacts to a click by queuing a PlaceRefreshTask on the model's placeMessages, but only while the
 * host activity is started.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class ActionClickListener implements View.OnClickListener {
  private final PlaceCardModel model;

  ActionClickListener(PlaceCardModel model) {
    this.model = model;
  }

  @Override
  public final void onClick(View view) {
    PlaceCardModel model = this.model;
    // A click that arrives after the activity has stopped is ignored.
    boolean dead = !((BaseFragmentActivity) model.fragment).started;
    if (!dead) {
      model.placeMessages.runInBackground(new PlaceRefreshTask(model));
    }
  }
}
