/*
 * Single text row that shows a waypoint's stop count instead of its label. It reuses
 * FuseboxLayout.buildContainer and adds a text attribute that the shared StopCountFormatter
 * resolves for each bound WaypointViewModel.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.directions.viewmodels.WaypointViewModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;

class FuseboxStopCountLayout
  extends ViewModelBinder<WaypointViewModel>
{
  private static final ValueProvider<WaypointViewModel, CharSequence> stopCountFormatter = new StopCountFormatter();

  @Override
  protected final PropertyNode getLayout()
  {
    return FuseboxLayout.buildContainer(new Node[] { LayoutFactory.text(stopCountFormatter) });
  }
}
