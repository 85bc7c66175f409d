/*
 * Builds a labeled form row showing the model's icon with a grey color and the model's title. Its
 * content is a linear layout that binds a ReportFormLayout to the same NumericFieldModel proxy.
 * That proxy comes from viewModel(), which creates it once from the bound type and then caches it.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.layouts.form.FormFieldLayout;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Displays a labeled form row wrapping a {@link ReportFormLayout}. */
public class ProblemHeaderLayout extends ViewModelBinder<NumericFieldModel> {

  public ProblemHeaderLayout() {}

  @Override
  public final PropertyNode getLayout() {
    // ReportFormLayout is bound to this layout's own model proxy, not to a sub-model, so both
    // layouts read the same NumericFieldModel.
    return FormFieldLayout.buildLabeledRow(
        viewModel().getIcon(),
        AndroidResource.cachedColor(R.color.qu_grey_700),
        viewModel().getTitle(),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.bindingWithSource(new ReportFormLayout(), viewModel())));
  }

  /** Returns the view model, creating it from the bound type on first use. */
  private NumericFieldModel viewModel() {
    if (cachedViewModel == null) {
      // A parameterized bound type is reduced to its raw class before the proxy is created, and a
      // plain class is used directly.
      Type type = getViewModelType();
      cachedViewModel =
          (ViewModel)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return (NumericFieldModel) cachedViewModel;
  }
}
