/*
 * Builds the Curvular node tree for the happiness card's button strip. The strip is a
 * linear-layout container that fills its parent's width, has a fixed height of 60, centres its one
 * text view and uses the popup background colour. The text and its accessibility description both
 * come from getButtonText on a HappinessViewModel, which is created through ViewModelFactory the
 * first time the layout reads it. The container also binds the view model's quaternary UE3 params,
 * which are separate from the three param sets bound in HappinessLayout.
 */
package com.google.android.apps.gmm.happiness.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.happiness.viewmodel.HappinessViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the happiness card's button.
 */
public class HappinessButtonLayout extends ViewModelBinder<HappinessViewModel> {
  /**
   * Read once when the class is initialised, so every instance uses the same value as the text
   * view's id.
   */
  public static final int viewId = CurvularViews.getTotalCount();

  @Override
  protected final PropertyNode getLayout() {
    // Six container properties, filled in order: height, width, gravity, background, the text-view
    // child and the logging binding.
    Node[] containerNodes = new Node[6];
    // 60.0 is a whole number, so the constant branch is taken: 60 << 8 | 1 = 15361.
    containerNodes[0] = LayoutFactory.layoutHeight(
        (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
            ? (DoubleMath.roundToInt(60.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff)
            << 8 | 0x11 : 15361));
    // -1 is MATCH_PARENT, so the strip spans its parent's full width.
    containerNodes[1] = LayoutFactory.layoutWidth(-1);
    // 17 is Gravity.CENTER, which centres the text view both horizontally and vertically.
    containerNodes[2] = LayoutFactory.gravity(17);
    containerNodes[3] = LayoutFactory.backgroundColor(
        AndroidResource.cachedColor(R.color.bottom_popup_background));

    Node[] textNodes = new Node[10];
    textNodes[0] = LayoutFactory.id(Integer.valueOf(viewId));
    // With saving off, Android does not store or restore this view's state when the view is
    // recreated.
    textNodes[1] = LayoutFactory.saveEnabled(Boolean.valueOf(false));
    // 4 is View.TEXT_ALIGNMENT_CENTER. With -2 (WRAP_CONTENT) for both sizes, the view is only as
    // large as its text, and the container's gravity places it.
    textNodes[2] = LayoutFactory.textAlignment(4);
    textNodes[3] = LayoutFactory.layoutWidth(-2);
    textNodes[4] = LayoutFactory.layoutHeight(-2);
    textNodes[5] = Typography.defaultText();
    textNodes[6] = Typography.titleMediumStyle();
    // The view model instance is created on first use.
    if (viewModel == null) {
      // getViewModelType may return a parameterised type, so its raw class is taken, because the
      // factory is given a Class.
      Type type = getViewModelType();
      viewModel = (HappinessViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The description repeats the visible label, so accessibility services announce the button
    // text.
    textNodes[7] = LayoutFactory.contentDescription((CharSequence) viewModel.getButtonText());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (HappinessViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[8] = LayoutFactory.text(viewModel.getButtonText());
    textNodes[9] = LayoutFactory.focusable(Boolean.valueOf(true));
    containerNodes[4] = LayoutFactory.textViewBinder(textNodes);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (HappinessViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // These params may be null, for example when the survey proto handled by
    // HappinessViewModelImpl carries no VE types.
    containerNodes[5] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS,
        viewModel.getQuaternaryParams(), BindingMode.DEFAULT);
    return LayoutFactory.linearLayoutBinder(containerNodes);
  }
}
