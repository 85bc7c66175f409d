/*
 * Maps the display-string keys built by FreeNavSheetPresenter to reusable PlaceCard objects.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.sheet;

import java.util.LinkedHashMap;
import java.util.Map;

/** Access-ordered cache that keeps at most ten cards. */
final class PlaceCache extends LinkedHashMap<String, PlaceCard> {

  private final int maxSize;

  public PlaceCache() {
    // Passing true selects access order, so each get moves an entry to the newest end and eviction
    // removes the least recently used card.
    super(14, 0.7F, true);

    maxSize = 10; }

  @Override
  protected final boolean removeEldestEntry(Map.Entry<String, PlaceCard> entry) {

    // LinkedHashMap checks this after each insert; once an eleventh entry is added, the eldest is
    // removed, leaving ten.
    return (size() > maxSize);
  }
}
