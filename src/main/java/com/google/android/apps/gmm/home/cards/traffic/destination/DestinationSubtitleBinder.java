/*
 * Draws a horizontal divider inset from the start edge by the medium dimension. It shows no text
 * and never reads its view model, so DestinationCardBinder binds it to any model between rows.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

class DestinationSubtitleBinder extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    return DividerViews.horizontalDivider(
        LayoutFactory.layoutMarginStart(Dimensions.mediumSize())
    );
  }
}
