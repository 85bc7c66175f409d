/*
 * Orders rects by ascending top edge and reports rects with equal tops as equal.
 */
package com.google.android.apps.gmm.personalplaces.planning.view;

import android.graphics.Rect;

import java.util.Comparator;

final class RectTopComparator implements Comparator<Rect> {
  @Override
  public int compare(Rect a, Rect b) {
    return a.top != b.top ? (a.top > b.top ? 1 : -1) : 0;
  }
}
