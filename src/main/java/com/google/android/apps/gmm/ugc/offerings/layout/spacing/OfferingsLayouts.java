/*
 * Static factories that assemble curvular view-tree nodes for the offerings screens, plus
 * RecyclerView spacing providers. Builders fill Node arrays and wrap them in CompositeProperty or
 * a LayoutFactory binder, with sizes written as packed DimensionValue ints. Several padding and
 * margin styles add the shared FullBleedCardStyle start and end values, which whichever builder
 * runs first creates lazily and all later calls reuse. Spacing providers put off pixel conversion
 * until resolve time, when they call back into createSpacingDecoration or createGridLayoutManager
 * with the binding Context.
 */
package com.google.android.apps.gmm.ugc.offerings.layout.spacing;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.support.design.textfield.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.components.textfield.TextFieldLayouts;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.LayerValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Holds only static members and is never instantiated.
 */
public final class OfferingsLayouts {
    /**
     * Single shared keys: createAppBar uses leadingNavigationKey as the back button's image source
     * and trailingActionKey for the trailing text button, so every app bar built here binds
     * through the same two placeholders.
     */
    private static final Placeholder leadingNavigationKey;
    private static final Placeholder trailingActionKey;
    private static final DimensionValue converged8dip;
    private static final DimensionValue converged16dip;
    static {
        leadingNavigationKey = new Placeholder();
        trailingActionKey = new Placeholder();
        // Dimensions are packed as the value shifted left by 8, with the unit tag in the low byte.
        converged8dip = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        // 16.0 is a whole number, so the integer branch is taken, giving 4097 = (16 << 8) | 1. The
        // other branch, used only for fractional values, stores the value times 128 (here 2048)
        // with tag 0x11.
        converged16dip = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    }

    /**
     * baseStyle is a single Node instance that titleStyle also embeds, so both share the same min
     * height, padding, caps and gravity settings.
     */
    public static final Node baseStyle;
    public static final Node titleStyle;
    static {
        Node[] baseChildren = new Node[4];
        // 48.0 is whole, so this encodes 12289 = (48 << 8) | 1, a 48-unit minimum height.
        baseChildren[0] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // The 16-unit value is applied to both left and right padding; left and right, unlike
        // start and end, do not swap in right-to-left layouts.
        DimensionValue halfTouchTarget = converged16dip;
        Node[] paddingChildren = new Node[2];
        paddingChildren[0] = LayoutFactory.paddingLeft(halfTouchTarget);
        paddingChildren[1] = LayoutFactory.paddingRight(halfTouchTarget);
        baseChildren[1] = new CompositeProperty(paddingChildren);
        baseChildren[2] = LayoutFactory.allCaps(Boolean.valueOf(false));
        // 16 is Android's Gravity.CENTER_VERTICAL, so text is vertically centred inside the
        // 48-unit minimum height.
        baseChildren[3] = LayoutFactory.gravity(16);
        Node base = new CompositeProperty(baseChildren);
        baseStyle = base;
        // titleStyle adds colour, borderless button style and Body1 text appearance on top of the
        // base node, which is placed last in the array.
        Node[] titleChildren = new Node[4];
        titleChildren[0] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
        titleChildren[1] = LayoutFactory.style(android.R.attr.borderlessButtonStyle);
        titleChildren[2] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
        titleChildren[3] = base;
        titleStyle = new CompositeProperty(titleChildren);
    }

