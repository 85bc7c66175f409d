/*
 * Builds a single text view styled by two StationNodeLayout helpers, which supply the body1 text
 * style and the medium typeface, so it matches that layout's text.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

public class StationNodeHeaderLayout extends ViewModelBinder<ViewModel> {
  @Override
  protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
    return Layouts.textView(

        StationNodeLayout.getSpacer(),

        StationNodeLayout.getBackgroundColor()
    );
  }
}
