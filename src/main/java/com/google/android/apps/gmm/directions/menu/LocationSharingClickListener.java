/*
 * Click listener that ignores which view was clicked and forwards every click to onSharingClicked
 * on the ActivityDependencies given at construction.
 */
package com.google.android.apps.gmm.directions.menu;

import android.view.View;

import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;

final class LocationSharingClickListener implements View.OnClickListener {
  private final ActivityDependencies sharingSession;

  LocationSharingClickListener(ActivityDependencies activityDependencies) {
    this.sharingSession = activityDependencies;
  }

  @Override
  public final void onClick(View view) {
    this.sharingSession.onSharingClicked();
  }
}
