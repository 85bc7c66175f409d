/*
 * Lays out the text lines of a detailed prompt step as six nodes handed to
 * CarBindings.horizontalProgress. The nodes are: parent-state sharing, a 64dp width, a 64dp
 * height, a gravity value, the primary text, and the secondary content bound through a view pager
 * binder. The text values are read from a lazily created view model proxy, cast to Dimensions.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * View factory for the text lines for prompts.
 */
public class PromptTextLayout extends ViewModelBinder<Dimensions> {

  @Override
  protected final PropertyNode getLayout() {
    // Text view for the prompt
    Node[] nodes = new Node[6];
    nodes[0] = LayoutFactory.duplicateParentStateEnabled(
        Boolean.valueOf(true)
    );
    nodes[1] = LayoutFactory.layoutWidth(
        (Sizeable) CarSizes.size64Dp
    );
    nodes[2] = LayoutFactory.layoutHeight(
        (Sizeable) CarSizes.size64Dp
    );
    nodes[3] = LayoutFactory.layoutGravity(
        Integer.valueOf(8388627)
    );
    // The proxy is created on first use and cached, so later layouts reuse the same one.
    if (cachedViewModel == null) {
      cachedViewModel = createViewModel();
    }
    // The cast throws ClassCastException unless the resolved view model type is Dimensions or a
    // subtype.
    nodes[4] = LayoutFactory.primaryText(
        ((Dimensions) cachedViewModel).getPrimaryText()
    );
    if (cachedViewModel == null) {
      cachedViewModel = createViewModel();
    }
    nodes[5] = LayoutFactory.viewPagerBinder(
        ((Dimensions) cachedViewModel).getSecondaryContent()
    );
    return CarBindings.horizontalProgress(nodes);
  }

  /** Creates the view model from the binder's type argument. */
  private ViewModel createViewModel() {
    // Resolves this binder's view model type and reduces a parameterized type to its raw class
    // before asking ViewModelFactory for a proxy.
    Type cachedProduceTypeArgument = resolveViewModelType();
    Class<?> cachedProduceType;
    if (cachedProduceTypeArgument instanceof ParameterizedType) {
      cachedProduceType =
          (Class<?>) ((ParameterizedType) cachedProduceTypeArgument).getRawType();
    } else {
      cachedProduceType = (Class<?>) cachedProduceTypeArgument;
    }
    return (ViewModel) ViewModelFactory.createProxy(cachedProduceType);
  }
}
