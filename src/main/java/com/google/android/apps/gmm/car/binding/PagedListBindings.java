package com.google.android.apps.gmm.car.binding;

import com.google.android.apps.gmm.car.views.CarPagedListView;
import com.google.android.apps.gmm.car.views.RhsPagedListView;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

public final class PagedListBindings {
  /**
   * Every list built here gets NIGHT_AWARE bound with a new CarPagedListNightStyle and a no-op
   * listener.
   */
  public static PropertyNode carPagedList(Node... nodes) {
    return new ViewTypeNode(CarPagedListView.class, nodes).add(
        Evaluators.createExpression(PagedListProperty.NIGHT_AWARE, new CarPagedListNightStyle(),
                NoOpBindingListener.noOpListener));
  }

  /**
   * Same as carPagedList, but it builds an RhsPagedListView with RhsPagedListNightStyle.
   */
  public static PropertyNode rhsPagedList(Node... nodes) {
    return new ViewTypeNode(RhsPagedListView.class, nodes).add(
        Evaluators.createExpression(PagedListProperty.NIGHT_AWARE, new RhsPagedListNightStyle(),
                NoOpBindingListener.noOpListener));
  }
}
