package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;

/**
 * A runnable that registers a listener which reloads the overview once the places store calls back.
 */
final class ReloadTask implements Runnable {
  public final OverviewFragment fragment;

  ReloadTask(OverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // Without a places store there is nothing to listen to, so no reload is scheduled and nothing
    // is registered.
    PersonalPlacesStore2 placesManager2 = fragment.placesManager;
    if (placesManager2 != null) {
      placesManager2.requestSync(new ReloadCallback(this));
    }
  }
}
