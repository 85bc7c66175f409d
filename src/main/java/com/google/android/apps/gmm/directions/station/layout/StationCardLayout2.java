/*
 * Builds the relative-layout tree for one expanded station card from a StationExpanded view model.
 * The card holds a vehicle item with primary and secondary icons, a transit line icon, a tag line,
 * a status line and a secondary text line. getLayout resolves the view model and fills a fixed
 * array of ten property nodes, which it returns wrapped in a relative layout binder. The three
 * static placeholders act as view ids, so sibling views can state rules against one another. The
 * line icon and secondary text are anchored to the status view, and the tag is anchored to the
 * line icon and secondary text.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.directions.model.BundledTransitDirectionsInfoModel;
import com.google.android.apps.gmm.directions.station.view.StationExpanded;
import com.google.android.apps.gmm.directions.station.model.StationStatus;
import com.google.android.apps.gmm.directions.views.DirectionsBinders;
import com.google.android.apps.gmm.directions.views.DirectionsViewProperties;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutDefinition;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.RelativeRule;
import com.google.android.libraries.curvular.RuleVerbs;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.res.ComplexDimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.Rule;

public class StationCardLayout2 extends LayoutDefinition<StationExpanded> {
    /**
     * Id of the line icon view; the tag view's rules refer to it. Because the field is static,
     * every instance of this layout shares these ids.
     */
    private static final Placeholder firstKey = new Placeholder();
    /**
     * Id of the status text view, which the line icon and the secondary text are both placed
     * against.
     */
    private static final Placeholder secondKey = new Placeholder();
    /**
     * Id of the secondary text view, which the tag view is placed against.
     */
    private static final Placeholder thirdKey = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // The view model is resolved lazily from the layout's type argument.
        if (viewModel == null) {
            // A parameterized type argument is reduced to its raw class before the proxy is
            // created, since the call receives a Class.
            Type type = getViewModelType();
            viewModel = (StationExpanded) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Evaluators.not applied twice turns the line icon into a Boolean. The same value toggles
        // the line view's visibility and picks the tag's top margin, so both follow one test.
        Boolean showLine = Evaluators.not(Evaluators.not(viewModel.getTransitInfo().getLineIcon()));
        // Ten slots: five for the card's own width, height, minimum height and vertical padding,
        // then five children: icons, line icon, tag, status and secondary text.
        Node[] properties = new Node[10];
        properties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Reused for the card height and for the width and height of all three text views.
        Integer wrapContent = -2;
        properties[1] = LayoutFactory.layoutHeight(wrapContent);
        // Dimensions are packed as complex values (DIP, or SP for text sizes), in fixed point when not whole.
        properties[2] = LayoutFactory.minHeight(new ComplexDimension(!DoubleMath.isMathematicalInteger(70.0)
                ? (DoubleMath.roundToInt(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17921));
        // 20 is whole, so the second branch is used: 5121 is 20 × 256 plus unit 1. The first
        // branch's 2560 is 20 × 128, for the fixed-point form. The 70 minimum height above packs
        // the same way, to 17921.
        properties[3] = LayoutFactory.paddingTop(new ComplexDimension(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // 17 DIP bottom padding: 4353 = 17 × 256 + 1.
        properties[4] = LayoutFactory.paddingBottom(new ComplexDimension(!DoubleMath.isMathematicalInteger(17.0)
                ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353));
        // The lazy resolution is repeated before each getter call, so no read runs while viewModel
        // is null.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (StationExpanded) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ImageModel primaryIcon = viewModel.getPrimaryIcon();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (StationExpanded) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ImageModel secondaryIcon = viewModel.getSecondaryIcon();
        // Placement nodes for the icons item: two relative rules, layout gravity, a default start
        // margin, and an icon size from the small spacing set through a custom directions
        // property.
        Node[] iconProperties = new Node[4];
        iconProperties[0] = LayoutFactory.relativeLayoutRules(new RelativeRule(RuleVerbs.of(20), null),
                new RelativeRule(RuleVerbs.of(15), null));
        // Gravity start | center_vertical.
        iconProperties[1] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
        iconProperties[2] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
        DimensionValue iconSpacing = Dimensions.smallSpacing();
        iconProperties[3] = Evaluators.customProperty(DirectionsViewProperties.DIRECTIONS_ICON_SIZE,
                iconSpacing, DirectionsBinders.SCROLL_TO_BINDER);
        // Both icons and the placement nodes go to StationLayoutViews, which returns the single
        // child node stored in slot 5.
        properties[5] = StationLayoutViews.buildTransitVehicleItemWithIcons(primaryIcon, secondaryIcon, iconProperties);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (StationExpanded) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        BundledTransitDirectionsInfoModel transitInfo = viewModel.getTransitInfo();
        // The line icon view carries firstKey and is anchored to the status view through
        // secondKey. If the status view loses that id, this rule has no anchor.
        Node[] lineProperties = new Node[4];
        lineProperties[0] = LayoutFactory.id(firstKey);
        Rule[] lineRules = new Rule[3];
        lineRules[0] = new RelativeRule(RuleVerbs.of(20), null);
        lineRules[1] = new RelativeRule(RuleVerbs.of(10), null);
        lineRules[2] = new RelativeRule(RuleVerbs.of(0), secondKey);
        lineProperties[1] = LayoutFactory.relativeLayoutRules(lineRules);
        lineProperties[2] = LayoutFactory.visibilityToggleVisible(showLine);
        // The tag view uses the same first rule and large start margin; change them together to
        // keep the two rows in step.
        lineProperties[3] = LayoutFactory.layoutMarginStart(Dimensions.largePaddings());
        properties[6] = StationLayoutViews.buildDirectionsIconLayout(transitInfo, lineProperties);
        // Tag text view with no id of its own, placed against the line icon (firstKey) and the
        // secondary text (thirdKey).
        Node[] tagProperties = new Node[11];
        Rule[] tagRules = new Rule[3];
        tagRules[0] = new RelativeRule(RuleVerbs.of(20), null);
        tagRules[1] = new RelativeRule(RuleVerbs.of(3), firstKey);
        tagRules[2] = new RelativeRule(RuleVerbs.of(0), thirdKey);
        tagProperties[0] = LayoutFactory.relativeLayoutRules(tagRules);
        // When an anchor view is gone, as the secondary text can be after its gone toggle, the
        // parent is used as the anchor instead, so the tag still gets a position.
        tagProperties[1] = LayoutFactory.alignWithParentIfMissing(Boolean.valueOf(true));
        tagProperties[2] = LayoutFactory.layoutWidth(wrapContent);
        tagProperties[3] = LayoutFactory.layoutHeight(wrapContent);
        tagProperties[4] = LayoutFactory.layoutMarginStart(Dimensions.largePaddings());
        // selectNode picks, by showLine, between a 6 DIP top margin (1537 = 6 × 256 + 1) and a 0
        // DIP one, which packs to just the unit, 1.
        tagProperties[5] = Evaluators.selectNode(showLine,
                LayoutFactory.layoutMarginTop(new ComplexDimension(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                LayoutFactory.layoutMarginTop(new ComplexDimension(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        tagProperties[6] = Typography.body1Style();
        tagProperties[7] = Typography.singleLineEllipsisStyle();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (StationExpanded) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        tagProperties[8] = LayoutFactory.text(viewModel.getTransitInfo().getTag());
        tagProperties[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        // 14 SP: 3586 = 14 × 256 + 2. The status and secondary text use the same packed size.
        tagProperties[10] = LayoutFactory.textSize(new ComplexDimension(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        properties[7] = LayoutFactory.textViewBinder(tagProperties);
        // Status text view with id secondKey; the rules of the line icon and the secondary text
        // point to this id.
        Node[] statusProperties = new Node[12];
        statusProperties[0] = LayoutFactory.id(secondKey);
        statusProperties[1] = LayoutFactory.relativeLayoutRules(new RelativeRule(RuleVerbs.of(21), null),
                new RelativeRule(RuleVerbs.of(10), null));
        statusProperties[2] = LayoutFactory.layoutWidth(wrapContent);
        statusProperties[3] = LayoutFactory.layoutHeight(wrapContent);
        statusProperties[4] = LayoutFactory.layoutMarginStart(Dimensions.tinySize());
        statusProperties[5] = LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings());
        statusProperties[6] = Typography.body2Style();
        statusProperties[7] = Typography.singleLineEllipsisStyle();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (StationExpanded) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        statusProperties[8] = LayoutFactory.text(viewModel.getStatusText());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (StationExpanded) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text color is left to StatusColorHelper, which receives the view model and the
        // qu_black_alpha_87 resource color.
        statusProperties[9] = StatusColorHelper.textColorForStatus(viewModel,
                AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (StationExpanded) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast requires the view model object to implement StationStatus as well as
        // StationExpanded, or it throws ClassCastException. isLoading then selects between text
        // style 1 and text style 0.
        statusProperties[10] = Evaluators.selectNode(((StationStatus) viewModel).isLoading(),
                LayoutFactory.textStyle(Integer.valueOf(1)),
                LayoutFactory.textStyle(Integer.valueOf(0)));
        statusProperties[11] = LayoutFactory.textSize(new ComplexDimension(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        properties[8] = LayoutFactory.textViewBinder(statusProperties);
        // Secondary text view with id thirdKey, placed against the status view through secondKey,
        // with a fixed 6 DIP top margin (1537).
        Node[] secondaryProperties = new Node[13];
        secondaryProperties[0] = LayoutFactory.id(thirdKey);
        Rule[] secondaryRules = new Rule[2];
        secondaryRules[0] = new RelativeRule(RuleVerbs.of(21), null);
        secondaryRules[1] = new RelativeRule(RuleVerbs.of(3), secondKey);
        secondaryProperties[1] = LayoutFactory.relativeLayoutRules(secondaryRules);
        secondaryProperties[2] = LayoutFactory.layoutWidth(wrapContent);
        secondaryProperties[3] = LayoutFactory.layoutHeight(wrapContent);
        secondaryProperties[4] = LayoutFactory.layoutMarginStart(Dimensions.tinySize());
        secondaryProperties[5] = LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings());
        secondaryProperties[6] = LayoutFactory.layoutMarginTop(new ComplexDimension(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (StationExpanded) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same getSecondaryText value drives the gone toggle through Evaluators.not and
        // supplies the text in slot 10.
        secondaryProperties[7] = LayoutFactory.visibilityToggleGone(Evaluators.not(viewModel.getSecondaryText()));
        secondaryProperties[8] = Typography.body1Style();
        secondaryProperties[9] = Typography.singleLineEllipsisStyle();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (StationExpanded) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondaryProperties[10] = LayoutFactory.text(viewModel.getSecondaryText());
        secondaryProperties[11] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        secondaryProperties[12] = LayoutFactory.textSize(new ComplexDimension(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        properties[9] = LayoutFactory.textViewBinder(secondaryProperties);
        // All ten slots are filled at this point and go to the relative layout binder in index
        // order.
        return LayoutFactory.relativeLayoutBinder(properties);
    }
}
