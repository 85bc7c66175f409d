/*
 * A spacer that takes the width given by widthSpec and binds to a di view model.
 * StationCardBuilder uses it for the carousel's start and end padding and for divider spacing.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

/** Layout that takes up the given width. */
class WidthBoundPresenter extends bs<di> {

  private final aw widthSpec;

  WidthBoundPresenter(aw widthSpec) {
    super(widthSpec);
    this.widthSpec = widthSpec;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Throws ClassCastException if the given aw is not an af.
    return v.r(v.b((af) widthSpec), v.r(Integer.valueOf(-1)));
  }
}
