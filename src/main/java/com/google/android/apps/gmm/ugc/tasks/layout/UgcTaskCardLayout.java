/*
 * Builds the view tree for one place task card bound to a PlaceTaskModel. The root is a frame
 * layout, so its three children overlap. They are a progress bar, a street-view column (thumbnail
 * with gradient, arrow icon and overflow menu, then a pending-contributions notice) and a text row
 * (title, subtitle, the same notice, and a second overflow menu). Which of them shows is decided
 * by visibility bindings read from the model. Every model value is read through the lazily created
 * viewModel proxy, and the dimension constants come from the static initializer.
 * pendingContributionsNotice is called once per layout, so each layout gets its own notice node.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.LoggingProperties;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.tasks.card.PlaceTaskModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Only values read through viewModel while building the tree are tied to the model: titles,
 * visibility flags, image URL, menu items and click handlers. Sizes, colors, strings and icons are
 * fixed when the layout is created.
 */
public class UgcTaskCardLayout extends ViewModelBinder<PlaceTaskModel> {
  /**
   * Shared dimensions, set in compact form by the static initializer. Go by their use rather than
   * their names: sideMargin sizes the arrow icon, and overflowMargin also pads the whole card.
   */
  private static final DimensionValue thumbnailSize;
  private static final DimensionValue standardPadding;
  private static final DimensionValue contentPadding;
  private static final DimensionValue cardMargin;
  private static final DimensionValue sideMargin;
  private static final DimensionValue overflowMargin;
  private static final DimensionValue gradientHeight;

  public UgcTaskCardLayout() {}

