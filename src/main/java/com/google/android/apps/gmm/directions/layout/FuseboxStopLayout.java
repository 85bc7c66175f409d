/*
 * Stop row for one WaypointViewModel: the shared FuseboxLayout text container plus the text node
 * that DirectionsView.waypointText builds from the waypoint's label.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.directions.viewmodels.WaypointViewModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class FuseboxStopLayout
  extends ViewModelBinder<WaypointViewModel>
{
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] stopNodes = new Node[1];
    // The proxy is created once and cached in the inherited field. A parameterized view model type
    // is reduced to its raw class because createProxy is given a Class.
    if (viewModelProxy == null)
    {
      Type type = getViewModelType();
      viewModelProxy = (WaypointViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    stopNodes[0] = DirectionsView.waypointText(viewModelProxy.getLabel());
    return FuseboxLayout.buildContainer(stopNodes);
  }
}
