/*
 * Declares the UDC dialog's view tree as a curvular binder over UdcViewModel. A padded column
 * holds an optional title and a body with clickable links, above an end-aligned row with cancel
 * and main buttons. Every view model value is read through one lazily created proxy from
 * viewModel(). The static dimensions set the padding, the margins and the buttons' minimum height,
 * and UE3 logging params are attached to each button and to the whole dialog.
 */
package com.google.android.apps.gmm.place.udc;

import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyScope;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of the UDC dialog. */
public class UdcLayout extends ViewModelBinder<UdcViewModel> {

  // Dimensions are packed as complex values: whole numbers as value << 8 | unit,
  // others as a fixed-point value with a radix flag.
  private static final Dimension TOP_PADDING = new DimensionValue(
      !DoubleMath.isMathematicalInteger(24.0)
          ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 6145);
  /**
   * Despite its name this is a dimension. It serves as the button row's top and bottom margin and
   * as each button's start margin.
   */
  private static final Dimension TEXT_STYLE = Dimensions.tinySize();
  /**
   * 20.0 is a whole number, so the isMathematicalInteger test holds and the constant 5121 is used.
   * The same happens with 24.0 and 6145 for the top padding.
   */
  private static final Dimension BOTTOM_PADDING = new DimensionValue(
      !DoubleMath.isMathematicalInteger(20.0)
          ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 5121);

  /** Lazily creates the view model proxy for the bound view model type. */
  private UdcViewModel viewModel() {
    // The proxy is built once and cached in viewModelProxy, so every call in getLayout receives
    // the same instance.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // A parameterized type is reduced to its raw class, because ViewModelFactory.create is given
      // a Class.
      viewModelProxy = (UdcViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return viewModelProxy;
  }

  /**
   * Children appear in argument order: the content column, then the button row, then the
   * dialog-level UE3 params property on the outer layout.
   */
  @Override
  protected PropertyNode getLayout() {
    // The outer column wraps its content and is centered horizontally. The title is limited to one
    // line and hidden when isTitleVisible is false. The body uses LinkMovementMethod so that links
    // in its text respond to taps. In the button row the cancel button, labelled from a string
    // resource, comes before the main button, and both are pushed to the end. Their 36.0 minimum
    // height is a whole number, so 9218 is the value taken.
    return LayoutFactory.linearLayoutBinder(
        // Dialog container
        LayoutFactory.orientation(LinearLayout.VERTICAL),
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutGravity(Gravity.CENTER_HORIZONTAL),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),

        // Main content
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            LayoutFactory.padding(TOP_PADDING),
            LayoutFactory.textViewBinder(
                // Title.
                LayoutFactory.visibilityToggleVisible(viewModel().isTitleVisible()),
                LayoutFactory.text(viewModel().getTitle()),
                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                LayoutFactory.paddingBottom(BOTTOM_PADDING),
                LayoutFactory.maxLines(1),
                Typography.titleMediumStyle(),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700))),
            LayoutFactory.textViewBinder(
                // Text.
                LayoutFactory.text(viewModel().getBody()),
                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                LayoutFactory.movementMethod(LinkMovementMethod.getInstance()),
                Typography.subheadStyle(),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
                LayoutFactory.textColorLink(AndroidResource.cachedColor(R.color.qu_google_blue_500)))),

        // Cancel and main buttons
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(LinearLayout.HORIZONTAL),
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
            LayoutFactory.layoutMarginTop(TEXT_STYLE),
            LayoutFactory.layoutMarginBottom(TEXT_STYLE),
            LayoutFactory.gravity(Gravity.END),
            ButtonBuilder.createButton(
                Evaluators.resolveString(R.string.CANCEL_BUTTON),
                viewModel().onCancelClicked(),
                true,
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                LayoutFactory.minHeight(new DimensionValue(
                    !DoubleMath.isMathematicalInteger(36.0)
                        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x12
                        : 9218)),
                LayoutFactory.layoutMarginStart(TEXT_STYLE),
                Evaluators.withProperty(
                    ViewPropertyKey.UE3_PARAMS,
                    viewModel().getCancelButtonUe3Params(),
                    PropertyScope.DEFAULT)),
            ButtonBuilder.createButton(
                viewModel().getMainButtonText(),
                viewModel().onMainButtonClicked(),
                true,
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                LayoutFactory.minHeight(new DimensionValue(
                    !DoubleMath.isMathematicalInteger(36.0)
                        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x12
                        : 9218)),
                LayoutFactory.layoutMarginStart(TEXT_STYLE),
                Evaluators.withProperty(
                    ViewPropertyKey.UE3_PARAMS,
                    viewModel().getMainButtonUe3Params(),
                    PropertyScope.DEFAULT))),

        // Whole UDC presenter UE3 params.
        Evaluators.withProperty(
            ViewPropertyKey.UE3_PARAMS, viewModel().getDialogUe3Params(), PropertyScope.DEFAULT));
  }
}
