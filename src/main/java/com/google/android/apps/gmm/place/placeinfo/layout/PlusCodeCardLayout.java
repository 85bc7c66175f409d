/*
 * Builds the view tree for the plus code card: a vertical container, shown only while the view
 * model's shouldShow is true, that holds an optional divider and one horizontal row. The row's
 * weighted left part shows the icon row and the formatted code, copies the code on click and
 * carries the UE3 logging params. Its right part is a fixed-size image button whose click opens
 * the code details. All view-model values come from one cachedViewModel proxy, which is created
 * from the resolved view-model type when first needed and reused afterwards. Only the divider flag
 * is fixed per instance by the constructor.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.place.placeinfo.layout.common.SuggestEditRowBuilder;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoCardItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class PlusCodeCardLayout extends ViewModelBinder<PlaceInfoCardItem> {
  /**
   * Fixed at construction; it toggles only the divider, not the card.
   */
  private final boolean shouldShowDivider;

  PlusCodeCardLayout(Object[] key, boolean shouldShowDivider) {
    super(key);
    this.shouldShowDivider = shouldShowDivider;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Children of the root: orientation 1 (vertical), full width, visibility, divider, then the
    // row.
    Node[] nodes = new Node[5];

    nodes[0] = LayoutFactory.orientation(1);
    nodes[1] = LayoutFactory.layoutWidth(-1);

    // Lazily creates the view-model proxy used to bind properties.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlaceInfoCardItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole card, divider included, is shown or hidden by shouldShow.
    nodes[2] = LayoutFactory.visibilityToggleVisible(this.cachedViewModel.shouldShow());

    // This visibility depends only on the constructor flag, so two cards for the same model can
    // differ in whether they draw the divider.
    nodes[3] = DefaultDividerLayout.buildDividerLayout(false, LayoutFactory.visibilityToggleVisible(shouldShowDivider));

    // The horizontal row (orientation 0) has full width and wrapped height, is at least one FAB
    // size tall, and centers its children vertically with gravity 16.
    Node[] nodes1 = new Node[7];
    nodes1[0] = LayoutFactory.orientation(0);
    nodes1[1] = LayoutFactory.layoutWidth(-1);
    nodes1[2] = LayoutFactory.layoutHeight(-2);
    nodes1[3] = LayoutFactory.minHeight(Dimensions.fabSize());
    nodes1[4] = LayoutFactory.gravity(16);

    Node[] nodes2 = new Node[8];
    // The text part takes width 0 with weight 1, so it fills whatever width the right-hand button
    // leaves.
    nodes2[0] = LayoutFactory.layoutWidth(0);
    nodes2[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    nodes2[2] = LayoutFactory.background(Typography.primaryTextProperty());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlaceInfoCardItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Copies the plus code.
    nodes2[3] = LayoutFactory.onClick(this.cachedViewModel.copyPlusCode());

    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlaceInfoCardItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging params are read from the view model and attached under the UE3 view property,
    // with a listener that does nothing.
    Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams();
    nodes2[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);

    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlaceInfoCardItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The address row shows the view model's icon, with its height set from the small spacing
    // dimension and gravity 16 centering it vertically.
    nodes2[5] = SuggestEditRowBuilder.buildAddressRow(
      cachedViewModel.getIcon(),
      LayoutFactory.layoutHeightSize((Sizeable) Dimensions.smallSpacing()),
      LayoutFactory.layoutGravity(16)
    );

    // The text view for the formatted code shows at most 3 lines, cut with an ellipsis at the end,
    // in body1 style with the same padding above and below.
    Node[] nodes3 = new Node[8];
    nodes3[0] = LayoutFactory.lineSpacingExtra(new DimensionValue(!com.google.common.o.a_2.a(7.0)
        ? (com.google.common.o.a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1794));
    nodes3[1] = LayoutFactory.maxLines(3);
    nodes3[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    Node[] nodes4 = {
        LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))};
    // Top and bottom padding are grouped into one composite property, so they fill a single slot
    // of the text view's properties.
    nodes3[3] = new CompositeProperty(nodes4);
    nodes3[4] = Typography.body1Style();
    nodes3[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlaceInfoCardItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes3[6] = LayoutFactory.text(this.cachedViewModel.getFormattedPlusCode());
    // Alignment 5 is Android's TEXT_ALIGNMENT_VIEW_START, so the code starts at the reading start
    // in both left-to-right and right-to-left layouts.
    nodes3[7] = LayoutFactory.textAlignment(5);
    nodes2[6] = LayoutFactory.textViewBinder(nodes3);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlaceInfoCardItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The content description comes from getTertiaryText, which returns null in PlusCodeCard.
    nodes2[7] = LayoutFactory.contentDescription(cachedViewModel.getTertiaryText());
    nodes1[5] = LayoutFactory.linearLayoutBinder(nodes2);

    // The right-hand frame wraps its width, fills the row's height, and keeps end padding before
    // the row edge.
    Node[] nodes5 = new Node[4];
    nodes5[0] = LayoutFactory.layoutWidth(-2);
    nodes5[1] = LayoutFactory.layoutHeight(-1);
    nodes5[2] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));

    Node[] nodes6 = new Node[13];
    // The image gets PlaceInfoCardItem.VIEW_ID so that openPlusCodeDetail can find this exact view
    // and take the animation start point from its center.
    nodes6[0] = LayoutFactory.imageBinding(PlaceInfoCardItem.VIEW_ID);
    // The image is a square one FAB size wide, matching the row's minimum height, with medium
    // padding above and below.
    nodes6[1] = LayoutFactory.layoutHeightSize((Sizeable) Dimensions.fabSize());
    nodes6[2] = LayoutFactory.layoutWidthSize((Sizeable) Dimensions.fabSize());
    nodes6[3] = LayoutFactory.paddingTop(Dimensions.mediumSize());
    nodes6[4] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
    nodes6[5] = LayoutFactory.src(PlaceInfoLayouts.PLUS_CODE_ICON);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlaceInfoCardItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The tooltip string is used as the button's spoken description.
    nodes6[6] = LayoutFactory.contentDescription(cachedViewModel.getTooltipText());
    nodes6[7] = VisualElements.withEventCode(aq.QX);
    nodes6[8] = LayoutFactory.layoutGravity(16);
    nodes6[9] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    nodes6[10] = LayoutFactory.clickable(Boolean.valueOf(true));
    nodes6[11] = LayoutFactory.backgroundBinding(RippleFactory.createDefaultRipple());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlaceInfoCardItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Shows the plus code details.
    nodes6[12] = LayoutFactory.onClick(cachedViewModel.openPlusCodeDetail());
    nodes5[3] = LayoutFactory.imageViewBinder(nodes6);

    // The frame comes after the weighted text part, so it sits at the row's end.
    nodes1[6] = LayoutFactory.frameLayoutBinder(nodes5);
    nodes[4] = LayoutFactory.linearLayoutBinder(nodes1);

    return LayoutFactory.linearLayoutBinder(nodes);
  }

}
