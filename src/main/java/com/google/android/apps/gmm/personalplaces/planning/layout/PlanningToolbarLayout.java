/*
 * Builds a full-width, wrap-content-high toolbar whose toolbar properties are taken from the
 * PlanningMarker view model.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningMarker;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for the planning toolbar.
 */
public class PlanningToolbarLayout extends ViewModelBinder<PlanningMarker> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] attributes = new Node[3];
    attributes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    attributes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // If no view model is set yet, one is created from the binder's declared type (the raw class
    // when parameterized), so getToolbarProperties has an instance to call.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlanningMarker) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    attributes[2] = ModGmmToolbarView.toolbarProperties(viewModel.getToolbarProperties());
    return ModGmmToolbarView.toolbar(attributes);
  }
}
