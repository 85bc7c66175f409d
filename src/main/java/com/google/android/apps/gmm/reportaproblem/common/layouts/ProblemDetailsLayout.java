/*
 * Builds a linear layout with two children bound to a NumericFieldModel: a frame holding a form
 * content row for text input, and below it a caption-styled red text view that shows the model's
 * error text, shown or hidden by isErrorVisible. Every bound value is read through viewModel(),
 * which creates one proxy of the bound model type on first use and caches it, so all nodes in the
 * tree refer to the same proxy.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.layouts.form.FormFieldLayout;
import com.google.android.apps.gmm.base.styles.Paddings;
import com.google.android.apps.gmm.base.styles.TextStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Displays a form text field followed by a red message line. */
public class ProblemDetailsLayout extends ViewModelBinder<NumericFieldModel> {
  public ProblemDetailsLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    // The content row gets the hint, input type, single-line flag and a focus callback, plus extra
    // nodes that set the text, logging parameters, scrolling, input type, a second focus callback
    // built with placeholder(0), an IME flag and a text direction picked from two values by
    // isLeftToRight. maxLines is pinned to 1 whatever isSingleLine returns, and both row margins
    // are set to zero after the row is built.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.orientation(1),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            FormFieldLayout.buildContentRow(
                    viewModel().getHintText(),
                    viewModel().getInputType(),
                    viewModel().isSingleLine(),
                    viewModel().focusChangeCallback(ViewModelFactory.placeholder()),
                    new Node[] {
                      LayoutFactory.text(viewModel().getText()),
                      Evaluators.createExpression(
                          ViewPropertyKey.UE3_PARAMS,
                          viewModel().getLoggingParams(),
                          NoOpBindingListener.noOpListener),
                      LayoutFactory.singleLine(viewModel().isSingleLine()),
                      LayoutFactory.horizontallyScrolling(viewModel().isHorizontallyScrolling()),
                      LayoutFactory.maxLines(1),
                      LayoutFactory.inputType(viewModel().getInputType()),
                      LayoutFactory.onFocusChanged(
                          viewModel().focusChangeCallback(ViewModelFactory.placeholder(0))),
                      // IME_FLAG_NO_FULLSCREEN
                      LayoutFactory.imeOptions(33554432),
                      Evaluators.selectNode(
                          viewModel().isLeftToRight(),
                          LayoutFactory.textDirection(3),
                          LayoutFactory.textDirection(5))
                    })
                .addAll(LayoutFactory.layoutMarginStart(0), LayoutFactory.layoutMarginEnd(0))),
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutMarginStart(0),
            LayoutFactory.layoutMarginEnd(Paddings.defaultPaddings()),
            TextStyles.captionStyle(),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_vanilla_red_500)),
            LayoutFactory.text(viewModel().getErrorText()),
            LayoutFactory.visibility(viewModel().isErrorVisible())));
  }

  /** Returns the view model, creating it from the bound type on first use. */
  private NumericFieldModel viewModel() {
    // The first call builds the proxy, and later calls return the cached instance, including the
    // many calls made within one getLayout.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      // For a generic bound type such as Foo<Bar>, the raw class Foo is passed, because a
      // ParameterizedType cannot be cast to Class. A plain Class is passed as is.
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
