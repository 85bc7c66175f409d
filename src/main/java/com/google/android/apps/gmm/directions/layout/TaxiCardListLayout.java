/*
 * Builds a vertical card: a TaxiTabsLayout header, a TaxiOfferIconLayout bound to the page's
 * header model, and a weighted frame. The frame's list adapter holds exactly one entry, the page's
 * content binding. The same view model object is cast both to DirectionsTabsModel and to
 * DirectionsTabsPageModel, so it has to implement both. Children are not clipped in the column or
 * in the frame.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.DirectionsTabsModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabsPageModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TaxiCardListLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodeArray = new Node[7];
    nodeArray[0] = LayoutFactory.orientation(Integer.valueOf(1));
    nodeArray[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodeArray[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    Boolean clipChildren = false;
    nodeArray[3] = LayoutFactory.clipChildren(clipChildren);
    TaxiTabsLayout taxiTabsLayout = new TaxiTabsLayout();
    // Without a bound model, a view model instance of this binder's declared type is created so
    // getters can be called while the tree is built. A parameterized type is first reduced to its
    // raw class.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray[4] = LayoutFactory.bindingWithSource(taxiTabsLayout, (DirectionsTabsModel) viewModel, new Node[0]);
    TaxiOfferIconLayout taxiOfferIconLayout = new TaxiOfferIconLayout();
    // When the block above has created a model, this check is skipped and that instance is reused
    // for getHeader().
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<GmmLinearLayout> viewClass = GmmLinearLayout.class;
    nodeArray[5] = LayoutFactory.bindingWithSource(taxiOfferIconLayout,
        ((DirectionsTabsPageModel) viewModel).getHeader(), new Node[0]);
    nodeArray[6] = LayoutFactory.frameLayoutBinder(LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
        LayoutFactory.clipChildren(clipChildren),
        LayoutFactory.listAdapter(new LayoutBinding(this, 0)));
    return new ViewTypeNode(viewClass, nodeArray);
  }

  @Override
  protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context,
      BindingContext2 bindingContext2) {
    // Only one entry is added. A null content binding throws NullPointerException instead of
    // adding an empty item.
    BindingSpec bindingSpec = ((DirectionsTabsPageModel) viewModel).getContent();
    if (bindingSpec == null) {
      throw new NullPointerException(String.valueOf("Null item provided"));
    }
    bindingContext2.items.add(bindingSpec);
  }
}
