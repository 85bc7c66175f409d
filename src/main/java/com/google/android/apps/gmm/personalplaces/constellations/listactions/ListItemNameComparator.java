/*
 * Orders ListItems by their display names resolved with the stored Context. It uses
 * String.compareTo, so the order is case-sensitive by UTF-16 code unit, and "Zoo" sorts before
 * "apple".
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.corpus.ListItem;

import java.util.Comparator;

/** Compares two ListItems by their localized names. */
public final class ListItemNameComparator implements Comparator<ListItem> {

  private final Context context;

  public ListItemNameComparator(Context context) {
    this.context = context;
  }

  @Override
  public int compare(ListItem a, ListItem b) {
    String aName = a.getDisplayName(context);
    String bName = b.getDisplayName(context);
    return aName.compareTo(bName);
  }
}
