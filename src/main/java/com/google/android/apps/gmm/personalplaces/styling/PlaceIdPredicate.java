package com.google.android.apps.gmm.personalplaces.styling;

import com.google.android.apps.gmm.personalplaces.corpus.ClientKey;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.common.base.Predicate;

/**
 * Matches the place lists whose id equals one of the ids of a {@link ClientKey}.
 */
final class PlaceIdPredicate implements Predicate<PlaceList> {
  /**
   * The key whose ids are matched.
   */
  private final ClientKey place;

  PlaceIdPredicate(ClientKey place) {
    this.place = place;
  }

  @Override
  public boolean apply(PlaceList x) {
    // Either id may match. A list with a null id throws NullPointerException; a null key id simply
    // never matches.
    return x.getListId().equals(this.place.clientId) || x.getListId().equals(this.place.serverId);
  }
}
