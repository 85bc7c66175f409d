/*
 * Opens a RemoveNextStopFragment dialog for the second waypoint of the captured step's route. It
 * passes supportFragmentManager as the dialog's callback fragment and shows the dialog through
 * FragmentHelper on the fragment's activity. The step and the callback are captured when the
 * runnable is built, so run uses those values even if navigation has moved on since.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.FragmentHelper;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.model.NavigationStep;

final class NextDestinationRunnable implements Runnable {
  private final GuidedNavFragment fragment;
  private final NavigationStep snapshot;
  private final android.support.v4.app.k_2 supportFragmentManager;

  NextDestinationRunnable(GuidedNavFragment guidedNavFragment, NavigationStep navigationStep, android.support.v4.app.k_2 supportFragment) {
    this.fragment = guidedNavFragment;
    snapshot = navigationStep;
    supportFragmentManager = supportFragment;
  }

  @Override public final void run() {
    BaseFragment baseFragment = fragment;
    NavigationStep step = snapshot;
    android.support.v4.app.k_2 supportFragment = supportFragmentManager;

    BaseFragmentActivity activity = baseFragment.activity;
    // Index 1 is read directly, so the route must hold at least two waypoints; otherwise this
    // throws ArrayIndexOutOfBoundsException.
    Waypoint nextDestination = step.route.waypoints[1];
    RemoveNextStopFragment dialog = new RemoveNextStopFragment();
    Bundle bundle = new Bundle();
    // The waypoint is stored as a Serializable under the key nextDestination.
    bundle.putSerializable("nextDestination", nextDestination);
    dialog.setArguments(bundle);
    dialog.setCallbackFragment(supportFragment);
    FragmentHelper.show(activity, dialog);
    activity.a.a.c.b();
  }
}
