/*
 * Binder that wraps the shortcut list layout in a frame carrying the card's home-card index, full
 * width, wrapped height and a margin. getLayout builds the frame from five nodes. It reads the
 * card index and the inner view model through a proxy created from this binder's view model type.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.home.cards.HomeCardIndexes;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardListViewModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class YourDirectionsCardSpec extends ViewModelBinder<YourDirectionsCardModel> {

  /**
   * Binder for the inner shortcut list; it is passed to the superclass too and included as the
   * frame's child.
   */
  private final ViewModelBinder<CardListViewModel> contentSpec;

  public YourDirectionsCardSpec(ViewModelBinder<CardListViewModel> contentSpec) {
    super(contentSpec);
    this.contentSpec = contentSpec;
  }

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[5];
    // The proxy is created once, from the raw class when the view model type is parameterized,
    // because createProxy takes a Class.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (YourDirectionsCardModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[0] = HomeCardIndexes.createIndexBinding(viewModelProxy.getCardIndex());
    // -1 and -2 are the Android layout values for match-parent width and wrap-content height.
    nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Encoded dimension value of 8 units.
    nodes[3] = LayoutFactory.margin(new DimensionValue(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    ViewModelBinder<CardListViewModel> contentSpec = this.contentSpec;
    // Repeats the lazy proxy check; once the proxy exists it does nothing.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (YourDirectionsCardModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[4] = LayoutFactory.include(contentSpec, viewModelProxy.getViewModel(), new Node[0]);
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
