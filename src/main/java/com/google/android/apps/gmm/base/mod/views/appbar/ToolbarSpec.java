/*
 * Describes, as a tree of curvular nodes, the layout of an app bar. A full-width row holds a
 * leading action button, a weighted middle column for title and description, a horizontal overflow
 * area and a trailing overflow button; a progress bar frame is stacked at the bottom of the same
 * frame. The static Placeholder keys mark the nodes that a bound view model fills in. getLayout
 * assembles the tree from the private builders buildPaddedLayout and buildActionButton and from
 * buildContent, which a subclass may override to replace the middle column. buildTitleStyle and
 * buildAvatarImage are public static so other specs can reuse the same styling.
 */
package com.google.android.apps.gmm.base.mod.views.appbar;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.widget.ProgressBarNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class ToolbarSpec extends ViewModelBinder<ViewHolderItem> {
    /**
     * Placeholder keys created once in the static initializer. getLayout and buildContent pass
     * them to LayoutFactory.imageBinding to mark the nodes a view model fills in, so binding code
     * must use these same objects.
     */
    public static final Placeholder menuButtonKey;
    public static final Placeholder leftButtonKey;
    public static final Placeholder rightContentKey;
    public static final Placeholder subtitleKey;
    public static final Placeholder primaryTextKey;
    public static final Placeholder descriptionKey;
    public static final Placeholder elevationKey;
    public static final Placeholder spacingKey;
    public static final Placeholder overflowKey;
    public static final Placeholder overflowIconKey;
    public static final Placeholder overflowButtonKey;
    public static final Placeholder menuItemKey;
    public static final Placeholder backKey;

    /**
     * Wraps content in a FrameLayout sized wrap_content both ways. The same four-value padding is
     * set through both padding and paddingAlt, and the background comes from
     * Typography.borderProperty. The caller's extra props, such as a placeholder binding or an end
     * margin, are then added to the frame node through withProperties, not to the inner content.
     */
    private static PropertyNode buildPaddedLayout(PropertyNode content, Node... props) {
        Node[] nodes = new Node[6];
        // -2 is Android's ViewGroup.LayoutParams.WRAP_CONTENT, used here for both height and
        // width.
        Integer allWrapContent = -2;
        nodes[0] = LayoutFactory.layoutHeight(allWrapContent);
        nodes[1] = LayoutFactory.layoutWidth(allWrapContent);
        // DoubleMath.isMathematicalInteger is true for a whole number like 4.0 or 8.0, so the
        // negated condition is false and each ternary yields its literal, here 1025 or 2049. The
        // same pattern recurs throughout this class. The OrientedDimen receives the first value
        // twice, then the second value twice.
        nodes[2] = LayoutFactory.padding(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049), new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
        // paddingAlt receives an OrientedDimen equal to the one above, so both padding properties
        // carry the same values.
        nodes[3] = LayoutFactory.paddingAlt(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049), new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
        nodes[4] = LayoutFactory.backgroundDrawable(Typography.borderProperty());
        nodes[5] = content;
        return LayoutFactory.frameLayoutBinder(nodes).withProperties(props);
    }

    /**
     * Builds an ImageView sized by ModSpacing.createTouchTarget48 in both directions, with uniform
     * padding and CENTER scale type, so the drawable is centered unscaled inside the touch area.
     * Props carry the placeholder binding and, for the overflow button, its icon, hint and tint.
     */
    private static PropertyNode buildActionButton(Node... props) {
        return LayoutFactory.imageViewBinder(new Node[]{LayoutFactory.layoutHeight((Sizeable) ModSpacing.createTouchTarget48()), LayoutFactory.layoutWidth((Sizeable) ModSpacing.createTouchTarget48()), LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)), LayoutFactory.scaleType(ImageView.ScaleType.CENTER)}).withProperties(props);
    }

    /**
     * Assembles the full tree: a root LinearLayout holding one FrameLayout, which stacks the
     * toolbar row and the progress bar frame. The two padding specs are computed first because the
     * toolbar row uses them.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Edge padding built from FullBleedCardStyle.instance plus a fixed value. The narrow pair
        // uses 1025 and the wide pair 3073, each passed to SumFloatSpec with the same array as
        // both arguments.
        Dimension[] fullBleedNarrow = new Dimension[2];
        // FullBleedCardStyle.instance is a shared static created on first use with true and reused
        // afterwards. The identical check before fullBleedWide then finds it already set.
        if (FullBleedCardStyle.instance == null) {
            FullBleedCardStyle.instance = new FullBleedCardStyle(true);
        }
        fullBleedNarrow[0] = FullBleedCardStyle.instance;
        fullBleedNarrow[1] = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        SumFloatSpec fullBleedNarrowSum = new SumFloatSpec(fullBleedNarrow, fullBleedNarrow);
        Dimension[] fullBleedWide = new Dimension[2];
        if (FullBleedCardStyle.instance == null) {
            FullBleedCardStyle.instance = new FullBleedCardStyle(true);
        }
        fullBleedWide[0] = FullBleedCardStyle.instance;
        fullBleedWide[1] = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
        SumFloatSpec fullBleedWideSum = new SumFloatSpec(fullBleedWide, fullBleedWide);
        // The four arguments run narrow, narrow, wide, wide, the same order as the fixed
        // OrientedDimen in buildPaddedLayout.
        OrientedDimen fullBleedPadding = new OrientedDimen(fullBleedNarrowSum, fullBleedNarrowSum, fullBleedWideSum, fullBleedWideSum);
        // Same construction as fullBleedPadding, but from FullBleedCardStyle.plainInstance, the
        // variant created with false. It is kept in its own static field, so the two styles never
        // share an instance.
        Dimension[] plainNarrow = new Dimension[2];
        if (FullBleedCardStyle.plainInstance == null) {
            FullBleedCardStyle.plainInstance = new FullBleedCardStyle(false);
        }
        plainNarrow[0] = FullBleedCardStyle.plainInstance;
        plainNarrow[1] = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        SumFloatSpec plainNarrowSum = new SumFloatSpec(plainNarrow, plainNarrow);
        Dimension[] plainWide = new Dimension[2];
        if (FullBleedCardStyle.plainInstance == null) {
            FullBleedCardStyle.plainInstance = new FullBleedCardStyle(false);
        }
        plainWide[0] = FullBleedCardStyle.plainInstance;
        plainWide[1] = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
        SumFloatSpec plainWideSum = new SumFloatSpec(plainWide, plainWide);
        OrientedDimen plainPadding = new OrientedDimen(plainNarrowSum, plainNarrowSum, plainWideSum, plainWideSum);
        // rootNodes, containerNodes, toolbarNodes and progressNodes are each sized to exactly the
        // slots filled below. Adding a node means enlarging its array, and an unfilled slot stays
        // null.
        Node[] rootNodes = new Node[3];
        Integer wrapContent = -2;
        rootNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        // -1 is Android's MATCH_PARENT, so the root, container, toolbar row and progress frame
        // span the parent's full width.
        Integer matchParent = -1;
        rootNodes[1] = LayoutFactory.layoutWidth(matchParent);
        Node[] containerNodes = new Node[4];
        containerNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        containerNodes[1] = LayoutFactory.layoutWidth(matchParent);
        // The toolbar row has eleven nodes. The first seven are properties of the row itself; the
        // last four are its children in order: leading button, content column, overflow area and
        // overflow button.
        Node[] toolbarNodes = new Node[11];
        toolbarNodes[0] = LayoutFactory.imageBinding(backKey);
        toolbarNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        toolbarNodes[2] = LayoutFactory.layoutWidth(matchParent);
        // 16 is Android's Gravity.CENTER_VERTICAL, so the row's children are centered vertically.
        toolbarNodes[3] = LayoutFactory.gravity(Integer.valueOf(16));
        // Both paddingEdges and padding are set on the row, one from the full-bleed style and one
        // from the plain style.
        toolbarNodes[4] = LayoutFactory.paddingEdges(fullBleedPadding);
        toolbarNodes[5] = LayoutFactory.padding(plainPadding);
        // AppStyleConfig.plainInstance is likewise created lazily, with false, and then shared.
        if (AppStyleConfig.plainInstance == null) {
            AppStyleConfig.plainInstance = new AppStyleConfig(false);
        }
        toolbarNodes[6] = LayoutFactory.textColor(AppStyleConfig.plainInstance);
        // Leading slot: the image view is bound to leftButtonKey, while its padded frame is bound
        // to menuButtonKey and gets an end margin of 2049.
        toolbarNodes[7] = buildPaddedLayout(buildActionButton(new Node[]{LayoutFactory.imageBinding(leftButtonKey)}), new Node[]{LayoutFactory.imageBinding(menuButtonKey), LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))});
        // Calls the overridable buildContent, so a subclass can change the middle column without
        // touching the rest of the row.
        toolbarNodes[8] = this.buildContent();
        // Overflow area: a LinearLayout with orientation 0 (horizontal), bound to overflowKey and
        // padded with the same values as buildPaddedLayout. It gets no children in this tree.
        toolbarNodes[9] = LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.imageBinding(overflowKey), LayoutFactory.orientation(Integer.valueOf(0)), LayoutFactory.padding(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049), new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))), LayoutFactory.paddingAlt(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049), new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)))});
        // Trailing overflow button: its icon, accessibility hint and tint are fixed here. The
        // image is bound to overflowButtonKey and its padded frame to overflowIconKey.
        toolbarNodes[10] = buildPaddedLayout(buildActionButton(new Node[]{LayoutFactory.imageBinding(overflowButtonKey), LayoutFactory.src(Integer.valueOf(R.drawable.ic_qu_appbar_overflow)), LayoutFactory.hint(AndroidResource.stringRes(R.string.ACCESSIBILITY_OVERFLOW_MENU)), LayoutFactory.tint(AndroidResource.colorRes(R.color.qu_grey_white_1000))}), new Node[]{LayoutFactory.imageBinding(overflowIconKey)});
        containerNodes[2] = LayoutFactory.linearLayoutBinder(toolbarNodes);
        // Progress frame: fixed height 513, full width, and layout gravity 80 (Gravity.BOTTOM), so
        // it sits at the bottom edge of the container frame. Being drawn after the toolbar row, it
        // overlaps the row's lower edge.
        Node[] progressNodes = new Node[4];
        progressNodes[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        progressNodes[1] = LayoutFactory.layoutWidth(matchParent);
        progressNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(80));
        ColorValue2 progressColor = AndroidResource.colorRes(R.color.google_blue600);
        // The progress bar gets a background color and the menuItemKey binding; its progress color
        // goes to ProgressBarNode as a separate argument.
        Node[] progressBarNodes = {LayoutFactory.backgroundColor(AndroidResource.colorRes(R.color.google_grey100)), LayoutFactory.imageBinding(menuItemKey)};
        progressNodes[3] = new ProgressBarNode(progressBarNodes, progressColor);
        containerNodes[3] = LayoutFactory.frameLayoutBinder(progressNodes);
        rootNodes[2] = LayoutFactory.frameLayoutBinder(containerNodes);
        return LayoutFactory.linearLayoutBinder(rootNodes);
    }

    /**
     * Builds the middle column: a vertical LinearLayout (orientation 1) with width 0 and weight 1,
     * so in the horizontal toolbar row it takes whatever width the side elements leave. Its two
     * children are a centered title row and an end-ellipsized description.
     */
    public PropertyNode buildContent() {
        // The last two slots start as null and are filled with the child views below before the
        // array reaches linearLayoutBinder.
        Node[] nodes = new Node[]{LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.layoutWidth(Integer.valueOf(0)),
                LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
                LayoutFactory.imageBinding(elevationKey), null, null};
        // Title row: wrap_content both ways, centered by 17 (Gravity.CENTER) both for its own
        // content and within the column.
        Node[] titleNodes = new Node[6];
        Integer wrapContent = -2;
        titleNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        titleNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer center = 17;
        titleNodes[2] = LayoutFactory.gravity(center);
        titleNodes[3] = LayoutFactory.layoutGravity(center);
        // A FrameLayout bound to primaryTextKey holds the avatar image, which is bound to
        // subtitleKey.
        titleNodes[4] = LayoutFactory.frameLayoutBinder(new Node[]{LayoutFactory.imageBinding(primaryTextKey),
                buildAvatarImage(new Node[]{LayoutFactory.imageBinding(subtitleKey)})});
        // After the frame, the row holds a title text styled by buildTitleStyle and bound to
        // rightContentKey.
        titleNodes[5] = buildTitleStyle(LayoutFactory.imageBinding(rightContentKey));
        nodes[8] = LayoutFactory.linearLayoutBinder(titleNodes);
        // Description text: body1 typography, end ellipsis, a fixed color and textAlignment 4
        // (View.TEXT_ALIGNMENT_CENTER), bound to descriptionKey.
        nodes[9] = LayoutFactory.textViewBinder(LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                Typography.body1Style(),
                LayoutFactory.textColor(AndroidResource.colorRes(R.color.qu_grey_white_1000)),
                LayoutFactory.textAlignment(Integer.valueOf(4))).withProperties(new Node[]{LayoutFactory.imageBinding(descriptionKey)});
        return LayoutFactory.linearLayoutBinder(nodes);
    }

    /**
     * Returns a TextView with the GoogleMaterial Headline6 text appearance, end ellipsis, a fixed
     * text color and centered alignment; callers attach their own bindings through props.
     */
    public static PropertyNode buildTitleStyle(Node... props) {
        return LayoutFactory.textViewBinder(LayoutFactory.textAppearance(AndroidResource.styleRes(R.style.TextAppearance_GoogleMaterial_Headline6)), LayoutFactory.ellipsize(TextUtils.TruncateAt.END), LayoutFactory.textColor(AndroidResource.colorRes(R.color.qu_grey_white_1000)), LayoutFactory.textAlignment(Integer.valueOf(4))).withProperties(props);
    }

    /**
     * Returns a WebImageView with equal width and height, an end margin from
     * ModSpacing.createInset8 and FIT_CENTER scaling, which fits the image inside the box while
     * keeping its aspect ratio.
     */
    public static PropertyNode buildAvatarImage(Node... props) {
        return WebImageView.layout(new Node[]{LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                LayoutFactory.layoutMarginEnd(ModSpacing.createInset8()),
                LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER)}).withProperties(props);
    }

    static {
        // Each key is a distinct Placeholder instance, assigned once here before any layout can be
        // built.
        menuButtonKey = new Placeholder();
        leftButtonKey = new Placeholder();
        rightContentKey = new Placeholder();
        subtitleKey = new Placeholder();
        primaryTextKey = new Placeholder();
        descriptionKey = new Placeholder();
        elevationKey = new Placeholder();
        spacingKey = new Placeholder();
        overflowKey = new Placeholder();
        overflowIconKey = new Placeholder();
        overflowButtonKey = new Placeholder();
        menuItemKey = new Placeholder();
        backKey = new Placeholder();
    }
}