  @Override
  protected final PropertyNode createLayout() {
    // Slots 0 to 4 are frame attributes. They are followed by the three overlapping children: the
    // progress bar in 5, the street-view column in 6 and the text row in 7.
    Node[] cardChildren = new Node[8];
    Integer matchParent = -1;
    cardChildren[0] = LayoutFactory.layoutWidth(matchParent);
    // The same 8-unit overflowMargin pads all four sides of the card and also offsets both
    // overflow menus from the top.
    cardChildren[1] = LayoutFactory.paddingHorizontal(overflowMargin);
    cardChildren[2] = LayoutFactory.paddingVertical(overflowMargin);
    cardChildren[3] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_100));
    // The view model proxy that records the bindings is created on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // UE3 logging parameters come from the model and are attached to the root view through
    // ViewPropertyKey.UE3_PARAMS.
    Ue3LoggingParams ue3Params = viewModel.getUe3Params();
    cardChildren[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.noOpListener);
    // The progress indicator has top and bottom margins of cardMargin (20) and a weight of 1.
    Node[] progressAttributes = new Node[7];
    progressAttributes[0] = LayoutFactory.marginTop(cardMargin);
    progressAttributes[1] = LayoutFactory.marginBottom(cardMargin);
    progressAttributes[2] = LayoutFactory.gravity(Integer.valueOf(17));
    Float fullWeight = 1.0F;
    progressAttributes[3] = LayoutFactory.layoutWeight(fullWeight);
    // 48.0 is whole, so 12289 is used: 48 × 256 + 1. The fractional branch would store 6144, which
    // is 48 × 128. Width and height share this value, so the indicator is square.
    progressAttributes[4] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    progressAttributes[5] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Shown only while isLoading is true. The other two layouts carry their own visibility
    // bindings, and nothing in this layout ties them to isLoading.
    progressAttributes[6] = LayoutFactory.visibility(viewModel.isLoading());
    cardChildren[5] = LayoutFactory.progressBar(progressAttributes);
    // A vertical column with the thumbnail frame on top and the pending-contributions notice below
    // it.
    Node[] streetViewLayoutChildren = new Node[6];
    streetViewLayoutChildren[0] = LayoutFactory.layoutWidth(matchParent);
    streetViewLayoutChildren[1] = LayoutFactory.layoutHeight(matchParent);
    Integer one = 1;
    streetViewLayoutChildren[2] = LayoutFactory.orientation(one);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // When shouldShowStreetViewLayout is false, the whole column is hidden, and with it this
    // column's notice and overflow menu.
    streetViewLayoutChildren[3] = LayoutFactory.visibility(viewModel.shouldShowStreetViewLayout());
    Node[] thumbnailFrameChildren = new Node[1];
    // A relative layout with four children. Later children draw over earlier ones, so the
    // gradient, arrow and menu sit on top of the image. Height is fixed to thumbnailSize (175),
    // width wraps the content, and fabSize sets a minimum height.
    Node[] thumbnailChildren = new Node[10];
    thumbnailChildren[0] = LayoutFactory.layoutWeight(fullWeight);
    thumbnailChildren[1] = LayoutFactory.minHeight(Dimensions.fabSize());
    thumbnailChildren[2] = LayoutFactory.marginTop(contentPadding);
    thumbnailChildren[3] = LayoutFactory.marginBottom(contentPadding);
    Integer wrapContent = -2;
    thumbnailChildren[4] = LayoutFactory.layoutWidth(wrapContent);
    thumbnailChildren[5] = LayoutFactory.height((Sizeable) thumbnailSize);
    Node[] imageAttributes = new Node[6];
    imageAttributes[0] = LayoutFactory.layoutWidth(matchParent);
    imageAttributes[1] = LayoutFactory.height((Sizeable) thumbnailSize);
    // The content description is a fixed string resource. Center-crop fills the 175-high box,
    // cutting off any part of the image that doesn't fit.
    imageAttributes[2] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.STREET_VIEW_THUMBNAIL));
    imageAttributes[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image URL is bound to the model's getStreetViewImage.
    imageAttributes[4] = WebImageView.imageUrl(viewModel.getStreetViewImage());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Tapping the image calls the same onCardClicked handler as the text column.
    imageAttributes[5] = LayoutFactory.onClick(viewModel.onCardClicked());
    thumbnailChildren[6] = WebImageView.create(imageAttributes);
    // A gradient strip of gradientHeight (70, stored as 17921 = 70 × 256 + 1) at 0.75 alpha, drawn
    // over the image and under the arrow and menu.
    thumbnailChildren[7] = LayoutFactory.view(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.height((Sizeable) gradientHeight),
        LayoutFactory.background(AndroidResource.cachedDrawable(R.drawable.quantum_gradient_bar_top)),
        LayoutFactory.alpha(Double.valueOf(0.75)));
    // The arrow icon is a sideMargin square (40, stored as 10241 = 40 × 256 + 1). It has 5 units
    // of horizontal padding (1281 = 5 × 256 + 1) and is placed by two relative-layout rules.
    thumbnailChildren[8] = LayoutFactory.imageView(LayoutFactory.width((Sizeable) sideMargin),
        LayoutFactory.height((Sizeable) sideMargin),
        LayoutFactory.paddingHorizontal(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
        LayoutFactory.layoutRules(new Rule(AttributeIds.of(20), null),
            new Rule(AttributeIds.of(12), null)),
        LayoutFactory.imageResource(AndroidResource.cachedDrawable(R.drawable.ic_sv_arrow)));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The street-view menu is tinted qu_grey_white_1000, placed by its own two rules and logged as
    // TASK_CARD_OVERFLOW_MENU. The text row builds a second menu from the same items, with
    // qu_grey_700 and no rules.
    thumbnailChildren[9] = OverflowMenu.create(viewModel.getOverflowMenuItems(), LayoutFactory.marginTop(overflowMargin),
        LayoutFactory.layoutRules(new Rule(AttributeIds.of(11), null),
            new Rule(AttributeIds.of(10), null)),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LoggingProperties.visualElement(EventCode.TASK_CARD_OVERFLOW_MENU));
    // The relative layout is wrapped in a frame layout that has it as its only child.
    thumbnailFrameChildren[0] = LayoutFactory.relativeLayout(thumbnailChildren);
    streetViewLayoutChildren[4] = LayoutFactory.frameLayout(thumbnailFrameChildren);
    // First of two calls. Each call builds a fresh TextView node, so the notice can appear in
    // whichever layout is visible.
    streetViewLayoutChildren[5] = pendingContributionsNotice();
    cardChildren[6] = LayoutFactory.linearLayout(streetViewLayoutChildren);
    Node[] textLayoutChildren = new Node[6];
    textLayoutChildren[0] = LayoutFactory.layoutWidth(matchParent);
    textLayoutChildren[1] = LayoutFactory.layoutHeight(matchParent);
    // Orientation 0, instead of the 1 used by the columns, makes this a horizontal row: the
    // weighted text column first, then the overflow menu.
    textLayoutChildren[2] = LayoutFactory.orientation(Integer.valueOf(0));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row is visible only when shouldShowTextLayout and hasTextContent both hold. For example,
    // with the text layout enabled but no text content, the row stays hidden.
    Boolean showTextLayout = viewModel.shouldShowTextLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textLayoutChildren[3] = LayoutFactory.visibility(Evaluators.and(showTextLayout, viewModel.hasTextContent()));
    // Weight 1 lets the column take the row's free width beside the menu. minHeight uses fabSize,
    // matching the thumbnail.
    Node[] textColumnChildren = new Node[11];
    textColumnChildren[0] = LayoutFactory.marginTop(cardMargin);
    textColumnChildren[1] = LayoutFactory.marginBottom(cardMargin);
    textColumnChildren[2] = LayoutFactory.layoutWeight(fullWeight);
    textColumnChildren[3] = LayoutFactory.layoutWidth(matchParent);
    textColumnChildren[4] = LayoutFactory.layoutHeight(wrapContent);
    textColumnChildren[5] = LayoutFactory.minHeight(Dimensions.fabSize());
    textColumnChildren[6] = LayoutFactory.orientation(one);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole column, not just the title, is the tap target for onCardClicked.
    textColumnChildren[7] = LayoutFactory.onClick(viewModel.onCardClicked());
    Node[] titleAttributes = new Node[10];
    titleAttributes[0] = LayoutFactory.layoutWidth(matchParent);
    titleAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
    titleAttributes[2] = LayoutFactory.paddingHorizontal(standardPadding);
    titleAttributes[3] = Typography.body1Style();
    // 18.0 is whole, so 4610 = 18 × 256 + 2 is used. Text sizes end in 2 (0x12 in the other
    // branch), whereas the other dimensions here end in 1 (0x11).
    titleAttributes[4] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
    titleAttributes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // With extended text the title may wrap to 3 lines, otherwise to 2. Text past the limit is cut
    // with an ellipsis at the end.
    titleAttributes[6] = Evaluators.ifElse(viewModel.showsExtendedText(), LayoutFactory.maxLines(Integer.valueOf(3)),
        LayoutFactory.maxLines(Integer.valueOf(2)));
    titleAttributes[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    Integer viewStartAlignment = 5;
    titleAttributes[8] = LayoutFactory.textAlignment(viewStartAlignment);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleAttributes[9] = LayoutFactory.text(viewModel.getTitle());
    textColumnChildren[8] = LayoutFactory.textView(titleAttributes);
    Node[] subtitleAttributes = new Node[12];
    subtitleAttributes[0] = LayoutFactory.layoutWidth(matchParent);
    subtitleAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
    subtitleAttributes[2] = LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    subtitleAttributes[3] = LayoutFactory.paddingHorizontal(standardPadding);
    subtitleAttributes[4] = LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.2F));
    subtitleAttributes[5] = Typography.body1Style();
    // The subtitle is size 14, stored as 3586 = 14 × 256 + 2. It uses qu_black_alpha_54 rather
    // than the title's qu_black_alpha_87, with a 1.2 line spacing multiplier.
    subtitleAttributes[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    subtitleAttributes[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle grows from 1 line to 4 when showsExtendedText is true. The same flag drives the
    // title's 2-to-3 switch, so both change together.
    subtitleAttributes[8] = Evaluators.ifElse(viewModel.showsExtendedText(), LayoutFactory.maxLines(Integer.valueOf(4)),
        LayoutFactory.maxLines(one));
    subtitleAttributes[9] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    subtitleAttributes[10] = LayoutFactory.textAlignment(viewStartAlignment);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleAttributes[11] = LayoutFactory.text(viewModel.getSubtitle());
    textColumnChildren[9] = LayoutFactory.textView(subtitleAttributes);
    // The second notice instance, placed under the subtitle inside the clickable column.
    textColumnChildren[10] = pendingContributionsNotice();
    textLayoutChildren[4] = LayoutFactory.linearLayout(textColumnChildren);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The menu at the end of the text row is offset down by overflowMargin and needs no layout
    // rules, since its parent is a linear layout.
    textLayoutChildren[5] = OverflowMenu.create(viewModel.getOverflowMenuItems(), LayoutFactory.marginTop(overflowMargin),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700)),
        LoggingProperties.visualElement(EventCode.TASK_CARD_OVERFLOW_MENU));
    cardChildren[7] = LayoutFactory.linearLayout(textLayoutChildren);
    // The frame's children overlap, so whether more than one state shows at once depends only on
    // the model's visibility flags.
    return LayoutFactory.frameLayout(cardChildren);
  }

  /**
   * Builds a single-line notice in qu_orange_900, visible when hasPendingContributions is true. It
   * creates the proxy itself if needed, so it does not depend on which call site runs first.
   */
  private final PropertyNode pendingContributionsNotice() {
    Node[] noticeAttributes = new Node[11];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceTaskModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    noticeAttributes[0] = LayoutFactory.visibility(viewModel.hasPendingContributions());
    // -1 and -2 are the matchParent and wrapContent values from createLayout, written inline here.
    noticeAttributes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    noticeAttributes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    noticeAttributes[3] = LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    noticeAttributes[4] = LayoutFactory.paddingHorizontal(standardPadding);
    noticeAttributes[5] = Typography.body1Style();
    noticeAttributes[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    noticeAttributes[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_orange_900));
    // The notice text is a fixed string resource, not a model binding. Alignment 5 matches
    // viewStartAlignment in createLayout.
    noticeAttributes[8] = LayoutFactory.singleLine(Boolean.valueOf(true));
    noticeAttributes[9] = LayoutFactory.textAlignment(5);
    noticeAttributes[10] = LayoutFactory.textResource(R.string.UGC_TASK_CARD_PENDING_CONTRIBUTIONS_NOTICE);
    return LayoutFactory.textView(noticeAttributes);
  }

  static {
    // Whole values use the compact form; others are stored in 1/128 steps.
    thumbnailSize = new DimensionValue(!DoubleMath.isMathematicalInteger(175.0)
        ? (DoubleMath.roundToInt(22400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 44801);
    // 16 becomes 4097 = 16 × 256 + 1; the fractional form would be 2048 = 16 × 128. It pads the
    // title, subtitle and notice horizontally. The thumbnail's 175 becomes 44801 the same way.
    standardPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    // 10 becomes 2561 and sets the margins above and below the thumbnail.
    contentPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
    // 20 becomes 5121 and sets the margins around the progress bar and the text column.
    cardMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    // 40 becomes 10241 and sets the arrow icon's width and height.
    sideMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);
    // 8 becomes 2049 and is used for the card padding and the menus' top margin.
    overflowMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    // 70 becomes 17921 and sets the gradient strip's height.
    gradientHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(70.0)
        ? (DoubleMath.roundToInt(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17921);
  }
}
