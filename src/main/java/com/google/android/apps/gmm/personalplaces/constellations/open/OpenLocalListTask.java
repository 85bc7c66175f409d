/*
 * Opens a PlaceListDetailsFragment for a loaded LocalList. The list is wrapped in an EntityHolder
 * and bundled under arg_local_list through the opener's clockProvider. The arguments also record
 * that this is not the starred list, and the host activity then shows the fragment with its own
 * fragment type. LoadListFutureCallback creates and runs it.
 */
package com.google.android.apps.gmm.personalplaces.constellations.open;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.activity.HostActivity;
import com.google.android.apps.gmm.entity.EntityBundler;
import com.google.android.apps.gmm.entity.EntityHolder;
import com.google.android.apps.gmm.personalplaces.constellations.details.PlaceListDetailsFragment;
import com.google.android.apps.gmm.personalplaces.corpus.lists.LocalList;

/**
 * Task to open a local list representing a saved list of places.
 */
final class OpenLocalListTask implements Runnable {
  private final PlaceListOpener owner;
  private final LocalList localList;

  @Override
  public final void run() {
    PlaceListOpener self = owner;
    LocalList actualLocalList = localList;
    HostActivity fragmentActivityActual = self.fragmentActivity;
    EntityBundler clockProviderActual = self.clockProvider;
    EntityHolder placemark = new EntityHolder(null, actualLocalList, true, true);

    PlaceListDetailsFragment detailsFragment = new PlaceListDetailsFragment();
    Bundle args = new Bundle();
    String placemarkArg = "arg_local_list";
    EntityHolder<LocalList> savedPlaceMark = placemark;

    clockProviderActual.putInBundle(args, placemarkArg, savedPlaceMark);
    boolean paramValue = false;
    // Set to false explicitly; OpenStarredListTask sets the same key to true and leaves out
    // arg_local_list.
    args.putBoolean("is_starred_places_list", paramValue);
    detailsFragment.f(args);
    fragmentActivityActual.showFragment(detailsFragment, detailsFragment.getFragmentType());
  }

  OpenLocalListTask(PlaceListOpener owner, LocalList localList) {
    this.owner = owner;
    this.localList = localList;
  }
}
