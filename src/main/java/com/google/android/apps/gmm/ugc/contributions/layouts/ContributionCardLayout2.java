/*
 * Builds a contribution card as a declarative node tree and supplies the entries of the photo list
 * inside it. getLayout describes a CardView with a header row (a round 40dp avatar, a title, an
 * optional subtitle and detail line, and an overflow menu), then a five-star rating block, a
 * photos section with a header text and a RecyclerView, and an action button. Each section is
 * shown or hidden from the view model's flags and values. Every value and callback is read through
 * one lazily created proxy of ContributionItemModel. bindItems adds one binding spec per photo up
 * to the model's maximum, plus one trailing ContributionHeaderLayout entry when fewer photos than
 * that maximum exist. All sizes pass through the local dp and sp encoders.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.nodes.DividerNodes;
import com.google.android.apps.gmm.base.bindings.nodes.VisualElementBindings;
import com.google.android.apps.gmm.base.layouts.FiveStarLayout;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarViewBinder;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionItemModel;
import com.google.android.apps.gmm.ugc.contributions.model.PhotoItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.RelativeLayoutRules;
import com.google.android.libraries.curvular.RelativeRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBindings;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.KeyedPropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.ResourceDrawableProvider;
import com.google.android.libraries.curvular.v7support.SupportProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.values.Drawables;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.common.collect.FluentIterable;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Extends ViewModelBinder, so the layout tree comes from getLayout and the list entries from
 * bindItems. Both are final, so subclasses cannot replace either part. The viewModelProxy field
 * read and written by proxy() is inherited, not declared here.
 */
public class ContributionCardLayout2 extends ViewModelBinder {
  /**
   * Star style for the rating row: a copy of FiveStarProperties2.DEFAULT with only spacing (36dp)
   * and star size (38dp) changed; the other defaults carry over. It is static, so it is built
   * once, with the dp encoder, when the class initialises, and every card shares it. Encoded, the
   * two sizes are 36 << 8 | 1 = 9217 and 38 << 8 | 1 = 9729.
   */
  private static final FiveStarProperties2 fiveStarStyle = FiveStarProperties2.DEFAULT.toBuilder()
      .starSpacing(dp(36.0))
      .starSize(dp(38.0))
      .build();