    /**
     * Builds a full-width app bar frame with a back image button at the start, a centred
     * single-line title and a trailing text button at the end. vm1 chooses the elevation and vm2
     * chooses between full-bleed and plain horizontal padding; style, leadingButton and
     * trailingButton are attached to the title, back button and trailing button respectively
     * through buttonBinder.
     */
    public static PropertyNode createAppBar(CompositeProperty style, CompositeProperty leadingButton, CompositeProperty trailingButton, Boolean vm1, Boolean vm2) {
        Node[] paddingChildren = new Node[4];
        Dimension[] topParts = new Dimension[2];
        topParts[0] = converged8dip;
        // AppStyleConfig.top is a shared static created on first use; later calls reuse the same
        // instance.
        if (AppStyleConfig.top == null) {
            AppStyleConfig.top = new AppStyleConfig(false);
        }
        topParts[1] = AppStyleConfig.top;
        // Top padding is built by SumFloatSpec from 8dip and AppStyleConfig.top; bottom padding is
        // the plain 8dip.
        paddingChildren[0] = LayoutFactory.paddingTop(new SumFloatSpec(topParts, topParts));
        paddingChildren[1] = LayoutFactory.paddingBottom(converged8dip);
        Dimension[] startParts = new Dimension[2];
        startParts[0] = converged8dip;
        // FullBleedCardStyle.start is shared with createSelectableStyle, createStateStyle and
        // createStatefulStyle; whichever of them runs first creates it with false, and end is
        // likewise created with true.
        if (FullBleedCardStyle.start == null) {
            FullBleedCardStyle.start = new FullBleedCardStyle(false);
        }
        startParts[1] = FullBleedCardStyle.start;
        // vm2 picks between the full-bleed start padding (8dip combined with
        // FullBleedCardStyle.start) and plain 8dip.
        paddingChildren[2] = Evaluators.selectNode(vm2,
                LayoutFactory.paddingStart(new SumFloatSpec(startParts, startParts)),
                LayoutFactory.paddingStart(converged8dip));
        if (FullBleedCardStyle.end == null) {
            FullBleedCardStyle.end = new FullBleedCardStyle(true);
        }
        // On the end side vm2 picks between FullBleedCardStyle.end alone, with no 8dip added, and
        // zero, encoded as 1 = (0 << 8) | 1.
        paddingChildren[3] = Evaluators.selectNode(vm2,
                LayoutFactory.paddingEnd(FullBleedCardStyle.end),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        CompositeProperty paddingNode = new CompositeProperty(paddingChildren);
        Node[] frameChildren = new Node[9];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the bar spans the parent's
        // width and sizes its height to content, never below 56 units (14337 = (56 << 8) | 1).
        frameChildren[0] = LayoutFactory.layoutWidth(-1);
        frameChildren[1] = LayoutFactory.layoutHeight(-2);
        frameChildren[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        frameChildren[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        frameChildren[4] = paddingNode;
        // vm1 picks between 4-unit elevation (1025 = (4 << 8) | 1) and zero (1).
        frameChildren[5] = Evaluators.selectNode(vm1,
                LayoutFactory.elevation(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                LayoutFactory.elevation(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        // Back button: a 48-unit square touch target with its icon centred, placed by gravity
        // 8388627 (Gravity.START | CENTER_VERTICAL), showing the back arrow tinted grey900, with
        // the talkback back string as content description.
        PropertyNode leadingBinder = LayoutFactory.imageButtonBinder(
                LayoutFactory.imageSource(leadingNavigationKey),
                LayoutFactory.layoutGravity(8388627),
                LayoutFactory.layoutWidthDimension((Sizeable) ModSpacing.createTouchTarget48()),
                LayoutFactory.layoutHeightDimension((Sizeable) ModSpacing.createTouchTarget48()),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                LayoutFactory.background(Typography.primaryTextProperty()),
                LayoutFactory.src(AndroidResource.tintedResource(R.drawable.ic_qu_appbar_back, AndroidResource.cachedColor(R.color.google_grey900))),
                LayoutFactory.contentDescription(R.string.OFFERING_ANNOTATION_TALKBACK_BACK));
        PropertyNode leadingButtonBinder = leadingBinder.buttonBinder(leadingButton);
        frameChildren[6] = leadingButtonBinder;
        // Title text: centred in the frame (gravity 17 is Gravity.CENTER), wrap-sized, one line,
        // grey900, Headline6 appearance with an explicit 18-unit size.
        Node[] textChildren = new Node[8];
        textChildren[0] = LayoutFactory.layoutGravity(17);
        textChildren[1] = LayoutFactory.layoutWidth(-2);
        textChildren[2] = LayoutFactory.layoutHeight(-2);
        textChildren[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6));
        // This size uses unit tag 2 rather than the 1 used for padding: 4610 = (18 << 8) | 2.
        textChildren[4] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
        textChildren[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
        textChildren[6] = LayoutFactory.gravity(17);
        textChildren[7] = LayoutFactory.maxLines(1);
        PropertyNode textBinder = LayoutFactory.textViewBinder(textChildren);
        PropertyNode textViewBinder = textBinder.buttonBinder(style);
        frameChildren[7] = textViewBinder;
        // Trailing button: end-aligned by 8388629 (Gravity.END | CENTER_VERTICAL), at least a
        // 48-unit touch target wide, 16-unit text (4098 = (16 << 8) | 2), white background tint
        // and 16-unit horizontal padding (4097).
        PropertyNode textButtonBinder = ButtonStyles.textButton(
                LayoutFactory.imageSource(trailingActionKey),
                LayoutFactory.layoutGravity(8388629),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.minWidth(ModSpacing.createTouchTarget48()),
                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                ButtonStyles.backgroundTintList(AndroidResource.cachedColor(R.color.google_white)),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
        frameChildren[8] = textButtonBinder.buttonBinder(trailingButton);
        // In a FrameLayout each child is placed by its own layout_gravity and later children draw
        // over earlier ones, so the title sits above the back button and below the trailing
        // button.
        return LayoutFactory.frameLayoutBinder(frameChildren);
    }

    /**
     * Builds a horizontal, full-width, white row at least 56 units tall with 8-unit elevation,
     * 4-unit vertical padding and full-bleed start/end padding; extraStyle is attached through
     * buttonBinder.
     */
    public static PropertyNode createCarouselItem(Node... extraStyle) {
        Node[] itemChildren = new Node[8];
        // 0 is LinearLayout.HORIZONTAL, so children are laid out in a row.
        itemChildren[0] = LayoutFactory.orientation(0);
        itemChildren[1] = LayoutFactory.layoutWidth(-1);
        itemChildren[2] = LayoutFactory.layoutHeight(-2);
        itemChildren[3] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        itemChildren[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        itemChildren[5] = LayoutFactory.elevation(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // One 4-unit value (1025 = (4 << 8) | 1) serves both top and bottom padding.
        DimensionValue padDim = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        Node[] padChildren = new Node[2];
        padChildren[0] = LayoutFactory.paddingTop(padDim);
        padChildren[1] = LayoutFactory.paddingBottom(padDim);
        itemChildren[6] = new CompositeProperty(padChildren);
        // Pairs of 20-unit (5121) and 40-unit (10241) values go into an OrientedDimen, which
        // createStatefulStyle combines with the full-bleed start and end values.
        OrientedDimen padding = new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
                new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241),
                new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
                new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        itemChildren[7] = createStatefulStyle(padding);
        PropertyNode linearBinder = LayoutFactory.linearLayoutBinder(itemChildren);
        PropertyNode binder = linearBinder.buttonBinder(extraStyle);
        return binder;
    }

    /**
     * Sets equal left and right layout margins, not padding, to dim; left and right do not swap in
     * right-to-left layouts.
     */
    public static CompositeProperty createPaddedStyle(Dimension dim) {
        Node[] marginChildren = new Node[2];
        marginChildren[0] = LayoutFactory.layoutMarginLeft(dim);
        marginChildren[1] = LayoutFactory.layoutMarginRight(dim);
        return new CompositeProperty(marginChildren);
    }

    /**
     * Sets equal top and bottom layout margins to dim.
     */
    public static CompositeProperty createMarginStyle(Dimension dim) {
        Node[] marginChildren = new Node[2];
        marginChildren[0] = LayoutFactory.layoutMarginTop(dim);
        marginChildren[1] = LayoutFactory.layoutMarginBottom(dim);
        return new CompositeProperty(marginChildren);
    }

    /**
     * Start and end layout margins, each built by SumFloatSpec from the shared full-bleed value
     * and 20 units (5121 = (20 << 8) | 1).
     */
    public static CompositeProperty createSelectableStyle() {
        DimensionValue extra = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
        Node[] marginChildren = new Node[2];
        Dimension[] startParts = new Dimension[2];
        if (FullBleedCardStyle.start == null) {
            FullBleedCardStyle.start = new FullBleedCardStyle(false);
        }
        startParts[0] = FullBleedCardStyle.start;
        startParts[1] = extra;
        marginChildren[0] = LayoutFactory.layoutMarginStart(new SumFloatSpec(startParts, startParts));
        Dimension[] endParts = new Dimension[2];
        if (FullBleedCardStyle.end == null) {
            FullBleedCardStyle.end = new FullBleedCardStyle(true);
        }
        endParts[0] = FullBleedCardStyle.end;
        endParts[1] = extra;
        marginChildren[1] = LayoutFactory.layoutMarginEnd(new SumFloatSpec(endParts, endParts));
        return new CompositeProperty(marginChildren);
    }

    /**
     * Start and end padding equal to the shared full-bleed values alone, with nothing added.
     */
    public static CompositeProperty createStateStyle() {
        Node[] paddingChildren = new Node[2];
        if (FullBleedCardStyle.start == null) {
            FullBleedCardStyle.start = new FullBleedCardStyle(false);
        }
        paddingChildren[0] = LayoutFactory.paddingStart(FullBleedCardStyle.start);
        if (FullBleedCardStyle.end == null) {
            FullBleedCardStyle.end = new FullBleedCardStyle(true);
        }
        paddingChildren[1] = LayoutFactory.paddingEnd(FullBleedCardStyle.end);
        return new CompositeProperty(paddingChildren);
    }

    /**
     * Start and end padding, each built by SumFloatSpec from the shared full-bleed value and dim;
     * createCarouselItem and createDefaultStyle both build on it.
     */
    public static CompositeProperty createStatefulStyle(Dimension dim) {
        Node[] paddingChildren = new Node[2];
        Dimension[] startParts = new Dimension[2];
        if (FullBleedCardStyle.start == null) {
            FullBleedCardStyle.start = new FullBleedCardStyle(false);
        }
        startParts[0] = FullBleedCardStyle.start;
        startParts[1] = dim;
        paddingChildren[0] = LayoutFactory.paddingStart(new SumFloatSpec(startParts, startParts));
        Dimension[] endParts = new Dimension[2];
        if (FullBleedCardStyle.end == null) {
            FullBleedCardStyle.end = new FullBleedCardStyle(true);
        }
        endParts[0] = FullBleedCardStyle.end;
        endParts[1] = dim;
        paddingChildren[1] = LayoutFactory.paddingEnd(new SumFloatSpec(endParts, endParts));
        return new CompositeProperty(paddingChildren);
    }

    /**
     * Same as createStatefulStyle with dim fixed at 20 units (5121 = (20 << 8) | 1).
     */
    public static CompositeProperty createDefaultStyle() {
        return createStatefulStyle(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    }

    /**
     * Despite the array name, this sets top and bottom padding, not margins, to dim.
     */
    public static CompositeProperty createVisibilityStyle(Dimension dim) {
        Node[] marginChildren = new Node[2];
        marginChildren[0] = LayoutFactory.paddingTop(dim);
        marginChildren[1] = LayoutFactory.paddingBottom(dim);
        return new CompositeProperty(marginChildren);
    }

    /**
     * A 1-unit elevation (257 = (1 << 8) | 1), typed for any ViewModel so callers can drop it into
     * any property list.
     */
    public static <T extends ViewModel> Property2<T> createBorderSpec() {
        return LayoutFactory.elevation(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    }

    /**
     * A frame filling its parent in both directions, with the scrim colour as its only content.
     */
    public static PropertyNode createScrimStyle() {
        Node[] children = new Node[3];
        children[0] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_scrim));
        children[1] = LayoutFactory.layoutHeight(-1);
        children[2] = LayoutFactory.layoutWidth(-1);
        return LayoutFactory.frameLayoutBinder(children);
    }

    /**
     * Assistive chip with a transparent colour argument and the filled-chip text appearance; icon,
     * clickHandler and loggingParams may be null and are passed straight through, and extras go to
     * wrapChipWithStyle.
     */
    public static PropertyNode createChip(@Nullable final DrawableValue icon, final StringSpec title, @Nullable final DefaultInstanceHolder clickHandler, @Nullable final Ue3LoggingParams loggingParams, Node... extras) {
        return ChipComponentFactory.wrapChipWithStyle(ChipComponentFactory.buildAssistiveChip(icon,
                AndroidResource.cachedColor(R.color.google_transparent), null, Boolean.valueOf(true),
                Boolean.valueOf(false), LayoutFactory.textSpec(title), ChipComponentFactory.getFilledChipTextAppearance()),
                clickHandler,
                loggingParams,
                extras);
    }

    /**
     * fitsSystemWindows plus AccessibilityRefresher registered through onPreDrawApply, so the view
     * is passed to setHeading through that listener.
     */
    public static CompositeProperty createEnabledStyle() {
        Node[] styleChildren = new Node[2];
        styleChildren[0] = LayoutFactory.fitsSystemWindows(Boolean.valueOf(true));
        styleChildren[1] = LayoutFactory.onPreDrawApply(AccessibilityRefresher.instance);
        return new CompositeProperty(styleChildren);
    }

    /**
     * A two-layer drawable: a 36-unit oval ring (9217 = (36 << 8) | 1) stroked 1 unit wide in
     * strokeColor at index 0, and the icon tinted with accentColor and scaled by 0.5555556 at
     * index 1.
     */
    public static DrawableValue createStrokedBorder(DrawableValue icon, ColorValue2 accentColor, ColorValue2 strokeColor) {
        DrawableValue tinted = AndroidResource.tintedDrawable(icon, accentColor);
        DrawableValue[] drawables = new DrawableValue[2];
        OvalShapeSpec shape = new OvalShapeSpec(new Object[0]);
        DimensionValue strokeWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        drawables[0] = DrawableFactory.sizedDrawable(DrawableFactory.shapeDrawable(shape, strokeColor, Paint.Style.STROKE, strokeWidth),
                new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217),
                new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        drawables[1] = DrawableFactory.scaledDrawable(tinted, 0.5555556F);
        return new LayerValue(drawables, drawables);
    }

    /**
     * The returned delegate labels the click action with
     * OFFERINGS_MEDIA_CAROUSEL_ITEM_ACTION_DESCRIPTION.
     */
    public static View.AccessibilityDelegate createAccessibilityDelegate(int actionId) {
        return new DescriptionAccessibilityDelegate(R.string.OFFERINGS_MEDIA_CAROUSEL_ITEM_ACTION_DESCRIPTION);
    }

    /**
     * Builds an outlined text field with a fixed hint (no hint animation), 24-unit top and 8-unit
     * bottom margins, and an inner TextInputEditText that behaves as a tap target; extraStyles are
     * attached through buttonBinder.
     */
    public static PropertyNode createTextField(CharSequence hint, String editText, DefaultInstanceHolder clickHandler, EventCode eventCode, Node... extraStyles) {
        Node[] fieldChildren = new Node[5];
        fieldChildren[0] = TextFieldLayouts.hint(hint);
        fieldChildren[1] = TextFieldLayouts.hintAnimationEnabled(Boolean.valueOf(false));
        fieldChildren[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        fieldChildren[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        Class<TextInputEditText> editClass = TextInputEditText.class;
        Node[] editChildren = new Node[9];
        editChildren[0] = LayoutFactory.text(editText);
        // Taps go to clickHandler and are logged with eventCode through the visual element.
        editChildren[1] = LayoutFactory.onClick(clickHandler);
        editChildren[2] = VisualElements.visualElement(eventCode);
        editChildren[3] = LayoutFactory.singleLine(Boolean.valueOf(true));
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, so the text follows the layout direction.
        editChildren[4] = LayoutFactory.textAlignment(5);
        // With focus and long-click disabled the field never takes keyboard focus or shows text
        // selection, so a tap only reaches the onClick handler.
        editChildren[5] = LayoutFactory.focusable(Boolean.valueOf(false));
        editChildren[6] = LayoutFactory.focusableInTouchMode(Boolean.valueOf(false));
        editChildren[7] = LayoutFactory.longClickable(Boolean.valueOf(false));
        DefaultOptions defaultOptions = DefaultOptions.DEFAULT;
        int iconRes = R.raw.ic_chevron_right_black;
        // The chevron is wrapped as an IconDrawable, tinted grey600, then wrapped in
        // LargeScreenDrawable and set as the end drawable.
        IconDrawable iconDrawable = new IconDrawable(new Object[]{Integer.valueOf(iconRes), defaultOptions}, iconRes, defaultOptions);
        DrawableValue tinted = AndroidResource.tintedDrawable(iconDrawable, AndroidResource.cachedColor(R.color.google_grey600));
        DrawableValue value = tinted;
        LargeScreenDrawable iconContainer = new LargeScreenDrawable(new Object[]{value}, value);
        editChildren[8] = LayoutFactory.drawableEnd(iconContainer);
        ViewTypeNode editNode = new ViewTypeNode(editClass, editChildren);
        fieldChildren[4] = editNode;
        PropertyNode fieldNode = TextFieldLayouts.outlinedTextField(fieldChildren);
        PropertyNode bound = fieldNode.buttonBinder(extraStyles);
        return bound;
    }

    /**
     * Returns a provider, not a decoration: pixel conversion waits until resolve supplies a
     * Context.
     */
    public static ValueProvider<ViewModel, RecyclerView.ItemDecoration> createStyleFactory(Dimension style) {
        SingleStyleFactory factory = new SingleStyleFactory(style);
        return factory;
    }

    /**
     * The dimensions are stored reversed. Tracing (a, b, c): the provider holds first = c and
     * third = a, createGridLayoutManager gets (c, b, a) and builds SpacingItemDecoration2 from b,
     * a and c in pixels, in that order.
     */
    public static ValueProvider<ViewModel, RecyclerView.ItemDecoration> createTripleStyleFactory(Dimension dim1, Dimension dim2, Dimension dim3) {
        TripleStyleFactory factory = new TripleStyleFactory(dim3, dim2, dim1);
        return factory;
    }

    /**
     * Converts the three dimensions to pixel offsets for this context and builds a
     * SpacingItemDecoration2 with them reordered as (second, third, first) plus a direction flag.
     */
    static final RecyclerView.ItemDecoration createGridLayoutManager(Dimension firstDimension, Dimension secondDimension, Dimension thirdDimension, Context context) {
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        // 0xc0 and 0x80 are Configuration's layout-direction mask and right-to-left value, so the
        // flag passed on is true only when the layout is right-to-left.
        int widthScreenLayout = config.screenLayout & 0xc0;
        int isWider = 0;
        if (widthScreenLayout == 0x80) {
            isWider = 1;
        }
        int dim1 = firstDimension.getPixelOffset(context);
        int dim2 = secondDimension.getPixelOffset(context);
        int dim3 = thirdDimension.getPixelOffset(context);
        SpacingItemDecoration2 layout = new SpacingItemDecoration2(dim2, dim3, dim1, isWider != 0);
        return layout;
    }

    /**
     * Resolves one dimension to pixels for this context and wraps it in a uniform
     * SpacingItemDecoration.
     */
    static final RecyclerView.ItemDecoration createSpacingDecoration(Dimension style, Context context) {
        int spacing = style.getPixelOffset(context);
        SpacingItemDecoration decor = new SpacingItemDecoration(spacing);
        return decor;
    }

    /**
     * Reached through AccessibilityRefresher for views styled with createEnabledStyle; it passes
     * the view straight to ac.v.
     */
    static final void setHeading(View view) {
        android.support.v4.view.ac.v(view);
    }
}
