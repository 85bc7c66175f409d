/*
 * Builds a photo counter card: a vertical layout with a row of four digit indicators and a label
 * below it. Each indicator is a frame whose background is the shared level-bar drawable and whose
 * child is an animated digit. The model supplies the layout direction, content description, click
 * handler, logging params, label, each position's digit and an indeterminate flag. The two public
 * orange colors are read by LevelBarDrawableFactory to paint the level bar's layers. viewModel is
 * created from the binder's type argument before its first read.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.Locale;

public class PhotoCardTemplate extends ViewModelBinder<PhotoCounterModel> {

  /**
   * Base layer color of the level bar; darkOrange is the clipped upper layer.
   */
  public static final ColorValue2 lightOrange = AndroidResource.cachedColor(R.color.qu_orange_400);
  public static final ColorValue2 darkOrange = AndroidResource.cachedColor(R.color.qu_orange_600);
  /**
   * Built once with no arguments and passed to the background of all four indicators.
   */
  private static final DrawableValue levelBarDrawable = new LevelBarDrawableFactory(new Object[0]);

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodeArray = new Node[10];
    // Lazily creates the view model from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoCounterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The container follows the model's layout direction, while the digit row below sets its own
    // fixed value.
    nodeArray[0] = LayoutFactory.layoutDirection(viewModel.layoutDirection());
    nodeArray[1] = LayoutFactory.text(PhotoListLayout.EMPTY_KEY);
    nodeArray[2] = LayoutFactory.orientation(1);
    // Keeps the card at least as wide as a photo list thumbnail.
    nodeArray[3] = LayoutFactory.minWidth((Sizeable) PhotoListLayout.THUMBNAIL_SIZE);
    nodeArray[4] = LayoutFactory.importantForAccessibility(1);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoCounterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The container is marked important for accessibility and carries the model's description. The
    // digit row and label use a different importance value, 4.
    nodeArray[5] = LayoutFactory.contentDescription(viewModel.contentDescription());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoCounterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray[6] = LayoutFactory.resolveValue(viewModel.onClick());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoCounterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging params come from the model here, unlike the details card, which builds its own.
    Ue3LoggingParams paramsValue = viewModel.ue3Params();
    nodeArray[7] = Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS
        , paramsValue, NoOpBindingListener.noOpListener);
    Node[] nodeArray2 = new Node[9];
    nodeArray2[0] = LayoutFactory.layoutHeight(-2);
    nodeArray2[1] = LayoutFactory.gravity(1);
    // The row's direction is fixed at 0 instead of following the model's direction set on the
    // container.
    nodeArray2[2] = LayoutFactory.layoutDirection(0);
    nodeArray2[3] = LayoutFactory.orientation(0);
    nodeArray2[4] = LayoutFactory.importantForAccessibility(4);
    // Indicators for positions 0 to 3, left to right. Each index is passed to buildIndicator as
    // its level.
    nodeArray2[5] = buildIndicator(0);
    nodeArray2[6] = buildIndicator(1);
    nodeArray2[7] = buildIndicator(2);
    nodeArray2[8] = buildIndicator(3);
    nodeArray[8] = LayoutFactory.linearLayoutBinder(nodeArray2);
    Node[] nodeArray3 = new Node[7];
    nodeArray3[0] = LayoutFactory.gravity(1);
    // Dimensions are packed as (value << 8) | unit, or in 1/128 steps when the value is fractional.
    nodeArray3[1] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ?
            ((DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 :
            1025));
    nodeArray3[2] = LayoutFactory.importantForAccessibility(4);
    nodeArray3[3] = Typography.black54Color();
    nodeArray3[4] = LayoutFactory.textStyle(2);
    // Label size of 12 packs with unit code 2 rather than 1: (12 << 8) | 2 = 3074.
    nodeArray3[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ?
            ((DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 18 :
            3074));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoCounterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray3[6] = LayoutFactory.text(viewModel.label());
    nodeArray[9] = LayoutFactory.textViewBinder(nodeArray3);

    return LayoutFactory.linearLayoutBinder(nodeArray);
  }

  /**
   * Builds the frame for one digit position. level is the position index from 0 to 3, and it picks
   * both the right margin and which digit the model supplies.
   */
  private final PropertyNode buildIndicator(int level) {
    Node[] nodeArray = new Node[3];
    nodeArray[0] = LayoutFactory.backgroundDrawable(levelBarDrawable);
    // Only the last position (3) gets no right margin, so there is no trailing gap. 0 packs as (0
    // << 8) | 1 = 1, and the 1-unit gap between the others packs as 257.
    nodeArray[1] = LayoutFactory.layoutMarginRight(level == 3 ?
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0) ?
            ((DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 :
            1) :
        new DimensionValue(!DoubleMath.isMathematicalInteger(1.0) ?
            ((DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 :
            257));
    Node[] nodeArray2 = new Node[10];
    // Minimum height of 28 packs as (28 << 8) | 1 = 7169.
    nodeArray2[0] = LayoutFactory.minHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(28.0) ?
            ((DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 :
            7169));
    nodeArray2[1] = LayoutFactory.gravity(17);
    nodeArray2[2] = AnimatedDigitView.skipAnimationWhenNotVisible(true);
    // Horizontal padding of 3 on each side packs as 769.
    nodeArray2[3] = LayoutFactory.paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0) ?
            ((DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 :
            769));
    nodeArray2[4] = LayoutFactory.paddingRight(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0) ?
            ((DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 :
            769));
    nodeArray2[5] = LayoutFactory.textColor(
        AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // Digit size of 20 uses unit code 2: (20 << 8) | 2 = 5122.
    nodeArray2[6] = LayoutFactory
        .textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0) ?
        ((DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 18 :
        5122));
    // Digits are formatted with the English locale regardless of the device locale.
    nodeArray2[7] = AnimatedDigitView.locale(Locale.ENGLISH);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoCounterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model chooses the digit for this position out of a count shown in 4 positions. For
    // example, level 0 is the leftmost of the four.
    nodeArray2[8] = AnimatedDigitView.count(viewModel.countDigit(level, 4));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoCounterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The indeterminate state comes from the model and is the same for all four positions.
    nodeArray2[9] = AnimatedDigitView.indeterminate(viewModel.isIndeterminate());
    nodeArray[2] = AnimatedDigitView.createBinding(nodeArray2);
    return LayoutFactory.frameLayoutBinder(nodeArray);
  }

}
