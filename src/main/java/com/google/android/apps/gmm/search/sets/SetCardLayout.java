/*
 * Builds the CardView node tree for a SuggestedSetViewModel. The card first gets its size, start
 * margin, corner radius, elevation and padding flags, then a frame holding the image, a gradient
 * overlay, the title text, logging parameters and the click handler. Most dimensions are packed
 * once in the constructor and reused by getLayout. getLayout reads the view model through
 * cachedViewModel, which it creates on first use from the resolved view model type.
 */
package com.google.android.apps.gmm.search.sets;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemLayout;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a view model to the card view layout.
 */
public class SetCardLayout extends ViewModelBinder<SuggestedSetViewModel> {

  private final Dimension elevationDimension;
  private final Dimension marginLayout;
  private final Dimension innerPadding;

  /**
   * margin is passed to the superclass and also becomes the card's start margin.
   */
  SetCardLayout(int margin) {
    super(
        Integer.valueOf(margin),
        Integer.valueOf(118),
        Integer.valueOf(2));
    double marginValue = margin;
    // Packed dimensions: whole values as (value << 8 | 1), fractional ones scaled by 128 as
    // (value << 8 | 0x11).
    elevationDimension = new DimensionValue(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 513);
    // For margin 16 the second branch gives 16 << 8 | 1 = 4097; the first branch scales the value
    // by 128 before shifting.
    marginLayout = new DimensionValue(!com.google.common.o.a_2.a(marginValue)
        ? (com.google.common.o.a_2.a(marginValue * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
            | 0x11
        : ((int) marginValue & 0xffffff) << 8 | 1);
    // Value 118 packs to 30209 (118 << 8 | 1), or in the first branch from 15104 = 118 × 128;
    // getLayout uses it as the card's layout size.
    innerPadding = new DimensionValue(!com.google.common.o.a_2.a(118.0)
        ? (com.google.common.o.a_2.a(15104.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 30209);
  }

  @Override
  protected final PropertyNode getLayout() {
    // Eleven child nodes in slots 0 to 10, all filled below: size, margin and card properties
    // first, content after.
    Node[] r = new Node[11];
    r[0] = LayoutFactory.layoutSize((Sizeable) innerPadding);
    r[1] = LayoutFactory.layoutMarginStart(marginLayout);
    // Corner radius 8 packs to 2049 (8 << 8 | 1), or from 1024 = 8 × 128; unlike the other
    // dimensions it is rebuilt on each call.
    DimensionValue cornerRadius = new DimensionValue(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 2049);
    r[2] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
        NoOpBindingListener.noOpListener);
    r[3] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION,
        elevationDimension, NoOpBindingListener.noOpListener);
    r[4] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, Boolean.TRUE,
        NoOpBindingListener.noOpListener);
    r[5] = Evaluators.createExpression(CompatProperty.PREVENT_CORNER_OVERLAP, Boolean.FALSE,
        NoOpBindingListener.noOpListener);
    Node[] r2 = new Node[2];
    // The view model is created once from the resolved type, using the raw class when the type is
    // parameterized; the later identical checks do nothing once it exists.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create((type instanceof ParameterizedType)
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The frame holds a conditional node keyed on whether image 0 is null, followed by the image
    // layout.
    Boolean isNull = Evaluators.isNull(cachedViewModel.getImage(0));
    Node[] conditionalChildren = new Node[0];
    r2[0] = new ConditionalNode(isNull, true, conditionalChildren);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create((type instanceof ParameterizedType)
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ImageModel main = cachedViewModel.getImage(0);
    // getLayout throws NullPointerException if the view model returns no image for index 0.
    if (main == null) {
      throw new NullPointerException();
    }
    r2[1] = ExploreItemLayout.imageLayout(main);
    r[6] = LayoutFactory.frameLayoutBinder(r2);
    r[7] = ExploreItemLayout.gradientOverlayLayout();

    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create((type instanceof ParameterizedType)
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    r[8] = ExploreItemLayout.textLayout(cachedViewModel.getTitle(), 12);

    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create((type instanceof ParameterizedType)
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
    r[9] = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create((type instanceof ParameterizedType)
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is bound with a placeholder argument from ViewModelFactory.
    r[10] = LayoutFactory.resolveValue(cachedViewModel.onClick(ViewModelFactory.placeholder()));
    return new ViewTypeNode(CardView.class, r);
  }
}
