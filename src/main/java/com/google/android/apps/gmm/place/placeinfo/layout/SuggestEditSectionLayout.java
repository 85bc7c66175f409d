/*
 * Builds the declarative node tree for the suggest-edit section. The result is a vertical
 * container holding a divider and one clickable edit row. That row's leading cell is the section
 * icon, and its body is a horizontal layout of a title, an optional status line and an optional
 * trailing help icon. The row pieces come from SuggestEditRowBuilder. createSection only wires the
 * caller's values and visibility rules into them, then appends extraNodes to the outer container
 * it returns.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.place.placeinfo.layout.common.SuggestEditRowBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/** This class defines the layout for suggest edit row. */
final class SuggestEditSectionLayout {
  /**
   * onClick is bound to the whole row and onEditClick only to the help icon. The status message,
   * the status color and the edit handler may each be left empty, and each one then hides or falls
   * back as traced below. ue3Params is handed on unchanged to the edit row.
   */
  static PropertyNode createSection(
          DrawableValue sectionIcon,
          @f.a.a_2 DefaultInstanceHolder onClick,
          CharSequence title,
          @f.a.a_2 CharSequence statusMessage,
          @f.a.a_2 ColorValue2 statusColor,
          @f.a.a_2 DefaultInstanceHolder onEditClick,
          @f.a.a_2 Ue3LoggingParams ue3Params,
          Node... extraNodes) {
    // The icon cell comes from buildAddressRow, and gravity(16) is passed as one of its extra
    // nodes, so it is appended after the cell's own width, height and padding.
    PropertyNode buildAddressRow = SuggestEditRowBuilder.buildAddressRow(sectionIcon
        , new Node[]{LayoutFactory.gravity(16)});
    // The title is a one-line, end-ellipsized body1 text from buildTextRow, with the black87 color
    // and an alignment added as extras.
    PropertyNode buildTextRow = SuggestEditRowBuilder.buildTextRow(title
        , new Node[]{Typography.black87Color(), LayoutFactory.textAlignment(5)});
    // The status line uses statusColor unless Evaluators.isEmpty3 reports it empty, in which case
    // it falls back to the black54 typography color. The whole line is set gone when isEmpty3
    // reports statusMessage empty, which leaves only the title in the column.
    PropertyNode buildTextRow1 = SuggestEditRowBuilder.buildTextRow(statusMessage
        , Evaluators.selectNode(Evaluators.isEmpty3(statusColor)
            , Typography.black54Color(), LayoutFactory.textColor(statusColor))
        , LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(4.0) ? (a_2
        .a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025))
        , LayoutFactory.textAlignment(5)
        , LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(statusMessage)));
    // The help image is set gone exactly when onEditClick is null, so it appears only when there
    // is a handler to run. Its height and width both come from fabSize, and its weight is 0, so it
    // keeps that size while the text column takes the rest of the row.
    PropertyNode educationIcon = LayoutFactory.imageViewBinder(LayoutFactory.layoutHeight((Sizeable)Dimensions.fabSize())
        , LayoutFactory.layoutWidth((Sizeable)Dimensions.fabSize())
        , LayoutFactory.layoutWeight(Float.valueOf(0.0f))
        , LayoutFactory.paddingTop(Dimensions.mediumSize())
        , LayoutFactory.paddingBottom(Dimensions.mediumSize())
        , LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_OVERFLOW_INFO))
        , LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_help_black_24,
            AndroidResource.cachedColor(R.color.qu_grey_500)))
        , LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE)
        , LayoutFactory.clickable(true)
        , LayoutFactory.onClick(onEditClick)
        , LayoutFactory.backgroundDrawable(Typography.primaryTextProperty())
        , LayoutFactory.visibilityToggleGone(Boolean.valueOf(onEditClick == null)));
    // The inner vertical column has weight 1, so it absorbs whatever width the help icon leaves.
    // Title and status are stacked in that order, with equal top and bottom padding.
    PropertyNode linearLayoutBinder = LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(0)
            , LayoutFactory.layoutWidth(-1)
            , LayoutFactory.gravity(16)
            , LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(4.0) ? (a_2
        .a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025))
            , LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(1)
                    , LayoutFactory.layoutWidth(-1)
                    , LayoutFactory.layoutWeight(Float.valueOf(1.0f))
                    , LayoutFactory.paddingTop(new DimensionValue(!a_2.a(12.0) ?
                        (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                            : 3073))
                    , LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(12.0) ?
                        (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                            : 3073))
                    , buildTextRow
                    , buildTextRow1)
            , educationIcon);
    // Both values are fetched once because they feed the DifferenceFloatSpec for the edit row's
    // end padding below.
    Dimension defaultPaddings = Dimensions.defaultPaddings();
    DimensionValue mediumSize = Dimensions.mediumSize();
    Node[] objArr = new Node[4];
    objArr[0] = LayoutFactory.orientation(1);
    objArr[1] = LayoutFactory.layoutWidth(-1);
    objArr[2] = DefaultDividerLayout.buildDividerLayout(false);
    // Arguments traced: enabled true, divider false, education icon false, no long-click listener.
    // Because showEducationIcon is false, buildEditRow also applies its minimum height. The
    // paddingEnd given here is appended after the one buildEditRow sets from defaultPaddings.
    objArr[3] = SuggestEditRowBuilder.buildEditRow(true, onClick, false, false, null
        , ue3Params, buildAddressRow, linearLayoutBinder, LayoutFactory.paddingEnd(new DifferenceFloatSpec(new Object[]{
            defaultPaddings, mediumSize},
                defaultPaddings, mediumSize))
        , LayoutFactory.gravity(16));
    // extraNodes land on the outer container, after the divider and the edit row, not on the row
    // itself.
    return LayoutFactory.linearLayoutBinder(objArr).addAll(extraNodes);
  }

}
