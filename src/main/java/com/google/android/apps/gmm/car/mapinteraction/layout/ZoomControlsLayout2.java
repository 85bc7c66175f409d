/*
 * Builds the car map's overlay controls as a curvular node tree inside a
 * DefaultFocusingFrameLayout. It places a square slot at the bottom start, the speed limit card at
 * the bottom end, and a 64 dp column, also at the bottom end, holding two empty slots above a zoom
 * card. The zoom card stacks zoom-in and zoom-out image buttons around a thin divider, and a
 * column of plain views with the same 62 dp row height is laid over it. Click handlers and the
 * nested speed limit model come from the SpeedLimitCardModel proxy returned by viewModel(). Each
 * zoom button also carries UE3 params from buildUe3Params.
 */
package com.google.android.apps.gmm.car.mapinteraction.layout;

import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.v7support.CardViewAttribute;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ZoomControlsLayout2 extends ViewModelBinder<SpeedLimitCardModel> {
    // Dimensions in dp: whole values are encoded as (dp << 8) | 1, others as fixed point (dp * 128) flagged with 0x11.
    private static final DimensionValue BUTTON_SIZE = new DimensionValue(!DoubleMath.isMathematicalInteger(58.0)
            ? (DoubleMath.roundToInt(7424.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14849);
    /**
     * 72 * 256 + 1 = 18433; the upper and middle slots pair this height with BUTTON_SIZE as width,
     * so each is 58 x 72 dp.
     */
    private static final DimensionValue SLOT_HEIGHT = new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433);
    /**
     * 62 * 256 + 1 = 15873; both zoom buttons and both overlay views use this height so their rows
     * match.
     */
    private static final DimensionValue ZOOM_BUTTON_HEIGHT = new DimensionValue(!DoubleMath.isMathematicalInteger(62.0)
            ? (DoubleMath.roundToInt(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873);

    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // An empty 58 x 72 dp frame with only an id. It is added first to the vertical button
        // column, so it sits above middleSlot and the zoom controls.
        Node upperSlot = LayoutFactory.frameLayoutBinder(
                LayoutFactory.id(Integer.valueOf(CarLayoutConstants.upperSlotId)),
                LayoutFactory.layoutWidth(BUTTON_SIZE),
                LayoutFactory.layoutHeight(SLOT_HEIGHT));
        // The entries before the linear layout set width, wrap-content height and center gravity
        // on the CardView, because addAll appends them to the card node. The vertical linear
        // layout (orientation 1) becomes the card's child, and its height is 62 + 2 + 62 = 126 dp
        // from the two buttons and the 2 dp divider. The divider is inset 7 dp on each side (7 *
        // 256 + 1 = 1793). Both buttons share a ripple DayNightDrawable background and a tinted
        // DayNightDrawable icon, are not focusable, and take their click handler from the model.
        Node[] zoomCardContent = {
                LayoutFactory.layoutWidth(BUTTON_SIZE),
                LayoutFactory.layoutHeightParam(-2),
                LayoutFactory.layoutGravity(17),
                LayoutFactory.linearLayoutBinder(
                        LayoutFactory.orientation(1),
                        LayoutFactory.layoutWidthParam(-1),
                        LayoutFactory.layoutHeightParam(-2),
                        LayoutFactory.imageViewBinder(
                                LayoutFactory.id(Integer.valueOf(CarLayoutConstants.zoomInId)),
                                LayoutFactory.layoutWidthParam(-1),
                                LayoutFactory.layoutHeight(ZOOM_BUTTON_HEIGHT),
                                LayoutFactory.backgroundDrawable(new DayNightDrawable(
                                        CarIcons.rippleBackground(null, 385875968, true, false),
                                        CarIcons.rippleBackground(null, 671088639, true, false))),
                                LayoutFactory.src(new DayNightDrawable(
                                        AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_zoom_in,
                                                new ColorValue(-12369085), PorterDuff.Mode.SRC_IN),
                                        AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_zoom_in,
                                                new ColorValue(-2171170), PorterDuff.Mode.SRC_IN))),
                                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                                LayoutFactory.resolveValue(viewModel().getZoomInHandler()),
                                LayoutFactory.focusable(false),
                                Evaluators.attribute(ViewPropertyKey.UE3_PARAMS,
                                        buildUe3Params(EventCode.CAR_ZOOM_IN_BUTTON), AttributeMode.DIRECT)),
                        LayoutFactory.viewBinder(
                                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(7.0)
                                        ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793)),
                                LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(7.0)
                                        ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793)),
                                LayoutFactory.layoutWidthParam(-1),
                                LayoutFactory.layoutHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                                        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                                LayoutFactory.layoutGravity(17),
                                LayoutFactory.textAppearance(CarStyles.translucentGreenStyle)),
                        LayoutFactory.imageViewBinder(
                                LayoutFactory.id(Integer.valueOf(CarLayoutConstants.zoomOutId)),
                                LayoutFactory.layoutWidthParam(-1),
                                LayoutFactory.layoutHeight(ZOOM_BUTTON_HEIGHT),
                                LayoutFactory.backgroundDrawable(new DayNightDrawable(
                                        CarIcons.rippleBackground(null, 385875968, true, false),
                                        CarIcons.rippleBackground(null, 671088639, true, false))),
                                LayoutFactory.src(new DayNightDrawable(
                                        AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_zoom_out,
                                                new ColorValue(-12369085), PorterDuff.Mode.SRC_IN),
                                        AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_zoom_out,
                                                new ColorValue(-2171170), PorterDuff.Mode.SRC_IN))),
                                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                                LayoutFactory.resolveValue(viewModel().getZoomOutHandler()),
                                LayoutFactory.focusable(false),
                                Evaluators.attribute(ViewPropertyKey.UE3_PARAMS,
                                        buildUe3Params(EventCode.CAR_ZOOM_OUT_BUTTON), AttributeMode.DIRECT)))};
        // The card and a column of two plain views share one FrameLayout. The column is added
        // after the card, so it is drawn over it, and its rows have the same 62 dp height as the
        // buttons. The 8 dp top margin encodes as 8 * 256 + 1 = 2049.
        Node zoomControls = LayoutFactory.frameLayoutBinder(
                LayoutFactory.layoutHeightParam(-2),
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                new ViewNode(CardView.class, new Node[] {
                        Evaluators.attribute(CardViewAttribute.CARD_BACKGROUND_COLOR, CarStyles.yellowStyle,
                                AttributeMode.DIRECT)})
                        .addAll(zoomCardContent),
                LayoutFactory.linearLayoutBinder(
                        LayoutFactory.layoutWidthParam(-1),
                        LayoutFactory.layoutHeightParam(-2),
                        LayoutFactory.orientation(1),
                        LayoutFactory.viewBinder(
                                LayoutFactory.id(Integer.valueOf(CarLayoutConstants.zoomInTargetId)),
                                LayoutFactory.layoutWidthParam(-1),
                                LayoutFactory.layoutHeight(ZOOM_BUTTON_HEIGHT)),
                        LayoutFactory.viewBinder(
                                LayoutFactory.id(Integer.valueOf(CarLayoutConstants.zoomOutTargetId)),
                                LayoutFactory.layoutWidthParam(-1),
                                LayoutFactory.layoutHeight(ZOOM_BUTTON_HEIGHT))));
        // Same 58 x 72 dp size as upperSlot, but it centers whatever is placed in it (gravity 17)
        // and turns off clipping so that content can draw beyond the slot.
        Node middleSlot = LayoutFactory.frameLayoutBinder(
                LayoutFactory.id(Integer.valueOf(CarLayoutConstants.middleSlotId)),
                LayoutFactory.layoutWidth(BUTTON_SIZE),
                LayoutFactory.layoutHeight(SLOT_HEIGHT),
                LayoutFactory.gravity(17),
                LayoutFactory.clipChildren(false),
                LayoutFactory.clipToPadding(false));
        // A 58 dp square pinned to the bottom start of the root (8388691 is Gravity.BOTTOM |
        // Gravity.START), with a 16 dp start margin: 16 * 256 + 1 = 4097.
        Node bottomStartSlot = LayoutFactory.frameLayoutBinder(
                LayoutFactory.id(Integer.valueOf(CarLayoutConstants.bottomStartSlotId)),
                LayoutFactory.layoutWidth(BUTTON_SIZE),
                LayoutFactory.layoutHeight(BUTTON_SIZE),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.layoutGravity(8388691),
                LayoutFactory.clipChildren(false),
                LayoutFactory.clipToPadding(false));
        // The root has 16 dp end and bottom padding, and clipChildren and clipToPadding are false
        // on the root and on the containers that set them, so children can draw into the padding.
        // Child order sets drawing order: bottomStartSlot first, then the speed limit frame, then
        // the button column on top. The speed limit frame and the column both use 8388693
        // (Gravity.BOTTOM | Gravity.END), but the frame sits 16 dp further from the end because of
        // its end margin. The column is 64 dp wide (64 * 256 + 1 = 16385) and centers its children
        // horizontally (gravity 1).
        return new ViewNode(DefaultFocusingFrameLayout.class, new Node[] {
                LayoutFactory.id(Integer.valueOf(CarLayoutConstants.rootId)),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.clipChildren(false),
                LayoutFactory.clipToPadding(false),
                bottomStartSlot,
                LayoutFactory.frameLayoutBinder(
                        LayoutFactory.layoutWidthParam(-2),
                        LayoutFactory.layoutHeightParam(-2),
                        LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        LayoutFactory.layoutGravity(8388693),
                        LayoutFactory.clipChildren(false),
                        LayoutFactory.clipToPadding(false),
                        LayoutFactory.bindingWithSource(new SpeedLimitsLayout(), viewModel().getSpeedLimitModel(),
                                new Node[0])),
                LayoutFactory.linearLayoutBinder(
                        LayoutFactory.id(Integer.valueOf(CarLayoutConstants.buttonColumnId)),
                        LayoutFactory.orientation(1),
                        LayoutFactory.gravity(1),
                        LayoutFactory.layoutWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                                ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)),
                        LayoutFactory.layoutHeightParam(-2),
                        LayoutFactory.layoutGravity(8388693),
                        LayoutFactory.clipChildren(false),
                        LayoutFactory.clipToPadding(false),
                        upperSlot,
                        middleSlot,
                        zoomControls)});
    }

    /**
     * Creates the model proxy on first use and caches it in the inherited viewModel field.
     * getLayout calls this several times, and the speed limit model it yields is handed to a new
     * SpeedLimitsLayout.
     */
    private SpeedLimitCardModel viewModel() {
        if (viewModel == null) {
            Type type = getViewModelType();
            // For a generic model type the proxy is created for its raw class; a plain Class is
            // used unchanged.
            viewModel = (SpeedLimitCardModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return viewModel;
    }

    /**
     * Sets only clientLeafVe on the builder. When the built params lack both server identifiers
     * and a client leaf event, an error is logged, and the params are returned either way.
     */
    private static Ue3LoggingParams buildUe3Params(EventCode eventCode) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
