/*
 * Orders PlaceListEntries by their display names resolved with the stored Context. It uses
 * String.compareTo, so the order is case-sensitive by UTF-16 code unit, and "Zoo" sorts before
 * "apple".
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.corpus.placelists.PlaceListEntry;

import java.util.Comparator;

/** Compares two PlaceListEntries by their localized names. */
public final class PlaceNameComparator implements Comparator<PlaceListEntry> {

  private final Context context;

  public PlaceNameComparator(Context context) {
    this.context = context;
  }

  @Override
  public int compare(PlaceListEntry a, PlaceListEntry b) {
    String aName = a.getDisplayName(context);
    String bName = b.getDisplayName(context);
    return aName.compareTo(bName);
  }
}
