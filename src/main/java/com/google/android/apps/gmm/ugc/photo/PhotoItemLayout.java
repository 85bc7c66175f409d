/*
 * Builds the layout for one photo tile: a fixed-height frame whose first child is a center-cropped
 * web image, with two image views layered above it. The top-start view is an indicator whose alpha
 * and drawable follow isAnonymous, and the bottom-end view is a translucent expand button. Each
 * getter on the lazily created view model proxy is read once while the node tree is built. Clicks,
 * logging parameters and content descriptions all come from that model.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.PropertyBinding;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoItemLayout extends ViewModelBinder<PhotoThanksModel> {

  /**
   * DoubleMath.isMathematicalInteger(5.0) is true, so the condition is false and the constant
   * resolves to the literal 1281; the packed branch is never taken for this value.
   */
  private static final Dimension EXPAND_ICON_INSET = new DimensionValue(
      !DoubleMath.isMathematicalInteger(5.0)
          ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 1281);

  @Override
  protected final PropertyNode getLayout() {
    // Creates the view model proxy from the bound type on first use.
    if (viewModel == null) {
      // A parameterized bound type is reduced to its raw class because the factory is given a
      // Class.
      Type type = getViewModelType();
      viewModel = (PhotoThanksModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read before any node is built; it is handed to wrapLayout at the end for the background
    // image.
    ImageModel image = viewModel.getLayoutModel();
    // Six entries: four properties on the frame itself, then the indicator and the expand button
    // as child views.
    Node[] root = new Node[6];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoThanksModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams primaryParams = viewModel.getPrimaryAction();
    // Tags the whole tile with the primary action's logging parameters; the expand button gets the
    // secondary ones separately.
    root[0] = PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, primaryParams,
        Evaluators.DEFAULT);
    root[1] = LayoutFactory.clickable(true);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoThanksModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    root[2] = LayoutFactory.onClick(viewModel.getHeaderAction());
    // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so the tile itself is not announced, while the two
    // children, set to 1 (YES), are.
    root[3] = LayoutFactory.importantForAccessibility(2);

    Node[] checkbox = new Node[9];
    checkbox[0] = LayoutFactory.importantForAccessibility(1);
    checkbox[1] = LayoutFactory.duplicateParentState(true);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoThanksModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    checkbox[2] = LayoutFactory.contentDescription(viewModel.getTitle());
    checkbox[3] = Typography.imageStyle();
    // 8388659 is Gravity.TOP | Gravity.START, pinning the indicator to the top-start corner.
    checkbox[4] = LayoutFactory.layoutGravity(8388659);
    checkbox[5] = LayoutFactory.size(Dimensions.smallSize());
    // Starting alpha, reused below as the fade-out target so the unselected state settles back at
    // 0.5.
    Float unselectedAlpha = 0.5F;
    checkbox[6] = LayoutFactory.alpha((Number) unselectedAlpha);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoThanksModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean anonymous = viewModel.isAnonymous();
    ViewAnimationSpec fadeIn = LayoutFactory.newAnimation();
    fadeIn.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
    fadeIn.alpha = 1.0F;
    PropertyBinding fadeInBinding = PropertyBindings.bind(ViewAttribute.ANIMATE, fadeIn,
        Evaluators.DEFAULT);
    ViewAnimationSpec fadeOut = LayoutFactory.newAnimation();
    fadeOut.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
    fadeOut.alpha = unselectedAlpha;
    // When isAnonymous is true the indicator animates to alpha 1.0, otherwise to 0.5; both use the
    // standard interpolator, and no duration is set here.
    checkbox[7] = PropertyBindings.ifElse(anonymous, fadeInBinding,
        PropertyBindings.bind(ViewAttribute.ANIMATE, fadeOut, Evaluators.DEFAULT));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoThanksModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The drawable switches on the same flag: the selected icon when true, the unselected icon
    // when false.
    checkbox[8] = PropertyBindings.ifElse(viewModel.isAnonymous(),
        LayoutFactory.imageResource(R.drawable.ic_photo_selected),
        LayoutFactory.imageResource(R.drawable.ic_photo_unselect));
    root[4] = LayoutFactory.imageView(checkbox);

    // Thirteen entries, all of them properties of the expand button image view.
    Node[] expandButton = new Node[13];
    expandButton[0] = LayoutFactory.importantForAccessibility(1);
    expandButton[1] = LayoutFactory.clickable(true);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoThanksModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams secondaryParams = viewModel.getSecondaryAction();
    expandButton[2] = PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, secondaryParams,
        Evaluators.DEFAULT);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoThanksModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    expandButton[3] = LayoutFactory.onClick(viewModel.getFooterAction());
    // 8388693 is Gravity.BOTTOM | Gravity.END, placing the button in the bottom-end corner.
    expandButton[4] = LayoutFactory.layoutGravity(8388693);
    expandButton[5] = LayoutFactory.width((Sizeable) Dimensions.smallSize());
    expandButton[6] = LayoutFactory.height((Sizeable) Dimensions.smallSize());
    // -8.0 is whole, so the margin is the literal -2047; the same value is rebuilt below for the
    // padding spec.
    expandButton[7] = LayoutFactory.margin(new DimensionValue(
        !DoubleMath.isMathematicalInteger(-8.0)
            ? (DoubleMath.roundToInt(-1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : -2047));
    DimensionValue negativeOffset = new DimensionValue(
        !DoubleMath.isMathematicalInteger(-8.0)
            ? (DoubleMath.roundToInt(-1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : -2047);
    Dimension inset = EXPAND_ICON_INSET;
    // Padding is a DifferenceFloatSpec over the negative offset and the shared inset constant,
    // with both also passed as its dependency array.
    expandButton[8] = LayoutFactory.padding(new DifferenceFloatSpec(
        new Object[] { negativeOffset, inset }, negativeOffset, inset));
    // Fixed 0.7 alpha; unlike the indicator, it is not animated.
    expandButton[9] = LayoutFactory.alpha((Number) Float.valueOf(0.7F));
    expandButton[10] = LayoutFactory.imageResource(R.drawable.ic_photo_expand);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoThanksModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The button is announced with the model's subtitle, and the indicator with its title.
    expandButton[11] = LayoutFactory.contentDescription(viewModel.getSubtitle());
    expandButton[12] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    root[5] = LayoutFactory.imageView(expandButton);
    return wrapLayout(image, root);
  }

  /**
   * Static, so any binder can wrap its own nodes in the same image frame; the caller's nodes may
   * mix frame properties and child views.
   */
  public static PropertyNode wrapLayout(ImageModel imageModel, Node... content) {
    Node[] frame = new Node[3];
    frame[0] = LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // 100.0 is whole, so the height is the literal 25601 and the packed branch is skipped.
    frame[1] = LayoutFactory.height((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(100.0)
            ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 25601));
    frame[2] = WebImageView.webImageView(
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
        WebImageView.image(imageModel),
        LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP));
    // Content is appended after the three frame entries, and a frame layout draws later children
    // on top of the image.
    return LayoutFactory.frameLayout(frame).add(content);
  }
}
