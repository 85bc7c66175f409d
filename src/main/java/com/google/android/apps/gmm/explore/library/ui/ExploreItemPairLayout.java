/*
 * Lays out one row of up to two ExploreItemViewModel entries as two cells built the same way.
 * ExploreCategoryLayout creates one per row, passing a sublist of one or two items. a() always
 * builds both cells, and a cell whose index is past the end of the list is left without content.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.di;
import com.google.common.c.en;

import java.math.RoundingMode;
import java.util.List;

class ExploreItemPairLayout extends com.google.android.libraries.curvular.bs<di> {

  /**
   * Kept as a field because a() reads it to fill the two cells; the same list also goes to the
   * superclass constructor.
   */
  private final en<ExploreItemViewModel> items;

  public ExploreItemPairLayout(en<ExploreItemViewModel> items) {
    super(items);
    this.items = items;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return com.google.android.libraries.curvular.v.j(
        com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
        com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
        com.google.android.libraries.curvular.v.J(Integer.valueOf(0)),
        buildItemCell(items, 0),
        buildItemCell(items, 1));
  }

  /**
   * Builds a cell from fixed properties and adds an ExploreCardSpec child bound to
   * items.get(index) only when index is inside the list. For a one-item row, index 1 is out of
   * range, so the second cell comes back empty instead of throwing IndexOutOfBoundsException.
   */
  private static com.google.android.libraries.curvular.f.h_2 buildItemCell(List<ExploreItemViewModel> items, int index) {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[5];
    Integer matchParent = -1;
    properties[0] = com.google.android.libraries.curvular.v.r(matchParent);
    properties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    properties[2] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    properties[3] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    properties[4] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    com.google.android.libraries.curvular.f.h_2 cell = com.google.android.libraries.curvular.v.e(properties);
    return items.size() > index
        ? cell.a(new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.a(new ExploreCardSpec(),
            items.get(index),
            new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.r(matchParent)})})
        : cell;
  }
}
