/*
 * Static helpers that build reusable place-card row fragments as curvular property nodes: a
 * full-width clickable edit row, a single-line text view, and a fixed-width icon cell. Each helper
 * creates its default properties first and then appends the caller's extra nodes with addAll. This
 * lets callers add properties such as color, margin or gravity without copying the defaults.
 * SuggestEditSectionLayout combines all three helpers into one section.
 */
package com.google.android.apps.gmm.place.placeinfo.layout.common;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/** A class for building rows of static widgets in the Place view. */
public final class SuggestEditRowBuilder {

  /**
   * isEnabled picks both the background and the clickability. When it is true, the row gets the
   * primary background drawable and is clickable. When it is false, the row gets a ColorValue(0)
   * background and clickable(false). sectionIcon and sectionContent become the row's contents
   * after its twelve default entries.
   */
  public static PropertyNode buildEditRow(Boolean isEnabled, @f.a.a_2 DefaultInstanceHolder onClick,
                                          Boolean showDivider, Boolean showEducationIcon, @f.a.a_2 DefaultInstanceHolder educationIconClickListener,
                                          @f.a.a_2 Ue3LoggingParams ue3Params, PropertyNode sectionIcon,
                                          PropertyNode sectionContent, Node... extraNodes) {
    Node[] nodeArr = new Node[12];
    // Minimum height is applied only when showEducationIcon is false. When it is true, the slot
    // holds Node.NONE, so the array keeps its fixed length of twelve.
    nodeArr[0] = showEducationIcon.booleanValue() ? Node.NONE : LayoutFactory.minHeight
        (new DimensionValue(!a_2.a(48.0) ? (a_2
            .a(6144.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 12290));
    nodeArr[1] = LayoutFactory.layoutWidth(-1);
    nodeArr[2] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    nodeArr[3] = LayoutFactory.gravity(16);
    nodeArr[4] = Evaluators.selectNode(isEnabled, LayoutFactory.backgroundDrawable(
        Typography.primaryTextProperty()), LayoutFactory.backgroundDrawable(
            (DrawableValue) new ColorValue(0)));
    // Attaches ue3Params to the view under the UE3_PARAMS key through a no-op binding listener, so
    // the row carries the logging params the controller built.
    nodeArr[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params
        , NoOpBindingListener.INSTANCE);
    nodeArr[6] = LayoutFactory.onClick(onClick);
    nodeArr[7] = LayoutFactory.clickable(isEnabled);
    nodeArr[8] = LayoutFactory.onLongClick(educationIconClickListener);
    nodeArr[9] = LayoutFactory.longClickable(showDivider);
    nodeArr[10] = sectionIcon;
    nodeArr[11] = sectionContent;
    // extraNodes are added after sectionIcon and sectionContent, so callers can extend the row
    // without disturbing its defaults.
    return LayoutFactory.linearLayoutBinder(nodeArr).addAll(extraNodes);
  }

  /**
   * Gives every label the same single line, end ellipsis and body1 style. Per-use color, margin,
   * alignment or visibility is passed as extraNodes, as the title and status lines in
   * SuggestEditSectionLayout do.
   */
  public static PropertyNode buildTextRow(@f.a.a_2 CharSequence labelText,
                                          Node... extraNodes) {
    PropertyNode textViewBinder = LayoutFactory.textViewBinder(
        LayoutFactory.maxLines(1), LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            Typography.body1Style(), LayoutFactory.text(labelText));
    return textViewBinder.addAll(extraNodes);
  }

  /**
   * The icon cell's width comes from largePaddings and its start padding from defaultPaddings. It
   * wraps a single image view whose source is iconDrawable.
   */
  public static PropertyNode buildAddressRow(@f.a.a_2 DrawableValue iconDrawable,
                                                           Node... extraNodes) {
    PropertyNode linearLayoutBinder = LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth((Sizeable) Dimensions.largePaddings()), LayoutFactory.layoutHeight(-1),
            LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
            LayoutFactory.imageViewBinder(
                    LayoutFactory.src(iconDrawable)));
    return linearLayoutBinder.addAll(extraNodes);
  }

}
