/*
 * Builds the node tree for a dialog bound to a ButtonsModel: a UE3_PARAMS expression, a
 * button-state layout and a buttons layout, all passed together to
 * DialogLayouts.wrapInDialogFrame. Every model value is read through getViewModel, which creates
 * the model on the first call and returns that same instance on each later call within getLayout.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.views.dialog.DialogLayouts;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ButtonsModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class CommuteDialogLayout extends ViewModelBinder<ButtonsModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] propertyNodeArray = new Node[3];
    propertyNodeArray[0] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, this.getViewModel().f(), NoOpBindingListener.noOpListener);
    propertyNodeArray[1] = DialogLayouts.createButtonStateLayout(this.getViewModel().c());
    // The six model values go to createButtonsLayout by position, in the order d, a, g, e, b, h,
    // so reordering them changes which value binds to which parameter.
    propertyNodeArray[2] = DialogLayouts.createButtonsLayout(this.getViewModel().d(), this.getViewModel().a(), this.getViewModel().g(), this.getViewModel().e(), this.getViewModel().b(), this.getViewModel().h());
    PropertyNode wrapInDialogFrame = DialogLayouts.wrapInDialogFrame(propertyNodeArray);
    return wrapInDialogFrame;
  }

  // Creates the view model on first use from the binder's type argument.
  private ButtonsModel getViewModel() {
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ButtonsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (ButtonsModel) viewModel;
  }
}
