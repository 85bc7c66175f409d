/*
 * Builds the popup's content as a vertical column: a top shadow strip, then a row holding a left
 * shadow strip, the tooltip text and a right shadow strip, then a bottom shadow strip. The text is
 * a LinkTextView showing the model's title in grey, with blue links on a white background, padded
 * and capped in width. Everything outside that white area is shadow drawables. TooltipBinder
 * inflates this layout for each popup, and ViewModelTypeResolverImpl names TooltipModel as its
 * model type.
 */
package com.google.android.apps.gmm.gsashared.common.views.tooltip.layout;

import android.view.Gravity;

import com.google.android.apps.gmm.gsashared.common.views.accessibility.linktextview.LinkTextView;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of the tooltip popup: the tooltip text surrounded by shadow drawables. */
public class TooltipShadowLayout extends ViewModelBinder<TooltipModel> {

  /**
   * Thickness of the right and bottom shadow strips; built once at class load and shared by every
   * instance.
   */
  private static final Sizeable edgeOffset = new DimensionValue(!a_2.a(2.0)
      ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);

  /**
   * Thickness of the top and left strips, built from its own constant rather than from edgeOffset.
   */
  private static final Sizeable centerOffset = new DimensionValue(!a_2.a(1.0)
      ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);

  @Override
  protected PropertyNode getLayout() {
    // Despite its name this is the column's own width. With -2 (wrap content) in both dimensions,
    // the popup is only as big as its text plus shadows, and orientation 1 stacks the children
    // vertically.
    Node verticalBinder = LayoutFactory.layoutWidthParam(-2);
    Node layoutHeight = LayoutFactory.layoutHeightParam(-2);
    Node orientation = LayoutFactory.orientation(Integer.valueOf(1));

    // The top strip matches the column width (-1) so it spans the row below; its end padding uses
    // the same value as centerOffset.
    Node topWidth = LayoutFactory.layoutWidthParam(-1);
    Node topHeight = LayoutFactory.layoutHeight(centerOffset);
    Node topEndPadding = LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(1.0)
        ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    Node topDrawable = LayoutFactory.src(R.drawable.generic_above_shadow);

    Node middleBinding = LayoutFactory.imageViewBinder(
        topWidth, topHeight, topEndPadding, topDrawable);

    // These wrap-content params belong to the middle row, not the left strip; the row sets no
    // orientation, unlike the outer column.
    Node leftWidth = LayoutFactory.layoutWidthParam(-2);
    Node leftHeight = LayoutFactory.layoutHeightParam(-2);
    Node leftLayoutWidth = LayoutFactory.layoutWidth(centerOffset);
    // Matching the row height lets the left shadow run the full height of the text, however many
    // lines it wraps to.
    Node leftLayoutHeight = LayoutFactory.layoutHeightParam(-1);
    Node leftDrawable = LayoutFactory.src(Integer.valueOf(R.drawable.generic_left_shadow));

    Node leftBinding = LayoutFactory.imageViewBinder(
        leftLayoutWidth, leftLayoutHeight, leftDrawable);

    Node iconHeight = LayoutFactory.layoutHeightParam(-2);
    Node iconWidth = LayoutFactory.layoutWidthParam(-2);
    // The text wraps its content up to this width, beyond which it breaks onto more lines.
    Node iconMaxWidth = LayoutFactory.maxWidth(new DimensionValue(!a_2.a(200.0)
        ? (a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201));

    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (TooltipModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The displayed text is the model's title; the body is not shown in the popup.
    Node iconDrawable = LayoutFactory.text(viewModelProxy.getTitle());
    Node titleGravity = LayoutFactory.gravity(Integer.valueOf(Gravity.START));
    Node bodyColor = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_grey600));
    Node linkTextColor =
        LayoutFactory.textColorLink(AndroidResource.cachedColor(R.color.quantum_googblue500));
    // Only the text view is white, so the shadow strips around it stay visible as the popup's
    // edge.
    Node backgroundColor =
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.quantum_white_100));

    DimensionValue tooltipPaddingStart = new DimensionValue(!a_2.a(12.0)
        ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    DimensionValue tooltipPaddingTop = new DimensionValue(!a_2.a(10.0)
        ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
    DimensionValue tooltipPaddingEnd = new DimensionValue(!a_2.a(12.0)
        ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    DimensionValue tooltipPaddingBottom = new DimensionValue(!a_2.a(10.0)
        ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);

    // Start and end share one padding expression, top and bottom another.
    Node tooltipBodyPadding = LayoutFactory.padding(
        tooltipPaddingStart, tooltipPaddingTop, tooltipPaddingEnd, tooltipPaddingBottom);

    Node bodyBinding = new ViewTypeNode(
        LinkTextView.class,
        new Node[] {
          iconHeight,
          iconWidth,
          iconMaxWidth,
          iconDrawable,
          titleGravity,
          bodyColor,
          linkTextColor,
          backgroundColor,
          tooltipBodyPadding
        });

    // The right and bottom strips use edgeOffset, while the top and left use centerOffset.
    Node rightWidth = LayoutFactory.layoutWidth(edgeOffset);
    Node rightHeight = LayoutFactory.layoutHeightParam(-1);
    Node rightDrawable = LayoutFactory.src(Integer.valueOf(R.drawable.generic_right_shadow));

    Node rightBinding = LayoutFactory.imageViewBinder(rightWidth, rightHeight, rightDrawable);

    Node bodyLayout = LayoutFactory.linearLayoutBinder(
        leftWidth, leftHeight,
        leftBinding,
        bodyBinding,
        rightBinding);

    Node bottomWidth = LayoutFactory.layoutWidthParam(-1);
    Node bottomHeight = LayoutFactory.layoutHeight(edgeOffset);
    // Same end inset as the top strip, so both horizontal strips stop short of the end side by the
    // same amount.
    Node bottomEndPadding = LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(1.0)
        ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    Node bottomDrawable = LayoutFactory.src(R.drawable.generic_below_shadow);

    Node bottomBinding = LayoutFactory.imageViewBinder(
        bottomWidth, bottomHeight, bottomEndPadding, bottomDrawable);

    // Child order sets the stacking: top strip, text row, bottom strip.
    return LayoutFactory.linearLayoutBinder(
        verticalBinder,
        layoutHeight,
        orientation,
        middleBinding,
        bodyLayout,
        bottomBinding);
  }
}
