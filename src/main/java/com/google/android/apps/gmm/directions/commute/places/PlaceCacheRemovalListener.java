/*
 * Ignores the notification's contents and unsubscribes the manager from place events once neither
 * HOME nor WORK remains in placeCache. Because unsubscribe checks the subscribed flag, repeated
 * notifications are harmless.
 */
package com.google.android.apps.gmm.directions.commute.places;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.common.b.cd;
import com.google.common.b.ce;
import com.google.maps.proto.OptionTypes;

final class PlaceCacheRemovalListener implements cd<OptionTypes, PersonalPlace> {
  private final CommutePlacesManager manager;

  PlaceCacheRemovalListener(CommutePlacesManager manager) {
    this.manager = manager;
  }

  @Override
  public final void a(ce<OptionTypes, PersonalPlace> notification) {
    // Both slots must be empty. If one alias is still cached, the manager keeps receiving events.
    CommutePlacesManager tmp = this.manager;
    if (tmp.placeCache.b(OptionTypes.HOME) == null && tmp.placeCache.b(OptionTypes.WORK) == null) {
      this.manager.unsubscribe();
    }
  }
}
