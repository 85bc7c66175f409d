/*
 * Supplies the layout for a prompt step that has no detail text. It delegates to
 * PromptLayoutBinder.buildPromptLayout with no container id and the stored height.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of a car prompt step without details.
 */
final class PromptListLayout extends ViewModelBinder<PromptStepModel> {


  /**
   * Whether the container gets an id; always false here.
   */
  private final boolean showIcon;

  /**
   * The height of the container.
   */
  private final Sizeable viewKey;

  PromptListLayout(Object[] p0, boolean showIcon, Sizeable viewKey) {
    super(p0);
    // The showIcon argument is ignored and the field is always false, so this layout never gives
    // its container the selectedKey id.
    this.showIcon = false;
    this.viewKey = viewKey;
  }

  @Override
  protected final PropertyNode getLayout() {
    boolean showIcon = this.showIcon;
    Sizeable viewKey = this.viewKey;

    // Resolve the view model lazily from the binder's type argument.
    if (cachedViewModel == null) {
      // The proxy is built only on the first call, and later calls reuse it. A parameterized type
      // argument such as List<String> is reduced to its raw class List before createProxy is
      // called.
      Type cachedProduceTypeArgument = resolveViewModelType();
      Class<?> cachedProduceType;
      if (cachedProduceTypeArgument instanceof ParameterizedType) {
        cachedProduceType =
            (Class<?>) ((ParameterizedType) cachedProduceTypeArgument).getRawType();
      } else {
        cachedProduceType = (Class<?>) cachedProduceTypeArgument;
      }
      cachedViewModel =
          (PromptStepModel) ViewModelFactory.createProxy(cachedProduceType);
    }
    // buildPromptLayout reads from the cached proxy, not from a real step, when it builds the node
    // tree.
    PropertyNode layout = PromptLayoutBinder.buildPromptLayout(showIcon, viewKey, (PromptStepModel) cachedViewModel);

    return layout;
  }
}
