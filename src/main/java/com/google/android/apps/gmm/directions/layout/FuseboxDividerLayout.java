/*
 * Draws one gap row between fusebox rows: a frame layout that matches its parent's width and takes
 * its height from FuseboxLayout.dividerHeight, so these gaps use the same height that the trail
 * offsets there add per row.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.directions.viewmodels.FuseboxViewModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.values.DimensionSpec;

class FuseboxDividerLayout
  extends ViewModelBinder<FuseboxViewModel>
{
  @Override
  protected final PropertyNode getLayout()
  {
    return LayoutFactory.frameLayout(new Node[] { LayoutFactory.heightDimension((DimensionSpec) FuseboxLayout.dividerHeight), LayoutFactory.layoutWidth(Integer.valueOf(-1)) });
  }
}
