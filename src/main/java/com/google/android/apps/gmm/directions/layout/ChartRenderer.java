/*
 * Describes the directions options screen as a curvular binding tree over a TransitDetailsModel. A
 * scroll area holds a title, travel mode items, an odd-even roads section, a rodizio section and a
 * last number picker, and sits above a Cancel and Done button row. The odd-even section sits under
 * a ConditionalNode over the negation of isWalking() and renders its text through
 * AvoidOddEvenRoadsTextConverter. The rodizio section sits under the negation of isDriving() and
 * uses a plain info text view plus a separate blue Learn More view. Each number picker carries a
 * LayoutBinding index of 1, 2 or 0, and populateLayoutListAdapter picks a layout and model by
 * those same position numbers.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.layout.library.DirectionsDetailLayout;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.layout.LicensePlateChipLayout;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.apps.gmm.directions.model.TransitDetailsModel;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class ChartRenderer extends com.google.android.libraries.curvular.ViewModelBinder {
    /**
     * Logging params for the odd-even roads text view. They are built once in the static
     * initializer from the odd-even roads event code.
     */
    private static final Ue3LoggingParams primaryUe3Params;
    /**
     * Logging params for the rodizio Learn More text view. They are built the same way from the
     * rodizio learn-more event code.
     */
    private static final Ue3LoggingParams secondaryUe3Params;
    /**
     * Supplies the odd-even roads text. AvoidOddEvenRoadsTextConverter has no fields, so this
     * single shared instance serves every binding of this class.
     */
    private static final ValueProvider<TransitDetailsModel, CharSequence> oddEvenRoadsTextConverter;

    static {
        // Each params object comes from a fresh builder on which only the client leaf VE is set.
        // serverEi and serverVed are not set here.
        EventCode eventCode = EventCode.DIRECTIONS_OPTIONS_ODD_EVEN_ROADS;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // Params count as invalid only when server EI and server VED are both null or empty and no
        // client leaf VE is present. The message is only logged and the params are assigned either
        // way, so class initialization does not fail on this check.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        primaryUe3Params = params;
        // The Learn More params follow the same steps from their own builder, with the same
        // log-only check.
        EventCode eventCode2 = EventCode.DIRECTIONS_OPTIONS_RODIZIO_LEARN_MORE;
        ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
        builder2.clientLeafVe = eventCode2;
        Ue3LoggingParams ue3LoggingParams = builder2.build();
        if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi) && Strings.isNullOrEmpty(
                ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        secondaryUe3Params = ue3LoggingParams;
        // The converter reads only the Context it is given, so its text is the same for every
        // TransitDetailsModel this binder shows.
        oddEvenRoadsTextConverter = new AvoidOddEvenRoadsTextConverter();
    }

    /**
     * Returns a new tree on each call and reads the view model's alert, walking and driving flags,
     * and its left, right, header and footer models. The scroll view gets a packed height of 0 (0
     * << 8 | 1 = 1) with weight 1, so in the outer linear layout it takes whatever height the
     * button row, weighted 0, leaves. Whole dp values pack by the rule written below: 24 dp
     * padding is 24 << 8 | 1 = 6145, 10 dp is 2561, 15 dp is 3841, 20 dp is 5121, the 36 dp
     * minimum height is 9217 and the 8 dp margins are 2049.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Unlike the static params, the Cancel params are rebuilt on every getLayout call. They go
        // on the Cancel button, which is bound to the view model's footer model, and both buttons
        // take Dimensions.fabSize() as their height.
        ParamsBuilder2 cancelBuilder = Ue3LoggingParams.builder();
        cancelBuilder.clientLeafVe = EventCode.DIRECTIONS_OPTIONS_CANCEL;
        Ue3LoggingParams cancelUe3Params = cancelBuilder.build();
        // This is the same log-only check as in the static initializer. The tree is still built
        // with these params even when the message is logged.
        if (Strings.isNullOrEmpty(cancelUe3Params.serverEi) && Strings.isNullOrEmpty(cancelUe3Params.serverVed)
                && cancelUe3Params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // The Done params differ from Cancel only in their event code. The Done button is bound to
        // the header model instead of the footer model and also gets a blue text color.
        ParamsBuilder2 doneBuilder = Ue3LoggingParams.builder();
        doneBuilder.clientLeafVe = EventCode.DIRECTIONS_OPTIONS_DONE;
        Ue3LoggingParams doneUe3Params = doneBuilder.build();
        if (Strings.isNullOrEmpty(doneUe3Params.serverEi) && Strings.isNullOrEmpty(doneUe3Params.serverVed)
                && doneUe3Params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // Dimensions are packed as (dp << 8 | 0x1) for whole dp values, else as ((dp * 128) << 8 | 0x11).
        return LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)),
                com.google.android.apps.gmm.base.views.daynight.DayNightPalettes.primaryTextTint(),
                LayoutFactory.scrollViewBinder(
                        LayoutFactory.layoutHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                        LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                        LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                        LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)),
                                LayoutFactory.textViewBinder(
                                        LayoutFactory.textAlignment(DeviceFlags.isTablet ? Integer.valueOf(5) : Integer.valueOf(1)),
                                        LayoutFactory.textColor(new com.google.android.apps.gmm.base.views.daynight.DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                                                AndroidResource.cachedColor(R.color.qu_grey_white_1000))),
                                        com.google.android.apps.gmm.base.components.Typography.titleMediumStyle(),
                                        LayoutFactory.text(AndroidResource.cachedString(R.string.DIRECTIONS_OPTIONS_TITLE_QP))),
                                LayoutFactory.bindingWithSourceAndDefault(new TravelModeItemsBinder(),
                                        ((TransitDetailsModel) getViewModel()).getAlert()),
                                LayoutFactory.linearLayoutBinder(
                                        new ConditionalNode(Evaluators.not(((TransitDetailsModel) getViewModel()).isWalking()), true),
                                        LayoutFactory.orientation(Integer.valueOf(1)),
                                        LayoutFactory.textViewBinder(
                                                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                                                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                                                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                                                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                                                LayoutFactory.textAlignment(DeviceFlags.isTablet ? Integer.valueOf(5) : Integer.valueOf(1)),
                                                LayoutFactory.text(oddEvenRoadsTextConverter),
                                                LayoutFactory.textColor(new com.google.android.apps.gmm.base.views.daynight.DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                                                        AndroidResource.cachedColor(R.color.qu_grey_white_1000))),
                                                LayoutFactory.clickable(true),
                                                LayoutFactory.backgroundKeepPadding(((TransitDetailsModel) getViewModel()).getLeftModel()),
                                                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, primaryUe3Params,
                                                        NoOpBindingListener.noOpListener)),
                                        LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)),
                                                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                                                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                                                LayoutFactory.numberPickerBinder(new com.google.android.libraries.curvular.LayoutBinding(this, 1)),
                                                LayoutFactory.layoutHeight(-2)),
                                        com.google.android.apps.gmm.base.bindings.DividerViews.horizontalDivider()),
                                LayoutFactory.linearLayoutBinder(
                                        new ConditionalNode(Evaluators.not(((TransitDetailsModel) getViewModel()).isDriving()), true),
                                        LayoutFactory.orientation(Integer.valueOf(1)),
                                        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                                                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
                                        LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)),
                                                LayoutFactory.clickable(true),
                                                LayoutFactory.backgroundKeepPadding(((TransitDetailsModel) getViewModel()).getRightModel()),
                                                LayoutFactory.textViewBinder(
                                                        LayoutFactory.textColor(new com.google.android.apps.gmm.base.views.daynight.DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                                                                AndroidResource.cachedColor(R.color.qu_grey_white_1000))),
                                                        LayoutFactory.textAlignment(DeviceFlags.isTablet ? Integer.valueOf(5) : Integer.valueOf(1)),
                                                        LayoutFactory.text(R.string.DIRECTIONS_OPTIONS_AVOID_RODIZIO_AREAS_OPTION_INFO)),
                                                LayoutFactory.textViewBinder(
                                                        LayoutFactory.layoutWidth(-2),
                                                        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                                                                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
                                                        com.google.android.apps.gmm.base.components.Typography.body1Style(),
                                                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_700)),
                                                        LayoutFactory.textAlignment(DeviceFlags.isTablet ? Integer.valueOf(5) : Integer.valueOf(1)),
                                                        LayoutFactory.text(R.string.LEARN_MORE),
                                                        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, secondaryUe3Params,
                                                                NoOpBindingListener.noOpListener))),
                                        LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)),
                                                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                                                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                                                LayoutFactory.numberPickerBinder(new com.google.android.libraries.curvular.LayoutBinding(this, 2)),
                                                LayoutFactory.layoutHeight(-2)),
                                        com.google.android.apps.gmm.base.bindings.DividerViews.horizontalDivider()),
                                LayoutFactory.linearLayoutBinder(
                                        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                                        LayoutFactory.orientation(Integer.valueOf(1)),
                                        LayoutFactory.numberPickerBinder(new com.google.android.libraries.curvular.LayoutBinding(this, 0)),
                                        LayoutFactory.layoutHeight(-2)))),
                LayoutFactory.linearLayoutBinder(LayoutFactory.gravity(Integer.valueOf(8388629)),
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
                        LayoutFactory.layoutWeight(Float.valueOf(0.0f)),
                        LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        ButtonBuilder.createButton(Evaluators.resolveString(R.string.CANCEL_BUTTON),
                                ((TransitDetailsModel) getViewModel()).getFooterModel(),
                                Boolean.TRUE,
                                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cancelUe3Params,
                                        NoOpBindingListener.noOpListener))
                                .addNode(LayoutFactory.layoutHeight(Dimensions.fabSize())),
                        ButtonBuilder.createButton(Evaluators.resolveString(R.string.DONE),
                                ((TransitDetailsModel) getViewModel()).getHeaderModel(),
                                Boolean.TRUE,
                                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, doneUe3Params,
                                        NoOpBindingListener.noOpListener),
                                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_700)))
                                .addNode(LayoutFactory.layoutHeight(Dimensions.fabSize()))));
    }

    /**
     * Adds one binding to bindingContext for the given position. The positions handled here match
     * the LayoutBinding indices given to the number pickers in getLayout: 1 in the odd-even
     * section, 2 in the rodizio section and 0 in the last picker. Position 1 binds a
     * DirectionsDetailLayout to getTransfers(). Position 2 binds a LicensePlateChipLayout to the
     * license plate restriction when one exists. Every other case binds a DirectionsDetailLayout
     * to getStops().
     */
    @Override
    protected final void populateLayoutListAdapter(int listPosition, ViewModel listValue, Context context,
            com.google.android.libraries.curvular.BindingContext2 bindingContext) {
        // The cast requires listValue to be a TransitDetailsModel; any other ViewModel throws
        // ClassCastException here.
        TransitDetailsModel parentViewModel = (TransitDetailsModel) listValue;
        // For example, position 2 with a null license plate restriction fails the test on the next
        // branch and ends in the stops binding. Position 0 and any unexpected position, such as 5,
        // end there too.
        if (listPosition == 1) {
            DirectionsDetailLayout directionsDetailLayout = new DirectionsDetailLayout();
            bindingContext.addBinding(directionsDetailLayout, parentViewModel.getTransfers());
        } else if (listPosition == 2 && parentViewModel.getLicensePlateRestriction() != null) {
            LicensePlateChipLayout licensePlateChipLayout = new LicensePlateChipLayout();
            // The restriction is read again here, and that value is what the chip layout gets
            // bound to.
            DaySpinnerModel daySpinnerModel = parentViewModel.getLicensePlateRestriction();
            if (daySpinnerModel == null) {
                throw new NullPointerException();
            } else if (daySpinnerModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            } else {
                // This branch adds to bindingContext.bindings directly through
                // LayoutFactory.viewBinding instead of through addBinding, then returns.
                bindingContext.bindings.add(LayoutFactory.viewBinding(licensePlateChipLayout, daySpinnerModel));
                return;
            }
        } else {
            // This is the default branch. Stops are bound for position 0 and for every position
            // that matched neither earlier case, including position 2 without a restriction.
            DirectionsDetailLayout directionsDetailLayout2 = new DirectionsDetailLayout();
            bindingContext.addBinding(directionsDetailLayout2, parentViewModel.getStops());
        }
    }
}
