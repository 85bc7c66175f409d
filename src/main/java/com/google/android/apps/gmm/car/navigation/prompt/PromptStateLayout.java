/*
 * Supplies the layout for a prompt step with detail text. It builds the shared container through
 * PromptLayoutBinder.buildPromptLayout, using the selectedKey id and the stored height. It then
 * appends a PromptTextLayout child bound to the step's text view model. The view model proxy is
 * created from the binder's type argument and cached for later calls.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.DetailedPromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of a car prompt step with detail text.
 */
final class PromptStateLayout extends ViewModelBinder<DetailedPromptStepModel> {


  /**
   * Whether the container gets an id; always true here.
   */
  private final boolean hasBadge;

  /**
   * The height of the container.
   */
  private final Sizeable viewKey;

  PromptStateLayout(Object[] p0, boolean hasBadge, Sizeable viewKey) {
    super(p0);
    // The hasBadge argument is ignored; the field is always true, so every detailed step's
    // container gets the selectedKey id.
    this.hasBadge = true;
    this.viewKey = viewKey;
  }


  @Override
  protected final PropertyNode getLayout() {
    boolean hasBadge = this.hasBadge;
    Sizeable viewKey = this.viewKey;

    // Resolve the view model lazily from the binder's type argument.
    if (cachedViewModel == null) {
      // A parameterized type argument is reduced to its raw class before the proxy is created. The
      // proxy is made once and kept in cachedViewModel.
      Type cachedProduceTypeArgument = resolveViewModelType();
      Class<?> cachedProduceType;
      if (cachedProduceTypeArgument instanceof ParameterizedType) {
        cachedProduceType =
            (Class<?>) ((ParameterizedType) cachedProduceTypeArgument).getRawType();
      } else {
        cachedProduceType = (Class<?>) cachedProduceTypeArgument;
      }
      cachedViewModel =
          (DetailedPromptStepModel) ViewModelFactory.createProxy(cachedProduceType);
    }


    // The returned node is held as a PropertyContainer so that the text child can be added to it
    // below.
    PropertyContainer layout =
        PromptLayoutBinder.buildPromptLayout(hasBadge, viewKey, (PromptStepModel) cachedViewModel);
    // The text child is bound with the detailed step's getTextViewModel() as its source, not with
    // the step itself.
    PromptTextLayout textLayout = new PromptTextLayout();

    if (cachedViewModel == null) {
      Type cachedProduceTypeArgument = resolveViewModelType();
      Class<?> cachedProduceType;
      if (cachedProduceTypeArgument instanceof ParameterizedType) {
        cachedProduceType =
            (Class<?>) ((ParameterizedType) cachedProduceTypeArgument).getRawType();
      } else {
        cachedProduceType = (Class<?>) cachedProduceTypeArgument;
      }
      cachedViewModel =
          (DetailedPromptStepModel) ViewModelFactory.createProxy(cachedProduceType);
    }

    // Append the text lines, bound to the step's text view model.
    return (PropertyNode) layout.add(
        LayoutFactory.bindingWithSource(
            textLayout,
            ((DetailedPromptStepModel) cachedViewModel).getTextViewModel(),
            new Node[0]));
  }
}
