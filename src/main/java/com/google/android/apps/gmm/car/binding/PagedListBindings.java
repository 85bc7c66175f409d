/*
 * Builds view-type nodes for CarPagedListView and RhsPagedListView from the caller's child nodes.
 * Each factory then appends a NIGHT_AWARE expression with the no-op listener, so it comes after
 * the caller's nodes. The expression's value is a Decorable specific to that list type.
 * PagedListBinder reacts to this NIGHT_AWARE token when the node is bound.
 */
package com.google.android.apps.gmm.car.binding;

import com.google.android.apps.gmm.car.views.CarPagedListView;
import com.google.android.apps.gmm.car.views.RhsPagedListView;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

public final class PagedListBindings {
  public static ViewTypeNode carPagedList(m... nodes) {
    ViewTypeNode list = new ViewTypeNode(CarPagedListView.class, h_2.nodes(nodes));
    // The CarPagedListNightStyle instance is the expression's value; PagedListBinder's NIGHT_AWARE
    // branch ignores the value and reads the night mode instead.
    list.add(
        Evaluators.createExpression(PagedListProperty.NIGHT_AWARE, new CarPagedListNightStyle(),
                NoOpBindingListener.noOpListener));
    return list;
  }

  public static ViewTypeNode rhsPagedList(m... nodes) {
    ViewTypeNode list = new ViewTypeNode(RhsPagedListView.class, h_2.nodes(nodes));
    list.add(
        Evaluators.createExpression(PagedListProperty.NIGHT_AWARE, new RhsPagedListNightStyle(),
                NoOpBindingListener.noOpListener));
    return list;
  }
}
