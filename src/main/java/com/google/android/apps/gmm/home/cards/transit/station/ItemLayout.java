/*
 * Binds an empty spacer whose width is the Dimension passed to the constructor and whose height
 * fills its parent; StationCardLayout places these at the carousel's ends and between station
 * cards.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.LayoutNode;

class ItemLayout extends ViewModelBinder<ViewModel> {

  private final Dimension style;

  public ItemLayout(Dimension style) {
    super(style);
    this.style = style;
  }

  @Override
  protected final LayoutNode getLayout() {
    // Height -1 is Android's match-parent value; the cast requires the given Dimension to also be
    // Sizeable, or a ClassCastException is thrown.
    return LayoutFactory.spaceBinder(
        LayoutFactory.layoutWidthDimension((Sizeable) this.style),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)));
  }
}