  /** Encodes a size in dp: whole values as {@code value << 8 | 1}, others as fixed point. */
  private static DimensionValue dp(double value) {
    // Worked examples: dp(4.0) is whole, so it becomes 4 << 8 | 1 = 1025. dp(1.5) is not, so 1.5 *
    // 128 = 192, which is masked, shifted to 49152 and or-ed with 0x11 to give 49169. The 0xffffff
    // mask keeps the low 24 bits of the scaled value so they fit above the 8-bit tag. NaN and
    // infinities fail the integer test and reach roundToInt, which throws ArithmeticException for
    // them or for any scaled value outside the int range.
    return new DimensionValue(!DoubleMath.isMathematicalInteger(value)
        ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) value) << 8 | 1);
  }

  /** Encodes a size in sp: whole values as {@code value << 8 | 2}, others as fixed point. */
  private static DimensionValue sp(double value) {
    // Same scheme as dp with tags 2 and 0x12 instead of 1 and 0x11, so a size keeps its unit in
    // the low byte. The text sizes in getLayout are whole: sp(14.0) = 14 << 8 | 2 = 3586 and
    // sp(12.0) = 3074. A fractional size such as 13.5 takes the fixed-point branch: 13.5 * 128 =
    // 1728, shifted to 442368, then or-ed with 0x12.
    return new DimensionValue(!DoubleMath.isMathematicalInteger(value)
        ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
        : ((int) value) << 8 | 2);
  }

  /** Lazily creates the recording proxy of the bound view model type. */
  private ContributionItemModel proxy() {
    // The proxy is cached in the inherited field. getLayout calls proxy() once per bound value,
    // and every one of those calls gets the same object.
    if (viewModelProxy == null) {
      // A generic view model type arrives as a ParameterizedType, which is not a Class. Its raw
      // type is taken instead, so ViewModelFactory always receives a plain Class.
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast assumes the bound view model type is ContributionItemModel or a subtype. With any
    // other type it fails with ClassCastException here, on the first call from getLayout.
    return (ContributionItemModel) viewModelProxy;
  }

  /**
   * Returns one tree of nodes for the whole card. Each proxy() accessor placed in it (title,
   * subtitle, photos, rating, click handlers, logging params) ties a view attribute to that model
   * method instead of holding a fixed value. Visibility is set per section: the card follows
   * isCardVisible, the rating block isRatingVisible, and the action block isActionButtonVisible.
   * The photos block is gone when either the photos header or the photo list is null or empty. The
   * detail line is gone when its text is null or empty.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Rules in the tree: the title column gets 8dp end padding when the subtitle is null or empty,
    // else 56dp. Its zero width with weight 1 lets it take the row width left by the avatar. The
    // photos divider shows only with the rating, and the photos header's top margin is 12dp with
    // the rating, else 0. The avatar and title both call onHeaderClicked, and the title is hidden
    // from accessibility because the avatar frame already describes it. The RecyclerView spaces
    // its entries with an empty 2dp by 2dp drawable, and gets its entries through a LayoutBinding
    // on this binder.
    return new ViewTypeNode(CardView.class, new Node[] {
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.visibilityToggleVisible(proxy().isCardVisible()),
        LayoutFactory.layoutMarginTop(dp(4.0)),
        LayoutFactory.layoutMarginBottom(dp(4.0)),
        LayoutFactory.layoutMarginLeft(dp(8.0)),
        LayoutFactory.layoutMarginRight(dp(8.0)),
        Evaluators.property(SupportProperty.CARD_CORNER_RADIUS, dp(2.0), ValueBindings.DEFAULT),
        Evaluators.property(SupportProperty.CARD_ELEVATION, dp(2.0), ValueBindings.DEFAULT),
        Evaluators.property(SupportProperty.CARD_BACKGROUND_COLOR,
            AndroidResource.cachedColor(R.color.qu_grey_white_1000), ValueBindings.DEFAULT),
        LayoutFactory.linearLayout(new Node[] {
            LayoutFactory.orientation(1),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.linearLayout(new Node[] {
                LayoutFactory.orientation(0),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.paddingStart(dp(12.0)),
                VisualElements.visualElement(EventCode.CONTRIBUTION_CARD_HEADER),
                LayoutFactory.frameLayout(new Node[] {
                    LayoutFactory.layoutMarginTop(dp(12.0)),
                    LayoutFactory.padding((Object) dp(4.0)),
                    LayoutFactory.onClick(proxy().onHeaderClicked()),
                    LayoutFactory.contentDescription((CharSequence) proxy().getTitle()),
                    VisualElementBindings.visualElement(
                        proxy().getLoggingParams(), EventCode.CONTRIBUTION_CARD_AVATAR),
                    CircularMaskedLinearLayout.circularMaskedLinearLayout(new Node[] {
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.layoutWidth(-2),
                        WebImageView.webImageView(new Node[] {
                            WebImageView.imageSource(proxy().getAvatarImage()),
                            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
                            LayoutFactory.fixedHeight((Dimension) dp(40.0)),
                            LayoutFactory.fixedWidth((Dimension) dp(40.0))})})}),
                LayoutFactory.linearLayout(new Node[] {
                    LayoutFactory.orientation(1),
                    LayoutFactory.layoutWidth(0),
                    LayoutFactory.layoutWeight(1.0F),
                    LayoutFactory.paddingStart(dp(12.0)),
                    LayoutFactory.relativeLayout(new Node[] {
                        LayoutFactory.layoutWidth(-1),
                        OverflowMenu.overflowMenu(proxy().getOverflowMenuProperties(), new Node[] {
                            LayoutFactory.layoutMarginTop(dp(4.0)),
                            LayoutFactory.paddingEnd(dp(8.0)),
                            // RelativeLayout.ALIGN_PARENT_END
                            LayoutFactory.layoutRules(new Rule[] {
                                new RelativeRule(RelativeLayoutRules.resolveVerb(21), null)}),
                            VisualElementBindings.visualElement(
                                proxy().getLoggingParams(), EventCode.CONTRIBUTION_CARD_OVERFLOW)}),
                        LayoutFactory.linearLayout(new Node[] {
                            LayoutFactory.layoutWidth(-1),
                            LayoutFactory.paddingTop(dp(16.0)),
                            LayoutFactory.paddingBottom(dp(16.0)),
                            Evaluators.ifThenElse(
                                Evaluators.isNullOrEmpty(proxy().getSubtitle()),
                                LayoutFactory.paddingEnd(dp(8.0)),
                                LayoutFactory.paddingEnd(dp(56.0))),
                            // RelativeLayout.ALIGN_PARENT_START
                            LayoutFactory.layoutRules(new Rule[] {
                                new RelativeRule(RelativeLayoutRules.resolveVerb(20), null)}),
                            LayoutFactory.orientation(1),
                            LayoutFactory.textView(new Node[] {
                                LayoutFactory.layoutWidth(-1),
                                LayoutFactory.typeface(Typography.titleTypeface),
                                Typography.titleMediumStyle(),
                                LayoutFactory.textSize(sp(14.0)),
                                LayoutFactory.text(proxy().getTitle()),
                                LayoutFactory.textAlignment(5),
                                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                                LayoutFactory.singleLine(true),
                                LayoutFactory.onClick(proxy().onHeaderClicked()),
                                LayoutFactory.importantForAccessibility(2),
                                LayoutFactory.background(Typography.primaryTextProperty())}),
                            LayoutFactory.linearLayout(new Node[] {
                                LayoutFactory.layoutWidth(-1),
                                LayoutFactory.orientation(0),
                                LayoutFactory.textView(new Node[] {
                                    LayoutFactory.text(proxy().getSubtitle()),
                                    LayoutFactory.typeface(Typography.regularTypeface),
                                    Typography.body1Style(),
                                    LayoutFactory.textSize(sp(12.0)),
                                    LayoutFactory.singleLine(true),
                                    LayoutFactory.ellipsize(TextUtils.TruncateAt.END)})}),
                            LayoutFactory.textView(new Node[] {
                                LayoutFactory.textAlignment(5),
                                LayoutFactory.layoutWidth(-1),
                                LayoutFactory.typeface(Typography.regularTypeface),
                                Typography.body1Style(),
                                LayoutFactory.textSize(sp(12.0)),
                                LayoutFactory.visibilityToggleGone(
                                    Evaluators.isNullOrEmpty(proxy().getDetailText())),
                                LayoutFactory.text(proxy().getDetailText()),
                                LayoutFactory.contentDescription(
                                    (CharSequence) proxy().getDetailContentDescription())})})}),
                    LayoutFactory.linearLayout(new Node[] {
                        LayoutFactory.orientation(1),
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.visibilityToggleVisible(proxy().isRatingVisible()),
                        LayoutFactory.paddingEnd(dp(16.0)),
                        LayoutFactory.paddingBottom(dp(16.0)),
                        new ViewTypeNode(FiveStarView.class, new Node[] {
                            LayoutFactory.layoutHeight(-2),
                            LayoutFactory.layoutWidth(-2),
                            LayoutFactory.layoutMarginEnd(dp(0.0)),
                            LayoutFactory.layoutMarginStart(dp(0.0)),
                            LayoutFactory.layoutMarginBottom(dp(0.0)),
                            Evaluators.property(FiveStarProperties.FIVE_STAR_COUNT,
                                proxy().getRating(), ValueBindings.DEFAULT),
                            Evaluators.ifThenElse(true,
                                Evaluators.property(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
                                    ContributionCardLayout2.fiveStarStyle, ValueBindings.DEFAULT),
                                Evaluators.property(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
                                    FiveStarLayout.defaultStarStyle, ValueBindings.DEFAULT)),
                            FiveStarViewBinder.ratingListener(
                                proxy().onRatingClicked(ViewModelFactory.anyValue())),
                            VisualElementBindings.visualElement(
                                proxy().getLoggingParams(), EventCode.CONTRIBUTION_CARD_RATING)})}),
                    LayoutFactory.linearLayout(new Node[] {
                        LayoutFactory.visibilityToggleGone(Evaluators.or(
                            Evaluators.isNullOrEmpty(proxy().getPhotosHeader()),
                            Evaluators.isNullOrEmpty(proxy().getPhotos()))),
                        LayoutFactory.orientation(1),
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutMarginTop(dp(2.0)),
                        LayoutFactory.layoutMarginBottom(dp(16.0)),
                        DividerNodes.topDividerWithProperties(new Node[] {
                            LayoutFactory.visibilityToggleVisible(proxy().isRatingVisible())}),
                        LayoutFactory.textView(new Node[] {
                            LayoutFactory.layoutHeight(-2),
                            LayoutFactory.layoutWidth(-2),
                            Evaluators.ifThenElse(proxy().isRatingVisible(),
                                LayoutFactory.layoutMarginTop(dp(12.0)),
                                LayoutFactory.layoutMarginTop(dp(0.0))),
                            LayoutFactory.layoutMarginBottom(dp(12.0)),
                            LayoutFactory.layoutMarginStart(dp(16.0)),
                            LayoutFactory.clickable(true),
                            LayoutFactory.onClickListener(proxy().getPhotosHeaderClickListener()),
                            LayoutFactory.textSize(sp(14.0)),
                            LayoutFactory.textAlignment(5),
                            LayoutFactory.singleLine(true),
                            Typography.body1Style(),
                            LayoutFactory.text(proxy().getPhotosHeaderText())}),
                        new ViewTypeNode(RecyclerView.class, new Node[] {
                            Evaluators.property(SupportProperty.LAYOUT_MANAGER,
                                new VerticalLinearLayoutManagerProvider(new Object[0]),
                                ValueBindings.DEFAULT),
                            LayoutFactory.layoutWidth(-1),
                            LayoutFactory.layoutHeight(-2),
                            LayoutFactory.layoutMarginStart(dp(16.0)),
                            VisualElementBindings.visualElement(
                                proxy().getLoggingParams(), EventCode.CONTRIBUTION_CARD_PHOTOS),
                            new KeyedPropertyNode<>(SupportProperty.ITEM_DECORATION,
                                new ResourceDrawableProvider(0, Drawables.sized(
                                    new EmptyDrawableValue(new Object[0]), dp(2.0), dp(2.0))),
                                ValueBindings.DEFAULT),
                            LayoutFactory.items(new LayoutBinding(this, 0))})}),
                    LayoutFactory.linearLayout(new Node[] {
                        LayoutFactory.orientation(1),
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.visibilityToggleVisible(proxy().isActionButtonVisible()),
                        DividerNodes.topDivider(),
                        LayoutFactory.textView(new Node[] {
                            LayoutFactory.paddingTop(dp(16.0)),
                            LayoutFactory.paddingBottom(dp(16.0)),
                            LayoutFactory.text(proxy().getActionButtonText()),
                            LayoutFactory.allCaps(true),
                            LayoutFactory.contentDescription(
                                (CharSequence) proxy().getActionButtonText()),
                            LayoutFactory.typeface(Typography.regularTypeface),
                            LayoutFactory.textAlignment(5),
                            LayoutFactory.textSize(sp(14.0)),
                            LayoutFactory.onClick(proxy().onActionButtonClicked()),
                            VisualElementBindings.visualElement(
                                proxy().getLoggingParams(), EventCode.CONTRIBUTION_CARD_ACTION_BUTTON),
                            LayoutFactory.background(Typography.primaryTextProperty()),
                            LayoutFactory.textColor(
                                AndroidResource.cachedColor(R.color.qu_google_blue_500))})})})})})});
  }

  /**
   * Fills bindingContext.items for the photos list. The offset parameter is not read. Entries are
   * appended in order, so the photos come first and any ContributionHeaderLayout entry comes last.
   */
  @Override
  protected final void bindItems(int offset, ViewModel viewModel, Context context,
      BindingContext2 bindingContext) {
    ContributionItemModel model = (ContributionItemModel) viewModel;
    // The maximum photo count caps the entries and also decides which slot is flagged: slot index
    // max - 1.
    int placeholderIndex = model.getMaxPhotoCount();
    List<PhotoItemModel> photos = model.getPhotos();
    // Guava's limit keeps at most that many photos, in list order, and rejects a negative maximum
    // with IllegalArgumentException. With a maximum of 0 the list is empty and nothing is added.
    List<PhotoItemModel> photoModels =
        FluentIterable.from(photos).limit(placeholderIndex).toList();
    for (int photoIndex = 0; photoIndex < photoModels.size(); photoIndex++) {
      // The flag is true only for the photo at index max - 1, so it is set only when the photo
      // list reaches the maximum. With max 3 and 5 photos, indices 0 to 2 are kept and index 2 is
      // flagged. With max 3 and 2 photos, none is flagged.
      ContributionPhotoLayout layout = new ContributionPhotoLayout(
          photoIndex == (placeholderIndex - 1));
      PhotoItemModel photo = photoModels.get(photoIndex);
      // A null element stops binding with NullPointerException; entries added before it stay in
      // bindingContext.items.
      if (photo == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      // Each photo model is bound to its own ContributionPhotoLayout and appended.
      BindingSpec spec = LayoutFactory.bindingSpec(layout, photo);
      bindingContext.items.add(spec);
    }
    int photoCount = photoModels.size();
    // The extra entry is added only when the photos did not fill the maximum. With max 3 and 2
    // photos it follows them as a third entry. With max 3 and 5 photos nothing is added. It is
    // bound to the card's own model, not to a photo.
    if (photoCount < placeholderIndex) {
      ContributionHeaderLayout layout =
          new ContributionHeaderLayout();
      if (model == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec spec = LayoutFactory.bindingSpec(layout, model);
      bindingContext.items.add(spec);
    }
  }
}
