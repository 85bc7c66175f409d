/*
 * Builds the node tree for one row of a layers list: an icon, then a weighted text column with a
 * title and a subtitle, all on a clickable root linear layout. buildLayerRow is the entry point.
 * It calls buildHeaderRow for the icon and buildTitleRow once for each text line, then passes the
 * resulting nodes to buildIconRow, which supplies the root. The enabled and multi-line flags reach
 * the icon, the title and the subtitle, so the icon's tint and both text colours switch together.
 * Each builder appends its trailing varargs last, so callers can add properties or children to the
 * node it returns.
 */
package com.google.android.apps.gmm.layers;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public final class LayerItemViews {

    /**
     * The four entries of nodes are the root's width and height, then its two children. The
     * caller's others are appended after them, so extra nodes land after the text column.
     * isChecked is passed to buildTitleRow as its multi-line flag, so a checked row allows a
     * two-line title, while the subtitle stays single-line. Here isMultiLine only picks colours:
     * an enabled row gets blue600 when it is true and grey800 when false, and a disabled row gets
     * grey300 either way.
     */
    public static PropertyNode buildLayerRow(
            @Nullable DrawableValue icon,
            @Nullable CharSequence title,
            Boolean isChecked,
            @Nullable CharSequence subtitle,
            Boolean isEnabled,
            Boolean isMultiLine,
            @Nullable DefaultInstanceHolder instanceHolder,
            Boolean isVisible,
            @Nullable Ue3LoggingParams ue3Params,
            Node... others) {

        // Slots 0 and 1 hold -1 and -2, Android's MATCH_PARENT and WRAP_CONTENT. Slot 2 is a
        // wrap-content frame around the icon, centred vertically by gravity 16 and given 16dp of
        // end padding. Because 16.0 is a whole number, that padding resolves to 4097, which is 16
        // << 8 (4096) plus 1.
        Node[] nodes = new Node[4];
        nodes[0] = LayoutFactory.layoutWidth(-1);
        nodes[1] = LayoutFactory.layoutHeight(-2);

        // Dimensions are packed as complex dp values: whole numbers use radix 23p0, others radix 16p7.
        nodes[2] = LayoutFactory.frameLayoutBinder(
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutGravity(16),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                buildHeaderRow(
                        icon,
                        isEnabled,
                        isMultiLine
                )
        );

        Node[] nodes11 = new Node[0];

        // Zero width with weight 1 makes the column take the width the icon frame and any trailing
        // nodes leave over. Orientation 1 stacks the title above the subtitle, and gravity 8388627
        // is START | CENTER_VERTICAL.
        Node[] nodes1 = new Node[7];
        nodes1[0] = LayoutFactory.layoutWidth(0);
        nodes1[1] = LayoutFactory.layoutWeight(1.0F);
        nodes1[2] = LayoutFactory.layoutHeight(-2);
        nodes1[3] = LayoutFactory.orientation(1);
        nodes1[4] = LayoutFactory.layoutGravity(8388627);

        PropertyNode titleNode = buildTitleRow(
                title,
                isChecked,
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2)),
                Evaluators.selectNode(
                        isEnabled,
                        Evaluators.selectNode(
                                isMultiLine,
                                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600)),
                                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800))
                        ),
                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey300))
                )
        );
        nodes1[5] = titleNode;

        // make one subtitle layout
        Node[] subNodes = new Node[0];
        // Uses the same colour nesting as the title, with isEnabled checked first so a disabled
        // row is always grey300. The enabled single-line colour is mod_grey650 and the appearance
        // is Caption, and the fixed false keeps the subtitle to one line.
        PropertyNode subtitleNode = buildTitleRow(
                subtitle,
                false,
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption)),
                Evaluators.selectNode(
                        isEnabled,
                        Evaluators.selectNode(
                                isMultiLine,
                                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600)),
                                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650))
                        ),
                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey300))
                )
        );

        nodes1[6] = subtitleNode.addAll(subNodes);

        nodes[3] = LayoutFactory.linearLayoutBinder(nodes1).addAll(nodes11);

        PropertyNode rowRootNode = buildIconRow(
                instanceHolder,
                isVisible,
                ue3Params,
                nodes
        );
        return rowRootNode.addAll(others);
    }

    static PropertyNode buildHeaderRow(
            @Nullable DrawableValue icon,
            Boolean isEnabled,
            Boolean isMultiLine,
            Node... others
    ) {
        return LayoutFactory.imageViewBinder(
                LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                Evaluators.selectNode(
                        isEnabled,
                        Evaluators.selectNode(
                                isMultiLine,
                                LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_blue600)),
                                LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_grey700))
                        ),
                        LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_grey300))
                ),
                LayoutFactory.src(icon)
        ).addAll(others);
    }

    /**
     * Builds the row root: a full-width linear layout with no orientation set, so horizontal by
     * Android's default. It is at least 48dp tall (12289 is 48 << 8 plus 1), focusable, uses
     * instanceHolder as its click target and binds ue3Params under UE3_PARAMS. Clickability comes
     * from isVisible, so a row whose visibility flag is false is not clickable.
     */
    public static PropertyNode buildIconRow(
            @Nullable DefaultInstanceHolder instanceHolder,
            Boolean isVisible,
            @Nullable Ue3LoggingParams ue3Params,
            Node... others) {

        Node[] nodes = new Node[7];
        nodes[0] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        nodes[1] = LayoutFactory.layoutWidth(-1);
        nodes[2] = LayoutFactory.onClick(instanceHolder);
        nodes[3] = LayoutFactory.clickable(isVisible);
        nodes[4] = LayoutFactory.focusable(true);
        nodes[5] = Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
        nodes[6] = LayoutFactory.padding(Typography.primaryTextProperty());

        return LayoutFactory.linearLayoutBinder(nodes).addAll(others);
    }

    /**
     * Builds one text line, used for both the title and the subtitle; styling nodes come in
     * through others after the five base properties. isMultiLine swaps a bundled pair of settings:
     * singleLine false with at most 2 lines, or singleLine true with 1 line. In both cases
     * overflow is cut with an end ellipsis, and textAlignment 5 is Android's
     * TEXT_ALIGNMENT_VIEW_START.
     */
    public static PropertyNode buildTitleRow(
            @Nullable CharSequence title,
            Boolean isMultiLine,
            Node... others
    ) {
        Node[] nodes1 = new Node[5];
        nodes1[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(title));
        Node[] multiLineNodes = new Node[2];
        multiLineNodes[0] = LayoutFactory.singleLine(false);
        multiLineNodes[1] = LayoutFactory.maxLines(2);
        Node[] singleLineNodes = new Node[2];
        singleLineNodes[0] = LayoutFactory.singleLine(true);
        singleLineNodes[1] = LayoutFactory.maxLines(1);
        nodes1[1] = Evaluators.selectNode(
                isMultiLine,
                new CompositeProperty(multiLineNodes),
                new CompositeProperty(singleLineNodes)
        );
        nodes1[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        nodes1[3] = LayoutFactory.textAlignment(5);
        nodes1[4] = LayoutFactory.text(title);

        return LayoutFactory.textViewBinder(nodes1).addAll(others);
    }
}
