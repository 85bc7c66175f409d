/*
 * Describes a full-size frame holding a white card with an error state and, on top of it, a
 * centered progress bar. The card is shown from CardModel.isLoaded() and the progress bar is gone
 * on that same condition, so the two follow one flag in opposite directions. Inside the card, the
 * error-state container forwards clicks to the model's retry action, is clickable only when the
 * error is retryable, and holds a try-again button visible under that same condition. Before each
 * read of viewModel, a null check installs a proxy of the bound model type, so the tree is
 * described against the model's methods.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel;
import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutDsl;
import com.google.android.libraries.curvular.PropertyMode;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ErrorCardLayout extends ViewModelBinder<CardModel> {
  // Dimensions are packed as TypedValue complex data in dp: whole values directly, others in the
  // 16p7 radix.
  @Override
  protected final PropertyNode getLayout() {
    // Four frame children: height, width, the card and the progress bar, in drawing order.
    Node[] frameChildren = new Node[4];
    // FrameLayout LayoutParams
    Integer matchParent = -1;
    frameChildren[0] = LayoutDsl.layoutHeight(matchParent);
    frameChildren[1] = LayoutDsl.layoutWidth(matchParent);

    // Card
    Node[] cardChildren = new Node[11];
    // Creates a proxy from the binder's model type, taking the raw class when the type is
    // parameterized; after the first run viewModel is set, so the same check repeated below does
    // nothing within this method.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cardChildren[0] = LayoutDsl.visibleIf(viewModel.isLoaded());
    cardChildren[1] = LayoutDsl.layoutWidth(matchParent);
    Integer wrapContent = -2;
    cardChildren[2] = LayoutDsl.layoutHeight(wrapContent);
    // Gravity.CENTER_VERTICAL
    cardChildren[3] = LayoutDsl.layoutGravity(Integer.valueOf(16));
    // 8.0 is a whole number, so the second branch packs it as 8 << 8 | 1 = 2049, that is 8dp; the
    // first branch would store 8 × 128 = 1024 in the 16p7 radix.
    cardChildren[4] = LayoutDsl.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    cardChildren[5] = LayoutDsl.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    ColorValue2 cardBackground = AndroidResource.color(R.color.qu_grey_white_1000);
    cardChildren[6] = Evaluators.property(CompatProperty.CARD_BACKGROUND_COLOR, cardBackground,
        PropertyMode.DEFAULT);
    Boolean useCompatPadding = true;
    cardChildren[7] = Evaluators.property(CompatProperty.USE_COMPAT_PADDING, useCompatPadding,
        PropertyMode.DEFAULT);
    // Maximum elevation is 4dp, packed as 1025; the resting elevation below is 2dp, packed as 513.
    DimensionValue maxElevation = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    cardChildren[8] = Evaluators.property(CompatProperty.MAX_CARD_ELEVATION, maxElevation,
        PropertyMode.DEFAULT);
    DimensionValue elevation = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    cardChildren[9] = Evaluators.property(CompatProperty.CARD_ELEVATION, elevation,
        PropertyMode.DEFAULT);

    // Error state container
    DimensionValue containerStartInset = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    // Both container insets are 24dp (6145), and the padding on the error-state children is 16dp
    // (4097).
    DimensionValue containerEndInset = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    // Six children: start and end padding, retry click, clickability, the error content and the
    // retry button.
    Node[] errorStateChildren = new Node[6];
    errorStateChildren[0] = LayoutDsl.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    errorStateChildren[1] = LayoutDsl.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    errorStateChildren[2] = LayoutDsl.onClick(viewModel.getErrorState().onRetryClicked());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Clickability here and the retry button's visibility below both read isRetryable(), so the
    // button is hidden and the container is marked not clickable together.
    errorStateChildren[3] = LayoutDsl.clickable(viewModel.getErrorState().isRetryable());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    errorStateChildren[4] = ErrorStateLayout.content(viewModel.getErrorState());
    Node[] retryButtonProperties = new Node[1];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The card's view class, used when the card node is built for the frame.
    Class<CardView> cardClass = CardView.class;
    retryButtonProperties[0] = LayoutDsl.visibleIf(viewModel.getErrorState().isRetryable());
    // The button's label is the TRY_AGAIN string and its style comes from ErrorStateLayout;
    // retryButtonProperties adds the visibility rule.
    errorStateChildren[5] = LayoutDsl.button(LayoutDsl.text(AndroidResource.string(R.string.TRY_AGAIN)),
        ErrorStateLayout.retryButtonStyle()).with(retryButtonProperties);
    cardChildren[10] = ErrorStateLayout.container(containerStartInset, containerEndInset,
        errorStateChildren);
    frameChildren[2] = new ViewTypeNode(cardClass, cardChildren);

    // ProgressBar
    Node[] progressBarChildren = new Node[4];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The complement of the card's visibleIf condition, so the spinner and the card swap when
    // isLoaded changes.
    progressBarChildren[0] = LayoutDsl.goneIf(viewModel.isLoaded());
    progressBarChildren[1] = LayoutDsl.layoutHeight(wrapContent);
    progressBarChildren[2] = LayoutDsl.layoutWidth(wrapContent);
    // Gravity.CENTER
    progressBarChildren[3] = LayoutDsl.layoutGravity(Integer.valueOf(17));
    frameChildren[3] = LayoutDsl.include(R.layout.viewbinder_gmmprogressbar_internal,
        progressBarChildren);
    // In a FrameLayout later children draw above earlier ones, so the progress bar sits over the
    // card.
    return LayoutDsl.frameLayout(frameChildren);
  }
}
