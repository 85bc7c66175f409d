/*
 * Builds the plus code tutorial screen as a tree of curvular binding nodes: a full-size column
 * with a close button, an icon and title row, explanatory text, a card showing the short code and
 * locality, and a bar with Dismiss and Learn more buttons. getLayout assembles the root and each
 * section in display order and hands repeated shapes to helpers: buildBackground gives white
 * wrap-content text, buildCentered centers that text, buildCircleFrame draws a 1dp white rule,
 * buildContainer makes a weighted button, and buildLabeledText puts a value with its label. The
 * viewModelProxy field is shared state, and each read of a view-model property is preceded by a
 * guard that creates it if it is still null. Every dimension is passed as a packed int built
 * inline with the scheme described on the class.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.OpenLocationCodeTutorialViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Layout of the Open Location Code (plus code) tutorial.
 *
 * <p>Dimensions are packed as {@code (value << 8) | flags}; the low nibble of the flags holds the
 * unit (1 for dp, 2 for sp) and non-integral values are stored scaled by 128 with 0x10 set.
 */
public class OpenLocationCodeTutorialLayout extends ViewModelBinder<OpenLocationCodeTutorialViewModel> {
    /**
     * rootNodes holds 14 entries. The first seven are properties of the root linear layout (size,
     * orientation, top padding, the two clip flags and the background). The last seven are its
     * child sections in display order: top area, title row, content text, spacer, code card,
     * spacer and button bar.
     */
    @Override
    protected final PropertyNode getLayout() {
        Node[] rootNodes = new Node[14];
        Integer matchParent = -1;
        rootNodes[0] = LayoutFactory.layoutWidth(matchParent);
        rootNodes[1] = LayoutFactory.layoutHeight(matchParent);
        Integer one = 1;
        rootNodes[2] = LayoutFactory.orientation(one);
        double topPaddingDp;
        // On API 21 and later the root gets 24dp of top padding; earlier versions get none.
        if (Build.VERSION.SDK_INT >= 21) {
            topPaddingDp = 24.0;
        } else {
            topPaddingDp = 0.0;
        }
        // An integral value is shifted left 8 bits and tagged with unit flag 1 (dp), so 24.0 gives
        // 24 << 8 | 1 = 6145 and 0.0 gives 1. A fractional value would instead be multiplied by
        // 128, rounded half-even and tagged 0x11, so 10.5 gives 1344 << 8 | 0x11. The 0xffffff
        // mask keeps the value to 24 bits so the shift stays within an int.
        int topPadding = !DoubleMath.isMathematicalInteger(topPaddingDp)
                ? (DoubleMath.roundToInt(topPaddingDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) topPaddingDp & 0xffffff) << 8 | 1;
        rootNodes[3] = LayoutFactory.paddingTop(new DimensionValue(topPadding));
        Boolean noClip = false;
        // With clipChildren and clipToPadding both off, child views may draw outside their own
        // bounds and into the root's top padding.
        rootNodes[4] = LayoutFactory.clipChildren(noClip);
        rootNodes[5] = LayoutFactory.clipToPadding(noClip);
        rootNodes[6] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_google_blue_700));
        // The top area has zero height and weight 1, the same weight as the spacers at
        // rootNodes[10] and rootNodes[12], so these three share the root's leftover height
        // equally.
        Node[] topAreaLayoutNodes = new Node[2];
        Integer zero = 0;
        topAreaLayoutNodes[0] = LayoutFactory.layoutHeight(zero);
        Float fullWeight = 1.0F;
        topAreaLayoutNodes[1] = LayoutFactory.layoutWeight(fullWeight);
        Node[] topAreaNodes = new Node[2];
        topAreaNodes[0] = LayoutFactory.clipChildren(noClip);
        // The close button is a frame layout, at least the FAB size each way, placed by the
        // top-end gravity. The frame, not the image inside it, carries the click handler, the
        // logging node and the content description.
        Node[] closeButtonNodes = new Node[9];
        Integer wrapContent = -2;
        closeButtonNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        closeButtonNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // Gravity.TOP | Gravity.END
        closeButtonNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388661));
        closeButtonNodes[3] = LayoutFactory.minHeight(Dimensions.fabSize());
        closeButtonNodes[4] = LayoutFactory.minWidth(Dimensions.fabSize());
        // On first use this guard creates viewModelProxy through ViewModelFactory from
        // getViewModelType(), taking the raw class when the type is parameterized. Later guards
        // find the field set and reuse the same proxy.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (OpenLocationCodeTutorialViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        // The close button and the Dismiss button at the bottom both bind getDismissListener(), so
        // they behave alike.
        closeButtonNodes[5] = LayoutFactory.onClick(viewModelProxy.getDismissListener());
        // Each tappable element gets its own EventCode through VisualElements, which keeps close,
        // dismiss and learn-more apart.
        closeButtonNodes[6] = VisualElements.create(EventCode.OPEN_LOCATION_CODE_TUTORIAL_CLOSE_BUTTON);
        closeButtonNodes[7] = LayoutFactory.contentDescription(Integer.valueOf(R.string.CLOSE));
        // The close icon is tinted with the same white color resource used for all text here, with
        // a medium margin, a fixed smallSpacing height and CENTER_INSIDE scaling.
        closeButtonNodes[8] = LayoutFactory.imageViewBinder(LayoutFactory.layoutMargin(Dimensions.mediumSize()),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_close,
                        AndroidResource.cachedColor(R.color.qu_grey_white_1000))),
                LayoutFactory.fixedHeight((Sizeable) Dimensions.smallSpacing()),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE));
        topAreaNodes[1] = LayoutFactory.frameLayoutBinder(closeButtonNodes);
        // addAll appends the zero-height and weight nodes to the frame built from topAreaNodes.
        // Each section uses this pattern, keeping its sizing in the parent apart from its own
        // properties.
        rootNodes[7] = LayoutFactory.frameLayoutBinder(topAreaNodes).addAll(topAreaLayoutNodes);
        Node[] titleRowLayoutNodes = {LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(wrapContent)};
        Node[] titleRowNodes = new Node[4];
        titleRowNodes[0] = LayoutFactory.layoutGravity(one);
        titleRowNodes[1] = LayoutFactory.orientation(zero);
        // The plus-code icon is tinted like the close icon and set to match its parent in both
        // directions.
        titleRowNodes[2] = LayoutFactory.imageViewBinder(LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_plus_code,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000))), LayoutFactory.layoutHeight(matchParent),
                LayoutFactory.layoutWidth(matchParent));
        Node[] titleNodes = new Node[4];
        titleNodes[0] = LayoutFactory.minHeight(Dimensions.smallSpacing());
        // 10dp is integral, so the packed constant 2561 = 10 << 8 | 1 is used; the rounding branch
        // only matters for fractional literals.
        int titlePaddingStart = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        titleNodes[1] = LayoutFactory.paddingStart(new DimensionValue(titlePaddingStart));
        titleNodes[2] = LayoutFactory.textRes(R.string.OPEN_LOCATION_CODE_TUTORIAL_TITLE);
        // Text sizes use unit flag 2 (sp): 22 << 8 | 2 = 5634.
        int titleTextSize = !DoubleMath.isMathematicalInteger(22.0)
                ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5634;
        titleNodes[3] = LayoutFactory.textSize(new DimensionValue(titleTextSize));
        // buildBackground supplies the wrap-content size and white color, so only title-specific
        // properties are listed in titleNodes.
        titleRowNodes[3] = buildBackground(titleNodes);
        rootNodes[8] = LayoutFactory.linearLayoutBinder(titleRowNodes).addAll(titleRowLayoutNodes);
        Node[] contentLayoutNodes = {LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(wrapContent)};
        Node[] contentNodes = new Node[4];
        // The content text has 12dp top padding (3073), a width capped at 240dp (61441) so longer
        // text wraps, and a 16sp size (4098). buildCentered centers it.
        int contentPaddingTop = !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
        contentNodes[0] = LayoutFactory.paddingTop(new DimensionValue(contentPaddingTop));
        int contentMaxWidth = !DoubleMath.isMathematicalInteger(240.0)
                ? (DoubleMath.roundToInt(30720.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 61441;
        contentNodes[1] = LayoutFactory.maxWidth(new DimensionValue(contentMaxWidth));
        int contentTextSize = !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098;
        contentNodes[2] = LayoutFactory.textSize(new DimensionValue(contentTextSize));
        contentNodes[3] = LayoutFactory.textRes(R.string.OPEN_LOCATION_CODE_TUTORIAL_CONTENT);
        rootNodes[9] = buildCentered(contentNodes).addAll(contentLayoutNodes);
        // First flexible spacer, with zero height and weight 1.
        rootNodes[10] = LayoutFactory.spaceBinder(LayoutFactory.layoutHeight(zero), LayoutFactory.layoutWeight(fullWeight));
        Node[] codeCardLayoutNodes = {LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(wrapContent)};
        // The card's children, in order, are the plus code label, a 1dp rule from buildCircleFrame
        // with no extra nodes, and the row holding the short code and the locality.
        Node[] codeCardNodes = new Node[7];
        Integer center = 17;
        codeCardNodes[0] = LayoutFactory.layoutGravity(center);
        // Start and end paddings are OrientedDimen values, each built from four packed dimensions
        // given in the same order: 20, 20, 32 and 128dp (5121, 5121, 8193, 32769).
        int startPaddingNarrowValue = !DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        DimensionValue startPaddingNarrow = new DimensionValue(startPaddingNarrowValue);
        int startPaddingNormalValue = !DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        DimensionValue startPaddingNormal = new DimensionValue(startPaddingNormalValue);
        int startPaddingWideValue = !DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193;
        DimensionValue startPaddingWide = new DimensionValue(startPaddingWideValue);
        int startPaddingWidestValue = !DoubleMath.isMathematicalInteger(128.0)
                ? (DoubleMath.roundToInt(16384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 32769;
        DimensionValue startPaddingWidest = new DimensionValue(startPaddingWidestValue);
        codeCardNodes[1] = LayoutFactory.paddingStart(
                new OrientedDimen(startPaddingNarrow, startPaddingNormal, startPaddingWide, startPaddingWidest));
        int endPaddingNarrowValue = !DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        DimensionValue endPaddingNarrow = new DimensionValue(endPaddingNarrowValue);
        int endPaddingNormalValue = !DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        DimensionValue endPaddingNormal = new DimensionValue(endPaddingNormalValue);
        int endPaddingWideValue = !DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193;
        DimensionValue endPaddingWide = new DimensionValue(endPaddingWideValue);
        int endPaddingWidestValue = !DoubleMath.isMathematicalInteger(128.0)
                ? (DoubleMath.roundToInt(16384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 32769;
        DimensionValue endPaddingWidest = new DimensionValue(endPaddingWidestValue);
        codeCardNodes[2] = LayoutFactory.paddingEnd(
                new OrientedDimen(endPaddingNarrow, endPaddingNormal, endPaddingWide, endPaddingWidest));
        codeCardNodes[3] = LayoutFactory.orientation(one);
        Node[] plusCodeLabelNodes = new Node[3];
        // The label gets 2dp bottom padding (513) before the rule that follows it, and its text is
        // 14sp (3586).
        int plusCodeLabelPaddingBottom = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        plusCodeLabelNodes[0] = LayoutFactory.paddingBottom(new DimensionValue(plusCodeLabelPaddingBottom));
        plusCodeLabelNodes[1] = LayoutFactory.textRes(R.string.OPEN_LOCATION_CODE_TUTORIAL_PLUS_CODE_LABEL);
        int plusCodeLabelTextSize = !DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586;
        plusCodeLabelNodes[2] = LayoutFactory.textSize(new DimensionValue(plusCodeLabelTextSize));
        codeCardNodes[4] = buildCentered(plusCodeLabelNodes);
        codeCardNodes[5] = buildCircleFrame();
        Node[] codeRowNodes = new Node[8];
        // The row has 5dp top padding (1281) and is centered in the card. Its two buildLabeledText
        // blocks each vanish when their text is empty.
        int codeRowPaddingTop = !DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
        codeRowNodes[0] = LayoutFactory.paddingTop(new DimensionValue(codeRowPaddingTop));
        codeRowNodes[1] = LayoutFactory.layoutGravity(center);
        codeRowNodes[2] = LayoutFactory.layoutWidth(wrapContent);
        codeRowNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        codeRowNodes[4] = LayoutFactory.orientation(zero);
        codeRowNodes[5] = LayoutFactory.layoutDirection(zero);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (OpenLocationCodeTutorialViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        // The short code block gets only a wrap-content width, while the locality block also
        // receives a fixed height.
        codeRowNodes[6] = buildLabeledText(viewModelProxy.getShortCode(), R.string.OPEN_LOCATION_CODE_TUTORIAL_SHORT_CODE,
                LayoutFactory.layoutWidth(wrapContent));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (OpenLocationCodeTutorialViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        String locality = viewModelProxy.getLocality();
        Node[] localityLayoutNodes = new Node[2];
        localityLayoutNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        // 10 << 8 | 1 = 2561, a fixed 10dp height applied to the whole locality block.
        int localityHeight = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        localityLayoutNodes[1] = LayoutFactory.layoutHeight(new DimensionValue(localityHeight));
        codeRowNodes[7] = buildLabeledText(locality, R.string.OPEN_LOCATION_CODE_TUTORIAL_LOCALITY, localityLayoutNodes);
        codeCardNodes[6] = LayoutFactory.linearLayoutBinder(codeRowNodes);
        rootNodes[11] = LayoutFactory.linearLayoutBinder(codeCardNodes).addAll(codeCardLayoutNodes);
        // Second flexible spacer, matching the first and the top area.
        rootNodes[12] = LayoutFactory.spaceBinder(LayoutFactory.layoutHeight(zero), LayoutFactory.layoutWeight(fullWeight));
        // buttonBarLayoutNodes is empty, so the addAll on rootNodes[13] adds nothing. The bar
        // keeps the match-parent width and wrap-content height set in buttonBarNodes.
        Node[] buttonBarLayoutNodes = new Node[0];
        Node[] buttonBarNodes = new Node[6];
        buttonBarNodes[0] = LayoutFactory.layoutWidth(matchParent);
        buttonBarNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        buttonBarNodes[2] = LayoutFactory.orientation(zero);
        // 20dp bottom padding (5121) under the buttons.
        int buttonBarPaddingBottom = !DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        buttonBarNodes[3] = LayoutFactory.paddingBottom(new DimensionValue(buttonBarPaddingBottom));
        // Each button passes only its text, click listener and logging node; buildContainer adds
        // the style, colors, size and equal-width weight.
        Node[] dismissButtonNodes = new Node[3];
        dismissButtonNodes[0] = LayoutFactory.textRes(R.string.DISMISS);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (OpenLocationCodeTutorialViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        dismissButtonNodes[1] = LayoutFactory.onClick(viewModelProxy.getDismissListener());
        dismissButtonNodes[2] = VisualElements.create(EventCode.OPEN_LOCATION_CODE_TUTORIAL_DISMISS_BUTTON);
        buttonBarNodes[4] = buildContainer(dismissButtonNodes);
        Node[] learnMoreButtonNodes = new Node[3];
        learnMoreButtonNodes[0] = LayoutFactory.textRes(R.string.OPEN_LOCATION_CODE_TOOLTIP_LEARN_MORE);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (OpenLocationCodeTutorialViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        learnMoreButtonNodes[1] = LayoutFactory.onClick(viewModelProxy.getLearnMoreListener());
        learnMoreButtonNodes[2] = VisualElements.create(EventCode.OPEN_LOCATION_CODE_TUTORIAL_LEARN_MORE_BUTTON);
        buttonBarNodes[5] = buildContainer(learnMoreButtonNodes);
        rootNodes[13] = LayoutFactory.linearLayoutBinder(buttonBarNodes).addAll(buttonBarLayoutNodes);
        return LayoutFactory.linearLayoutBinder(rootNodes);
    }

    /**
     * Wraps a styled text-view button in a frame with zero width and weight 1, so the two buttons
     * in the bar split its width equally. The button uses button typography and is at least the
     * FAB size tall. It has 30 pixels of start and end padding set through the Px setters, and
     * 18sp centered white text (4610). Its plain background comes from a color resource with a
     * null second argument. The caller's nodes are appended after these defaults.
     */
    private static PropertyNode buildContainer(Node... nodes) {
        Node[] containerNodes = new Node[3];
        containerNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(0));
        containerNodes[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        Node[] buttonNodes = new Node[11];
        buttonNodes[0] = Typography.buttonStyle();
        buttonNodes[1] = LayoutFactory.minHeight(Dimensions.fabSize());
        Integer horizontalPadding = 30;
        buttonNodes[2] = LayoutFactory.paddingStartPx(horizontalPadding);
        buttonNodes[3] = LayoutFactory.paddingEndPx(horizontalPadding);
        buttonNodes[4] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
        buttonNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        Integer center = 17;
        buttonNodes[6] = LayoutFactory.gravity(center);
        buttonNodes[7] = LayoutFactory.layoutGravity(center);
        buttonNodes[8] = LayoutFactory.textAlignment(4);
        buttonNodes[9] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        buttonNodes[10] = LayoutFactory.backgroundDrawable(Backgrounds.plainBackground(AndroidResource.cachedColor(R.color.qu_google_blue_900),
                null));
        containerNodes[2] = LayoutFactory.textViewBinder(buttonNodes).addAll(nodes);
        return LayoutFactory.frameLayoutBinder(containerNodes);
    }

    /**
     * Builds a linear layout with the value text, a 1dp rule and a centered label, then appends
     * the caller's nodes to that outer layout. Evaluators.isEmpty(text) hides the whole block when
     * the text is empty. Both calls in getLayout bind the same isVisible() value for the rule, the
     * label and the value's padding.
     */
    private final PropertyNode buildLabeledText(@Nullable String text, int labelRes,
            Node... nodes) {
        Node[] labeledNodes = new Node[6];
        Integer wrapContent = -2;
        labeledNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        Integer one = 1;
        labeledNodes[1] = LayoutFactory.orientation(one);
        labeledNodes[2] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(text));
        Node[] valueNodes = new Node[7];
        valueNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        // The value has a wrap-content width capped at 512dp (512 << 8 | 1 = 131073). It is
        // limited to one line, ellipsized at the end, with 20sp text (5122).
        valueNodes[1] = LayoutFactory.maxWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(512.0)
                ? (DoubleMath.roundToInt(65536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 131073));
        valueNodes[2] = LayoutFactory.text(text);
        valueNodes[3] = LayoutFactory.maxLines(one);
        valueNodes[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (OpenLocationCodeTutorialViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        // selectNode picks 5dp padding (1281) when isVisible() is true and 0dp (0 << 8 | 1 = 1)
        // otherwise. The value thus keeps a gap before the rule only while the rule is shown.
        valueNodes[5] = Evaluators.selectNode(viewModelProxy.isVisible(),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        valueNodes[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
        labeledNodes[3] = buildBackground(valueNodes);
        Node[] dividerNodes = new Node[1];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (OpenLocationCodeTutorialViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        // The rule and the label both toggle on the same isVisible() value, so they appear and
        // disappear together.
        dividerNodes[0] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isVisible());
        labeledNodes[4] = buildCircleFrame(dividerNodes);
        Node[] labelNodes = new Node[4];
        // The label has 2dp top padding (513), the caller's string resource and 14sp text (3586),
        // and buildCentered centers it.
        labelNodes[0] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        labelNodes[1] = LayoutFactory.textRes(labelRes);
        labelNodes[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (OpenLocationCodeTutorialViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        labelNodes[3] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isVisible());
        labeledNodes[5] = buildCentered(labelNodes);
        // Caller nodes go on the outer layout, so the width and height passed by getLayout size
        // the whole block, not just the value.
        return LayoutFactory.linearLayoutBinder(labeledNodes).addAll(nodes);
    }

    /**
     * Base text view for every text element in this layout: wrap-content height and width and the
     * white text color, followed by the caller's nodes.
     */
    private static PropertyNode buildBackground(Node... nodes) {
        Node[] textNodes = new Node[3];
        Integer wrapContent = -2;
        textNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        textNodes[1] = LayoutFactory.layoutWidth(wrapContent);
        textNodes[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        return LayoutFactory.textViewBinder(textNodes).addAll(nodes);
    }

    /**
     * Adds the center value 17 as both gravity and layout gravity, plus text alignment 4, to
     * buildBackground's text view. The caller's nodes come last. Text is centered within the view
     * and the view within its parent.
     */
    private static PropertyNode buildCentered(Node... nodes) {
        Node[] centeredNodes = new Node[3];
        Integer center = 17;
        centeredNodes[0] = LayoutFactory.gravity(center);
        centeredNodes[1] = LayoutFactory.layoutGravity(center);
        centeredNodes[2] = LayoutFactory.textAlignment(4);
        return buildBackground(centeredNodes).addAll(nodes);
    }

    /**
     * Returns a plain view 1dp tall (1 << 8 | 1 = 257), match-parent wide (-1) and filled with the
     * white color resource, with the caller's nodes appended. getLayout passes no nodes, while
     * buildLabeledText passes a visibility toggle.
     */
    private static PropertyNode buildCircleFrame(Node... nodes) {
        return LayoutFactory.viewBinder(LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000))).addAll(nodes);
    }
}
