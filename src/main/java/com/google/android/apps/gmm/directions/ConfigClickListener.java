/*
 * Handles the toolbar settings button by switching the fragment's state to CONFIG mode and
 * notifying stateListener. createHeaderModel attaches it only when the state is VIEW and
 * customizable. It throws NullPointerException if state has not been created yet.
 */
package com.google.android.apps.gmm.directions;

import static java.util.Objects.requireNonNull;

import android.view.View;

import com.google.android.apps.gmm.directions.routing.TransitMode;

final class ConfigClickListener implements View.OnClickListener {
  private final DirectionsFragment3 fragment;

  ConfigClickListener(DirectionsFragment3 fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    requireNonNull(this.fragment.state).setMode(
        TransitMode.CONFIG, this.fragment.stateListener);
  }
}
