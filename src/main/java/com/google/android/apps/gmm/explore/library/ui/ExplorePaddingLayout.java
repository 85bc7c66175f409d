/*
 * Creates the empty Space that ExploreCarouselLayout adds at the start and end of the list on
 * full-bleed displays; the space fills its parent's height.
 */
package com.google.android.apps.gmm.explore.library.ui;

import static com.google.android.libraries.curvular.ViewProperties.layoutHeight;
import static com.google.android.libraries.curvular.ViewProperties.layoutWidthDimension;
import static com.google.android.libraries.curvular.ViewProperties.spaceBinder;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionSpec;
import com.google.android.libraries.curvular.node.PropertyNode;

class ExplorePaddingLayout extends ViewModelBinder<ViewModel> {

  /**
   * Holds the dimension that sets the space's width; both calls from ExploreCarouselLayout pass a
   * FullBleedCardStyle. The same value also goes to the superclass constructor.
   */
  private final Dimension backgroundColor;

  ExplorePaddingLayout(Dimension backgroundColor) {
    super(backgroundColor);
    this.backgroundColor = backgroundColor;
  }

  @Override
  protected final PropertyNode getLayout() {
    return spaceBinder(
            layoutWidthDimension((DimensionSpec) backgroundColor),
            layoutHeight((Integer) (-1)));
  }
}
