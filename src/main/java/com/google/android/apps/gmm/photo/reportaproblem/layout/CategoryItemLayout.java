/*
 * Builds the radio-button row for one complaint category, reading its label, checked state and
 * click handler from the CategoryItem view model, and attaching UE3 logging params. If no view
 * model is set yet, a proxy is first created from the resolved view-model type.
 */
package com.google.android.apps.gmm.photo.reportaproblem.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.photo.reportaproblem.api.CategoryItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of a single complaint category: a radio button with its label.
 */
class CategoryItemLayout extends ViewModelBinder<CategoryItem> {
  @Override
  protected PropertyNode getLayout() {
    // Creates the view model proxy on first use.
    if (viewModel == null) {
      // A parameterized type is reduced to its raw class because the factory is given a Class.
      Type type = getViewModelType();
      viewModel = (CategoryItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CategoryItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CategoryItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    EventCode eventCode = EventCode.NB;
    // Setting the client leaf event code means the validity check below always finds a non-null
    // clientLeafVe and logs nothing.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // Params count as invalid only when the server event id, the server ved and the client leaf
    // element are all missing.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // The label resource id is resolved to text, the checked state follows getSelected, and the
    // click is bound to onSelect, which hands the item to its listener.
    return LayoutFactory.radioButtonBinder(
      LayoutFactory.text(Evaluators.resolveString(viewModel.getLabelResId())),
      LayoutFactory.checked(viewModel.getSelected()),
      LayoutFactory.onClick(viewModel.onSelect()),
      Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener));
  }
}
