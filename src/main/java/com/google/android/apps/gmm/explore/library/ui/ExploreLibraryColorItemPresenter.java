/*
 * Binds one explore card inside the carousel row and gives it the same padding on both sides. Its
 * width is zero with a layout weight of 1, so every card in the row gets an equal share of the
 * width. The accent color passed to the constructor goes to the ExploreCardContentBinder that
 * draws the card body. The card model's attach listener is hooked onto the frame.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.g.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binds an explore card that shares the row width equally, using the given accent color. */
class ExploreLibraryColorItemPresenter extends ViewModelBinder<ExploreCardModel> {

  /**
   * Accent for this card only, since the carousel creates one presenter per item.
   */
  private final ColorValue color;

  public ExploreLibraryColorItemPresenter(ColorValue color) {
    super(color);
    this.color = color;
  }

  @Override
  protected final PropertyNode getLayout() {
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Reads the model only after the lazy creation above. A new content binder is built on each
    // getLayout call.
    Node attachListener = LayoutFactory.onAttachStateChange(viewModel.getAttachListener());
    ExploreCardContentBinder contentBinder = new ExploreCardContentBinder(color);
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(0),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
        // 4dp
        LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        attachListener,
        LayoutFactory.bindingWithSource(contentBinder,
            viewModel, new Node[0]));
  }
}
