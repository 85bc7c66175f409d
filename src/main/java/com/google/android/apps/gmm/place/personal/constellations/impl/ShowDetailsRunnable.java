/*
 * Performs the last, UI-thread step of a list row click. It wraps the already fetched details in a
 * ResultCallback and builds a PlaceListDetailsFragment from that callback and the item's
 * navigator. It then shows the fragment through the item's activity.
 */
package com.google.android.apps.gmm.place.personal.constellations.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.details.PlaceListDetailsFragment;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceListDetails;

/**
 * Shows the details fragment of a list.
 */
final class ShowDetailsRunnable implements Runnable {

  private final ConstellationItemImpl item;
  private final PlaceListDetails details;

  ShowDetailsRunnable(ConstellationItemImpl item, PlaceListDetails details) {
    this.item = item;
    this.details = details;
  }

  @Override
  public final void run() {
    BaseFragmentActivity fragmentManager = item.fragmentManager;
    ResultCallback<PlaceListDetails> callback = new ResultCallback<PlaceListDetails>(null, details, true, true);
    PlaceListDetailsFragment placeListEntityFragment = PlaceListDetailsFragment.newInstance(item.navigator, callback);
    // The show mode comes from the new fragment itself rather than being chosen here.
    fragmentManager.showFragment(placeListEntityFragment, placeListEntityFragment.getShowMode());
  }
}
