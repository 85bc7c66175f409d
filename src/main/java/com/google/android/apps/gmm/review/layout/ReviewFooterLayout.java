/*
 * Builds a horizontal footer row for a ReviewPageModel. On the start side is a header block filled
 * from the model's title, secondary text and action; beside it is an overflow menu bound to the
 * model's overflow-menu value. HeaderLayoutBuilder produces the header container, and getLayout
 * adds sizing, padding and gravity nodes to it before placing it in the row. Each model read goes
 * through the same lazily created proxy in cachedViewModel.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderLayoutBuilder;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderParams;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderParamsBuilder;
import com.google.android.apps.gmm.review.model.ReviewPageModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Footer layout for Maps reviews features.
 */
public class ReviewFooterLayout extends ViewModelBinder<ReviewPageModel> {

  public ReviewFooterLayout() {}

  @Override
  public final PropertyNode getLayout() {
    // Starts from the shared default header settings and overrides only the title, secondary text,
    // text color, action, right-to-left flag and padding.
    HeaderParamsBuilder builder = HeaderParams.createDefaultBuilder();
    // Lazily create the proxy for the bound view model type.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    HeaderParamsBuilder titledBuilder = builder.setTitle(cachedViewModel.getTitle());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Packed dimensions: whole values are stored directly, others in 1/128 steps.
    HeaderParamsBuilder styledBuilder = titledBuilder.setSecondaryText(cachedViewModel.getSecondaryText())
        .setTextColor(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The params are built, turned back into a builder, given Typography.body2Style() as padding
    // and built again. The right-to-left flag is fixed at false rather than read from the model.
    PropertyContainer headerContainer = HeaderLayoutBuilder.buildHeaderLayout(
        styledBuilder.setAction(cachedViewModel.getAction())
            .setRtl(Boolean.FALSE).build().toBuilder().setPadding(Typography.body2Style()).build());
    Node[] headerNodes = new Node[6];
    // 0.0 is whole, so both this minimum height and the start padding below use the literal 1.
    headerNodes[0] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // Top padding has four OrientedDimen entries: 24, 24, 40 and 24. All are whole, so each
    // ternary picks its literal, 6145 or 10241.
    headerNodes[1] = LayoutFactory.paddingTop(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    headerNodes[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // Weight 1 inside the horizontal footer lets the header take the width left over after the
    // overflow menu.
    headerNodes[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    // The value -2 (wrap content) is used both as the header's width here and as the footer's
    // height below.
    Integer height = -2;
    headerNodes[4] = LayoutFactory.layoutWidth(height);
    // 80 is the Android bottom gravity, so a header shorter than the row sits at its bottom edge.
    Integer gravity = 80;
    headerNodes[5] = LayoutFactory.layoutGravity(gravity);
    // addAll merges these six nodes into the header container. The cast lets the result be placed
    // as a child node of the footer.
    PropertyNode addAllHeaderContainerNode = (PropertyNode) headerContainer.addAll(headerNodes);
    Node[] footerNodes = new Node[5];
    // 0 selects horizontal orientation, so the header and the menu sit side by side.
    footerNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
    footerNodes[1] = LayoutFactory.layoutHeight(height);
    Integer layoutWidth = -1;
    footerNodes[2] = LayoutFactory.layoutWidth(layoutWidth);
    footerNodes[3] = addAllHeaderContainerNode;
    // The overflow menu is a separate binder whose source is the page model's overflow-menu value,
    // added with no extra nodes.
    ReviewOverflowMenuLayout bindingMenuLayout = new ReviewOverflowMenuLayout();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerNodes[4] = LayoutFactory.bindingWithSource(bindingMenuLayout, cachedViewModel.getOverflowMenu(),
        new Node[0]);
    return LayoutFactory.linearLayoutBinder(footerNodes);
  }
}
