/*
 * Builds the address field of the report-a-problem form as a declarative view tree whose values
 * are all read from a bound AddressFormModel. getLayout wraps the content in a FormFieldLayout
 * that carries the model's icon and title. The content shows a read-only address line and an
 * address-entry widget, both tied to the model's display state, plus a my-location button that
 * trades places with a progress spinner and an error line under them. addressWidgetUe3Params
 * supplies the widget's logging params, and a new set is built each time getLayout runs.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.form.FormFieldLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.addresswidget.AddressWidgetView;
import com.google.android.apps.gmm.reportaproblem.common.form.AddressFormModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

/**
 * Binder whose view tree is rebuilt by getLayout from the current AddressFormModel; the class
 * holds no per-instance state of its own.
 */
public class ReportProblemFormLayout extends ViewModelBinder<AddressFormModel> {

  // Encoded dp value: whole numbers use (dp << 8) | 1, others are rounded to 1/128 dp and flagged with 0x11.
  private static final Dimension dimensionSpec = new DimensionValue(!DoubleMath
      .isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0,
          java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
  /**
   * Static placeholder used only as the id of the my-location image button, so every instance of
   * this layout hands that button the same id object.
   */
  private static final Placeholder iconSpec = new Placeholder();

  /**
   * The returned node is the whole field, and its bound values are model expressions, so
   * visibility and text follow the model without this method running again.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Read once and used twice in the DifferenceFloatSpec below, both in its dependency array and
    // as its first operand, so the spec is recomputed from the same inset it was built from.
    Dimension startInset = Dimensions.mediumSize();
    // Tree shape: a vertical column holds a row and then the error text. The row holds the
    // read-only address text and a frame, and the frame stacks the address widget, a spinner and
    // the my-location button. The text's visibility and the frame's height both come from
    // getDisplayState, so the two views change together. The spinner shows when my-location is
    // available and loading, and the button shows when it is available and not loading, so at most
    // one fills the shared 48 dp slot. The 48 dp size encodes as (48 << 8) | 1 = 12289 and the 12
    // dp padding as 3073. The final clickable(false) keeps the field itself from taking taps,
    // leaving them to its children.
    return FormFieldLayout.create(
        getViewModel().getIcon(),
        AndroidResource.color(R.color.qu_grey_700),
        getViewModel().getTitle(),
        LayoutFactory.linearLayout(
            LayoutFactory.orientation(1),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory
                .marginStart(new DifferenceFloatSpec(
                        new Object[] { startInset, dimensionSpec }, startInset,
                        dimensionSpec)),
            LayoutFactory.linearLayout(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.marginEnd(Dimensions
                    .endInset()),
                LayoutFactory
                    .paddingTop(new DimensionValue(!DoubleMath
                        .isMathematicalInteger(0.0) ? (DoubleMath
                            .roundToInt(0.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1)),
                LayoutFactory.textView(
                    LayoutFactory
                        .marginStart(new DimensionValue(!DoubleMath
                                .isMathematicalInteger(4.0) ? (DoubleMath
                                    .roundToInt(512.0,
                                        java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 1025)),
                    LayoutFactory.visibility(
                        getViewModel().getDisplayState()),
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.gravity(8388627),
                    LayoutFactory.layoutWeight((float) 1),
                    LayoutFactory.text(
                        getViewModel().getAddress())),
                LayoutFactory.frameLayout(
                    LayoutFactory.layoutHeight(getViewModel().getDisplayState()),
                    LayoutFactory.gravity(48), LayoutFactory.layoutWeight((float) 1),
                    AddressWidgetView.addressWidget(LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.gravity(8388627), LayoutFactory.layoutWeight((float) 1),
                        LayoutFactory.orientation(1),
                        LayoutFactory.text(AddressFormModel.EMPTY_BINDING),
                        AddressWidgetView.bind(getViewModel().getAddressWidgetState()),
                        AddressWidgetView.bind(getViewModel().getAddressWidgetListener()),
                        AddressWidgetView.bind(getViewModel().getAddressWidgetRegion()),
                        AddressWidgetView.bind(getViewModel().getAddressWidgetOptions()),
                        Evaluators.createExpression(
                            ViewPropertyKey.UE3_PARAMS,
                            addressWidgetUe3Params(),
                            NoOpBindingListener.noOpListener),
                        AddressWidgetView.bind(getViewModel().getAddress())),
                    LayoutFactory
                        .progressBar(
                            LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath
                                .isMathematicalInteger(48.0)
                                ? (DoubleMath.roundToInt(6144.0, java.math.RoundingMode.HALF_EVEN)
                                    & 0xffffff) << 8 | 0x11
                                : 12289)),
                            LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath
                                .isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0,
                                    java.math.RoundingMode.HALF_EVEN)
                                    & 0xffffff) << 8 | 0x11
                                    : 12289)),
                            LayoutFactory.gravity(8388661),
                            LayoutFactory
                                .visibility(Evaluators.andPair(
                                    getViewModel().isMyLocationAvailable(),
                                    getViewModel().isLoadingLocation())),
                            LayoutFactory.padding(
                                (Object) new DimensionValue(!DoubleMath
                                    .isMathematicalInteger(12.0) ? (DoubleMath
                                        .roundToInt(1536.0,
                                            java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                    : 3073))),
                    LayoutFactory
                        .imageButton(
                            LayoutFactory.onClick(getViewModel().getMyLocationClickListener()),
                            LayoutFactory
                                .width((Sizeable) new DimensionValue(!DoubleMath
                                    .isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0,
                                        java.math.RoundingMode.HALF_EVEN)
                                        & 0xffffff) << 8 | 0x11
                                    : 12289)),
                            LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath
                                .isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0,
                                    java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 12289)),
                            LayoutFactory.gravity(8388661),
                            LayoutFactory.padding((Object) new DimensionValue(!DoubleMath
                                    .isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0,
                                        java.math.RoundingMode.HALF_EVEN)
                                        & 0xffffff) << 8 | 0x11
                                    : 3073)),
                            LayoutFactory
                                .visibility(
                                    Evaluators.andPair(
                                        getViewModel().isMyLocationAvailable(),
                                        Evaluators.not(
                                            getViewModel().isLoadingLocation()))),
                            LayoutFactory
                                .imageDrawable(
                                    AndroidResource
                                        .tintedDrawable(
                                            R.drawable.ic_qu_direction_mylocation,
                                            AndroidResource.color(
                                                R.color.qu_black_alpha_54))),
                            LayoutFactory
                                .contentDescription(
                                    AndroidResource
                                        .string(
                                            R.string.ACCESSIBILITY_AAP_FILL_WITH_MY_LOCATION_BUTTON)),
                            LayoutFactory.id(iconSpec),
                            LayoutFactory.background(Typography.dividerProperty())))),
            LayoutFactory
                .textView(
                    LayoutFactory.visibility(
                        getViewModel().hasError()),
                    LayoutFactory.textAlignment(5),
                    LayoutFactory
                        .paddingTop(new DimensionValue(!DoubleMath
                            .isMathematicalInteger(6.0) ? (DoubleMath.roundToInt(768.0,
                                java.math.RoundingMode.HALF_EVEN)
                                & 0xffffff) << 8 | 0x11
                            : 1537)),
                    Typography.errorTextStyle(),
                    LayoutFactory.textColor(
                        AndroidResource
                            .color(R.color.qu_vanilla_red_500)),
                    LayoutFactory.text(
                        getViewModel().getErrorText()))),
        LayoutFactory.clickable(false));
  }

  /** Builds the UE3 params of the address widget and reports them when they identify nothing. */
  private static Ue3LoggingParams addressWidgetUe3Params() {
    // A fresh builder is used for each call, so params built for one layout pass are never changed
    // by another.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // The address-widget leaf VE is the only identifier set here, and serverEi and serverVed keep
    // whatever the builder puts in them by default.
    builder.clientLeafVe = EventCode.ADDRESS_WIDGET;
    // The check below reads the built params, not the builder, so it sees exactly the values the
    // widget will be given.
    Ue3LoggingParams params = builder.build();
    // The params count as invalid only when all three identifiers are missing at once, that is
    // both server strings null or empty and no leaf VE. Any single one of them is enough to pass.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      // Only reports the problem and does not throw, so building the layout goes on even with
      // params that identify nothing.
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // Returned whether or not the check fired, and bound into the widget through a no-op listener,
    // so nothing reacts when the binding changes.
    return params;
  }

}
