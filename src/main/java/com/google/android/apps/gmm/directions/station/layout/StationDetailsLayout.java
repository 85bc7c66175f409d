/*
 * Builds the declarative view tree for one station departure row: a horizontal linear layout
 * holding a line-name icon block, a weighted details block with a label and a wheelchair icon, and
 * a platform block with a bullet icon and text. The bound view model from getViewModel() is read
 * repeatedly while the node arrays are filled, and each value it returns is captured into a node
 * at build time. The row position decides whether click and toggle behaviour is attached. Two
 * static dimension specs feed the sizing, and one of them is shared between the line-name width
 * and its margin.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

public abstract class StationDetailsLayout extends ViewModelBinder<StationDeparture> {
    /**
     * Holds the difference between the large and default padding sizes, built as a
     * DifferenceFloatSpec from those two dimensions.
     */
    public static final Dimension SELECTED_COLOR_BINDING;
    /**
     * The tiny size is used both as the amount subtracted from the line-name maximum width and as
     * that block's end margin, so the two stay in step.
     */
    private static final Dimension DEFAULT_PADDING_BINDING;

    static {
        Dimension largePaddings = Dimensions.largePaddings();
        Dimension defaultPaddings = Dimensions.defaultPaddings();
        SELECTED_COLOR_BINDING = new DifferenceFloatSpec(new Object[] {largePaddings, defaultPaddings}, largePaddings,
                defaultPaddings);
        DEFAULT_PADDING_BINDING = Dimensions.tinySize();
    }

    /**
     * Fills a fixed twelve-slot node array in display order and wraps it in a linear layout
     * binder. Every slot is assigned, with Node.NONE filling slots whose behaviour does not apply,
     * so no null reaches the binder. The defaultPaddings parameter, not the static Dimensions
     * value, supplies the horizontal padding.
     */
    public final PropertyNode createDetailsLayout(int position, Dimension viewHeight, Dimension maxWidth, Dimension defaultPaddings) {
        Node[] nodes = new Node[12];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeightSize((Sizeable) viewHeight);
        nodes[2] = LayoutFactory.gravity(Integer.valueOf(8388627));

        // Despite the variable names, these are opacity properties: a dimmed departure renders at
        // half opacity and any other departure is fully opaque.
        Property2 selectedPadding = LayoutFactory.alpha((Number) Float.valueOf(0.5F));
        Property2 initialPadding = LayoutFactory.alpha((Number) Float.valueOf(1.0F));
        nodes[3] = Evaluators.selectExpression(getViewModel().isDimmed(), selectedPadding, initialPadding);

        nodes[4] = LayoutFactory.orientation(Integer.valueOf(0));

        // Dimensions are packed into ints in dp units.
        nodes[5] = LayoutFactory.padding(defaultPaddings, new DimensionValue(!a_2.a(0.0)
                ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1), defaultPaddings,
                new DimensionValue(!a_2.a(0.0)
                ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));

        // The click action and toggle are attached only for positions that
        // SeriesPoint.isInteractive accepts. Other rows get Node.NONE in both slots, so they only
        // display.
        nodes[6] = SeriesPoint.isInteractive(position) ? LayoutFactory.onClick(getViewModel().getClickAction()) : Node.NONE;
        nodes[7] = SeriesPoint.isInteractive(position) ? StationLayoutViews.buildToggleLayout(getViewModel().getToggleState())
                : Node.NONE;
        // Attaches the model's logging parameters to the row view, and the no-op listener means
        // binding them fires no callback.
        nodes[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, getViewModel().getUe3LoggingParams(),
                NoOpBindingListener.INSTANCE);

        DirectionsInfoModel directionsModel = getViewModel();
        IconConfig lineIcon = getViewModel().getLineIcon();
        Node[] nodesLineName = new Node[4];
        // The minimum width is maxWidth minus the tiny size. Adding the tiny end margin set in
        // slot 3 brings the block back to exactly maxWidth.
        nodesLineName[0] = LayoutFactory.minWidth(new DifferenceFloatSpec(new Object[] {maxWidth,
                DEFAULT_PADDING_BINDING}, maxWidth, DEFAULT_PADDING_BINDING));
        // The min-width and max-width binding keys are both fed the same line-name width, so both
        // bounds come from one model value.
        nodesLineName[1] = Evaluators.createExpression(DirectionsBindingKey.TRANSIT_LINE_NAME_MIN_WIDTH,
                getViewModel().getLineNameWidth(), ScrollToBinding.SCROLL_TO_BINDER);
        nodesLineName[2] = Evaluators.createExpression(DirectionsBindingKey.TRANSIT_LINE_NAME_MAX_WIDTH,
                getViewModel().getLineNameWidth(), ScrollToBinding.SCROLL_TO_BINDER);
        nodesLineName[3] = LayoutFactory.layoutMarginEnd(DEFAULT_PADDING_BINDING);
        nodes[9] = StationLayoutViews
                .buildDirectionsIconLayoutWithIcon(directionsModel, lineIcon, nodesLineName);

        Node[] nodesDetails = new Node[4];
        // Zero width with weight 1 makes this block take whatever horizontal space the line-name
        // and platform blocks leave over.
        nodesDetails[0] = LayoutFactory.layoutWidth(Integer.valueOf(0));
        nodesDetails[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));

        // End padding on the label is added only when the stop is wheelchair accessible, which
        // leaves room for the icon that follows. Otherwise the padding is zero.
        nodesDetails[2] = StationLayoutViews.buildLabeledIcon(getViewModel().getLabel(), getViewModel().getLabelIcon(),
                Evaluators.selectExpression(getViewModel().isWheelchairAccessible(), LayoutFactory.paddingEnd(
                        new DimensionValue(!a_2.a(20.0)
                        ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                        LayoutFactory.paddingEndValue(Integer.valueOf(0))));
        // The icon is visible only for accessible stops. Its negative start margin draws it back
        // over part of the label's end padding.
        nodesDetails[3] = StationLayoutViews.buildWheelchairAccessibleIcon(
                LayoutFactory.visibilityToggleVisible(getViewModel().isWheelchairAccessible()),
                LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(-16.0)
                        ? (a_2.a(-2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -4095)));

        nodes[10] = LayoutFactory.linearLayoutBinder(nodesDetails);

        Node[] nodesPlatform = new Node[3];
        nodesPlatform[0] = LayoutFactory.layoutMarginStart(Dimensions.tinySize());

        Node[] nodesBullet = new Node[5];
        nodesBullet[0] = LayoutFactory.src(getViewModel().getPlatformIcon());
        // The bullet is gone when the platform icon is empty, so the platform text then starts
        // right after the tiny start margin.
        nodesBullet[1] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(getViewModel().getPlatformIcon()));
        // Builds fixed logging params that tag the platform bullet icon. If the params carry
        // neither server id and no client leaf, the check below logs an error instead of throwing.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.STATION_PLATFORM_BULLET_ICON;
        Ue3LoggingParams bulletParams = paramsBuilder.build();
        if (bf.a(bulletParams.serverEi) && bf.a(bulletParams.serverVed) && bulletParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        nodesBullet[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, bulletParams,
                NoOpBindingListener.INSTANCE);
        nodesBullet[3] = LayoutFactory.baselineAlignBottom(Boolean.valueOf(true));
        nodesBullet[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(4.0)
                ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        nodesPlatform[1] = LayoutFactory.imageViewBinder(nodesBullet);

        // The platform text is kept to one line, ellipsized at the end, with all-caps taken from
        // the model. This node list sets style only and binds no text value.
        Node[] nodesText = new Node[5];
        nodesText[0] = Typography.body1Style();
        nodesText[1] = LayoutFactory.maxLines(Integer.valueOf(1));
        nodesText[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        nodesText[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        nodesText[4] = LayoutFactory.allCaps(getViewModel().isPlatformAllCaps());
        nodesPlatform[2] = LayoutFactory.textViewBinder(nodesText);

        nodes[11] = LayoutFactory.linearLayoutBinder(nodesPlatform);
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
