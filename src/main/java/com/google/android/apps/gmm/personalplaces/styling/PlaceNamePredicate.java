package com.google.android.apps.gmm.personalplaces.styling;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.common.base.Predicate;
import com.google.common.c.gb;
import com.google.maps.proto.ListType;

/**
 * Matches the place lists whose type or id is in the given sets.
 */
final class PlaceNamePredicate implements Predicate<PlaceList> {
  /**
   * The list types to match.
   */
  private final gb<ListType> nameSet;

  /**
   * The list ids to match.
   */
  private final gb<String> idSet;

  PlaceNamePredicate(gb<ListType> nameSet, gb<String> idSet) {
    this.nameSet = nameSet;
    this.idSet = idSet;
  }

  @Override
  public boolean apply(PlaceList x) {
    // One hit is enough: a list matches if its type or its id is listed, so two empty sets match
    // nothing.
    return this.nameSet.contains(x.getMyMapsMapType()) || this.idSet.contains(x.getListId());
  }
}
