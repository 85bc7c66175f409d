/*
 * Declares the layout binding for one search card inside a place card: a vertical, clickable
 * column with a square web image above a centered title. The values that vary per card are the
 * click handler, UE3 logging params, image and title. They are read from a view-model proxy of the
 * bound type, created on first use inside getLayout. Sizes are written as packed DimensionValue
 * ints, and the constructor flag decides whether the title keeps to one line.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Sizes;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PlaceCardStyle extends ViewModelBinder<SearchCard> {

  private final boolean singleLine;

  public PlaceCardStyle(boolean isSingleLine) {
    // The flag goes to the base binder and is also kept for the title's singleLine setting.
    super(isSingleLine);
    this.singleLine = isSingleLine;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Thirteen root nodes: size and orientation, focus and click, logging params, gravity,
    // padding, then the image view and the title card as the two children.
    Node[] nodes = new Node[13];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content,
    // at least one FAB size tall.
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodes[2] = LayoutFactory.minHeight(Sizes.fabSize());
    Integer one = 1;
    // Orientation 1 is vertical in Android's LinearLayout, which places the image above the title.
    nodes[3] = LayoutFactory.orientation(one);
    Boolean enabled = true;
    nodes[4] = LayoutFactory.focusable(enabled);
    nodes[5] = LayoutFactory.clickable(enabled);
    // The view model proxy is created lazily from the bound type.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (SearchCard) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Later nodes read UE3 params, image and title from this same proxy. Each read repeats the
    // lazy-creation check.
    nodes[6] = LayoutFactory.onClick(viewModel.onClick(ViewModelFactory.anyArgument()));
    nodes[7] = LayoutFactory.background(Typography.primaryTextProperty());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (SearchCard) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = viewModel.getUe3Params();
    nodes[8] = Evaluators.experimental(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.noOpListener);
    // 49 is Gravity.TOP (48) plus CENTER_HORIZONTAL (1); the image reuses it.
    Integer topCenterGravity = 49;
    nodes[9] = LayoutFactory.gravity(topCenterGravity);
    // Dimensions are packed as value << 8 | unit; fractional values are stored in 1/128 steps
    // with 0x10 set.
    nodes[10] = LayoutFactory.padding((Object) new DimensionValue(!a_2.a(12.0)
        ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    Node[] imageNodes = new Node[4];
    // Width and height share the same value, so the image is square: 28 << 8 | 1 = 7169, or 3584 =
    // 28 × 128 in the other branch.
    imageNodes[0] = LayoutFactory.width((Sizeable) new DimensionValue(!a_2.a(28.0)
        ? (a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
    imageNodes[1] = LayoutFactory.height((Sizeable) new DimensionValue(!a_2.a(28.0)
        ? (a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
    imageNodes[2] = LayoutFactory.gravity(topCenterGravity);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (SearchCard) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageNodes[3] = WebImageView.imageUrl(viewModel.getImage());
    nodes[11] = WebImageView.webImageView(imageNodes);
    Node[] textNodes = new Node[9];
    textNodes[0] = LayoutFactory.layoutMarginStart(Integer.valueOf(0));
    // Gravity 1 centers the text horizontally, matching the centered text alignment below.
    textNodes[1] = LayoutFactory.gravity(one);
    // When true, a long title is held to one line and cut with an ellipsis at its end.
    textNodes[2] = LayoutFactory.singleLine(Boolean.valueOf(singleLine));
    textNodes[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // 6 packs to 6 << 8 | 1 = 1537, or 768 = 6 × 128 in the other branch.
    textNodes[4] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(6.0)
        ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    textNodes[5] = LayoutFactory.textAlignment(android.view.View.TEXT_ALIGNMENT_CENTER);
    textNodes[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    // Text size uses unit 2 rather than 1: 12 << 8 | 2 = 3074, with 0x12 in the other branch.
    textNodes[7] = LayoutFactory.textSize(new DimensionValue(!a_2.a(12.0)
        ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (SearchCard) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[8] = LayoutFactory.text(viewModel.getTitle());
    // The title nodes are wrapped by CardLayouts.emptyCard before joining the root as its last
    // child.
    nodes[12] = CardLayouts.emptyCard(textNodes);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
