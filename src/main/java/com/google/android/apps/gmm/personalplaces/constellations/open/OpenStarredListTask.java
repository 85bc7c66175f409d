/*
 * Shows a PlaceListDetailsFragment for the starred list. Its arguments carry only
 * is_starred_places_list set to true and no arg_local_list entry, unlike those OpenLocalListTask
 * builds for other lists.
 */
package com.google.android.apps.gmm.personalplaces.constellations.open;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.activity.HostActivity;
import com.google.android.apps.gmm.personalplaces.constellations.details.PlaceListDetailsFragment;

/**
 * Task that opens the Starred list.
 */
final class OpenStarredListTask implements Runnable {
  private final PlaceListOpener owner;

  @Override
  public final void run() {
    PlaceListOpener self = owner;
    HostActivity fragmentActivity = self.fragmentActivity;
    PlaceListDetailsFragment list = new PlaceListDetailsFragment();
    Bundle listArgs = new Bundle();
    listArgs.putBoolean("is_starred_places_list", true);
    list.f(listArgs);
    fragmentActivity.showFragment(list, list.getFragmentType());
  }

  OpenStarredListTask(PlaceListOpener owner) {
    this.owner = owner;
  }
}
