/*
 * Builds declarative view trees for the parts of a place card: each method fills a fixed-size
 * array of property and child nodes and hands it to a LayoutFactory binder (linear, frame or text
 * view). Every field value comes from a DetailsModel, passed in directly or taken from
 * PlaceCardBaseModel.getLayoutState(). The one piece of shared state is textStyles, built once in
 * the constructor and applied to every text view here; PlaceHeaderLayout receives the whole
 * instance. Larger layouts reuse smaller ones: createPlaceCardLayout nests createCaptionLayout and
 * createLinksLayout, and createSubtitleLayout nests createLinksLayout. createBadgeLayout is static
 * and needs no instance.
 */
package com.google.android.apps.gmm.search.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.gsashared.common.views.badge.layout.BadgeLayout;
import com.google.android.apps.gmm.place.searchbox.AdModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class PlaceCardLayouts {
   /**
    * Theme text appearance for body text; it is combined with greyTextColor into textStyles and
    * not used on its own.
    */
   private final Property2<ViewModel> bodyTextStyle = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
   private final Node greyTextColor = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
   /**
    * Public so callers outside this class can style their text the same way, as
    * PlaceCardSectionLayout does when it builds SearchResultImageLayout.
    */
   public final CompositeProperty textStyles;

   /**
    * Field initializers run before this body, so both style nodes already exist when they are
    * wrapped into textStyles.
    */
   public PlaceCardLayouts() {
      Node[] styles = new Node[]{this.bodyTextStyle, this.greyTextColor};
      this.textStyles = new CompositeProperty(styles);
   }

   /**
    * Wraps a BadgeLayout bound to details.getBadge() in a linear layout, with a ConditionalNode
    * keyed to the inverse of isCallable().
    */
   public static PropertyNode createBadgeLayout(DetailsModel details) {
      // Slots are filled by index, so the array size must match the number of assignments below;
      // an unfilled slot would stay null.
      Node[] children = new Node[5];
      Boolean callable = details.isCallable();
      Node[] noChildren = new Node[0];
      Boolean notCallable = Evaluators.not(callable);
      children[0] = new ConditionalNode(notCallable, true, noChildren);
      children[1] = LayoutFactory.marginEnd(Dimensions.tinySize());
      children[2] = LayoutFactory.gravity(Integer.valueOf(17));
      children[3] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
      children[4] = LayoutFactory.includeLayout(new BadgeLayout(), details.getBadge(), new Node[0]);
      return LayoutFactory.linearLayoutBinder(children);
   }

   /**
    * Single-line phone text that is cut with an ellipsis at the end, with a ConditionalNode keyed
    * to whether getPhone() has a value.
    */
   public final PropertyNode createCaptionLayout(DetailsModel details) {
      Node[] properties = new Node[6];
      Boolean hasPhone = Evaluators.hasValue(details.getPhone());
      Node[] noChildren = new Node[0];
      properties[0] = new ConditionalNode(hasPhone, true, noChildren);
      properties[1] = LayoutFactory.textAlignment(5);
      properties[2] = LayoutFactory.maxLines(Integer.valueOf(1));
      properties[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      properties[4] = this.textStyles;
      properties[5] = LayoutFactory.text(details.getPhone());
      return LayoutFactory.textViewBinder(properties);
   }

   /**
    * Wrap-content row holding one single-line text view for getHours(), with a ConditionalNode on
    * the inverse of isClosed().
    */
   public final PropertyNode createExtraLayout(PlaceCardBaseModel model) {
      Node[] children = new Node[3];
      Integer wrapContent = -2;
      children[0] = LayoutFactory.layoutHeight(wrapContent);
      children[1] = LayoutFactory.layoutWidth(wrapContent);
      DetailsModel details = model.getLayoutState();
      Node[] properties = new Node[7];
      Boolean closed = details.isClosed();
      Node[] noChildren = new Node[0];
      Boolean notClosed = Evaluators.not(closed);
      properties[0] = new ConditionalNode(notClosed, true, noChildren);
      properties[1] = this.textStyles;
      properties[2] = LayoutFactory.maxLines(Integer.valueOf(1));
      properties[3] = LayoutFactory.textAlignment(5);
      properties[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      Ue3LoggingParams loggingParams = model.getSecondaryAction();
      // Attaches the model's secondary-action UE3 logging params to the text view;
      // NoOpBindingListener means nothing extra runs when the value is bound.
      properties[5] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.DEFAULT);
      properties[6] = LayoutFactory.text(details.getHours());
      children[2] = LayoutFactory.textViewBinder(properties);
      return LayoutFactory.linearLayoutBinder(children);
   }

   /**
    * Row of three children: the rating value text, a FiveStarView whose star count comes from
    * getScale(), and a label text that uses getFootnote() as its content description. The rating
    * text and the stars both carry a ConditionalNode on isFeatured() and are both tagged with the
    * PLACE_CARD_RATING visual element. The label's ConditionalNode uses isNew().
    */
   public final PropertyNode createFiveStarLayout(DetailsModel details) {
      Node[] children = new Node[6];
      Integer wrapContent = -2;
      children[0] = LayoutFactory.layoutHeight(wrapContent);
      children[1] = LayoutFactory.layoutWidth(wrapContent);
      children[2] = LayoutFactory.gravity(Integer.valueOf(16));
      Node[] ratingText = new Node[7];
      ratingText[0] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
      Boolean featured = details.isFeatured();
      Node[] noChildren = new Node[0];
      ratingText[1] = new ConditionalNode(featured, true, noChildren);
      ratingText[2] = LayoutFactory.textAlignment(5);
      // Packed dp dimension: whole values as (dp << 8 | 0x1), others in 1/128 dp steps
      int ratingSpacing = !DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
      // 4.0 is a whole number, so the else branch is taken: 4 << 8 | 1 = 1025, which is 4 dp of
      // end padding between the rating text and the stars.
      ratingText[3] = LayoutFactory.paddingEnd(new DimensionValue(ratingSpacing));
      ratingText[4] = this.textStyles;
      ratingText[5] = LayoutFactory.text(details.getValue());
      ratingText[6] = VisualElements.forEvent(EventCode.PLACE_CARD_RATING);
      children[3] = LayoutFactory.textViewBinder(ratingText);
      Node[] stars = new Node[8];
      stars[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
      stars[1] = LayoutFactory.layoutWidth(wrapContent);
      stars[2] = LayoutFactory.gravity(Integer.valueOf(17));
      Boolean starsFeatured = details.isFeatured();
      Node[] noStarChildren = new Node[0];
      stars[3] = new ConditionalNode(starsFeatured, true, noStarChildren);
      FiveStarProperties2 starStyle = FiveStarProperties2.DEFAULT;
      stars[4] = Evaluators.property(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, starStyle, NoOpBindingListener.DEFAULT);
      Float starCount = details.getScale();
      stars[5] = Evaluators.property(FiveStarProperties.FIVE_STAR_COUNT, starCount, NoOpBindingListener.DEFAULT);
      stars[6] = VisualElements.forEvent(EventCode.PLACE_CARD_RATING);
      // Same packing as the rating padding: 4.0 is whole, so starSpacing is 1025, a 4 dp end
      // margin after the stars.
      int starSpacing = !DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
      // The node tree is built for FiveStarView itself, so the FIVE_STAR_* properties set above
      // apply to that view class.
      Class<FiveStarView> starViewClass = FiveStarView.class;
      stars[7] = LayoutFactory.marginEnd(new DimensionValue(starSpacing));
      children[4] = new ViewTypeNode(starViewClass, stars);
      Node[] countText = new Node[4];
      Boolean isNew = details.isNew();
      Node[] noCountChildren = new Node[0];
      countText[0] = new ConditionalNode(isNew, true, noCountChildren);
      countText[1] = LayoutFactory.contentDescription((CharSequence) details.getFootnote());
      countText[2] = this.textStyles;
      countText[3] = LayoutFactory.text(details.getLabelText());
      children[5] = LayoutFactory.textViewBinder(countText);
      return LayoutFactory.linearLayoutBinder(children);
   }

   /**
    * Frame layout holding an email text view and a PlaceHeaderLayout sub-layout bound to
    * getAdData(). The email text has a ConditionalNode on isSaved() and is made visible by whether
    * the ad data has a value. The frame as a whole is shown according to model.showLinks().
    */
   public final PropertyNode createLinksLayout(PlaceCardBaseModel model) {
      AdModel ad = model.getAdData();
      Node[] children = new Node[3];
      DetailsModel details = model.getLayoutState();
      Node[] properties = new Node[6];
      Boolean saved = details.isSaved();
      Node[] noChildren = new Node[0];
      properties[0] = new ConditionalNode(saved, true, noChildren);
      properties[1] = LayoutFactory.textAlignment(5);
      properties[2] = LayoutFactory.maxLines(Integer.valueOf(1));
      properties[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      properties[4] = this.textStyles;
      properties[5] = LayoutFactory.text(details.getEmail());
      children[0] = LayoutFactory.textViewBinder(properties).withProperty(LayoutFactory.visibleIf(Evaluators.hasValue(ad)));
      // PlaceHeaderLayout is given this instance, so it can reach the same textStyles. A new
      // instance is created on each call.
      children[1] = LayoutFactory.subLayout(new PlaceHeaderLayout(this), ad);
      // Applied as a property of the frame itself rather than as a child view, so it hides or
      // shows the email text and the header together.
      children[2] = LayoutFactory.visibleIf(model.showLinks());
      return LayoutFactory.frameLayoutBinder(children);
   }

   /**
    * Row with a grey-tinted calendar icon, bold single-line ad disclosure text and single-line
    * advertiser name text, all read from the details model.
    */
   public final PropertyNode createOpeningHoursLayout(DetailsModel details) {
      Node[] children = new Node[6];
      children[0] = LayoutFactory.layoutHeight(Evaluators.hasValue(details.getAdDisclosure()));
      children[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
      children[2] = LayoutFactory.paddingStart(Integer.valueOf(16));
      // Icon sizes use the same dp packing as the star spacing: 8.0 gives 8 << 8 | 1 = 2049, an 8
      // dp end margin, and 16.0 gives 16 << 8 | 1 = 4097, a 16 × 16 dp icon.
      children[3] = LayoutFactory.imageViewBinder(LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_calendar,
            AndroidResource.cachedColor(R.color.mod_grey650))));
      Node[] disclosureText = new Node[6];
      // One false value turns off font padding on both text views in this row, which keeps the two
      // lines close together.
      Boolean noFontPadding = false;
      disclosureText[0] = LayoutFactory.includeFontPadding(noFontPadding);
      disclosureText[1] = this.textStyles;
      disclosureText[2] = Typography.singleLineEllipsisStyle();
      disclosureText[3] = LayoutFactory.textAlignment(5);
      disclosureText[4] = LayoutFactory.textStyle(1);
      disclosureText[5] = LayoutFactory.text(details.getAdDisclosure());
      children[4] = LayoutFactory.textViewBinder(disclosureText);
      // Advertiser name text; its layout height is keyed to whether getAdvertiserName() has a
      // value, in the same way as the row's height is keyed to the disclosure.
      children[5] = LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(Evaluators.hasValue(details.getAdvertiserName())),
            LayoutFactory.includeFontPadding(noFontPadding), this.textStyles, Typography.singleLineEllipsisStyle(),
            LayoutFactory.text(details.getAdvertiserName()));
      return LayoutFactory.linearLayoutBinder(children);
   }

   /**
    * Wrap-content row with a single-line cuisine text, which has a ConditionalNode on whether
    * getCuisine() has a value, followed by the links layout.
    */
   public final PropertyNode createSubtitleLayout(PlaceCardBaseModel model) {
      DetailsModel details = model.getLayoutState();
      Node[] children = new Node[4];
      Integer wrapContent = -2;
      children[0] = LayoutFactory.layoutHeight(wrapContent);
      children[1] = LayoutFactory.layoutWidth(wrapContent);
      Node[] properties = new Node[6];
      Boolean hasCuisine = Evaluators.hasValue(details.getCuisine());
      Node[] noChildren = new Node[0];
      properties[0] = new ConditionalNode(hasCuisine, true, noChildren);
      properties[1] = LayoutFactory.textAlignment(5);
      properties[2] = LayoutFactory.maxLines(Integer.valueOf(1));
      properties[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      properties[4] = this.textStyles;
      properties[5] = LayoutFactory.text(details.getCuisine());
      children[2] = LayoutFactory.textViewBinder(properties);
      // createLinksLayout builds a fresh node tree on each call, so this row and
      // createPlaceCardLayout never share nodes.
      children[3] = this.createLinksLayout(model);
      return LayoutFactory.linearLayoutBinder(children);
   }

   /**
    * Wrap-content row of the phone caption, a single-line summary text and the links layout. The
    * summary has a ConditionalNode on isPinned() and is tagged with PLACE_CARD_SUMMARY.
    */
   public final PropertyNode createPlaceCardLayout(PlaceCardBaseModel model) {
      DetailsModel details = model.getLayoutState();
      Node[] children = new Node[5];
      Integer wrapContent = -2;
      children[0] = LayoutFactory.layoutHeight(wrapContent);
      children[1] = LayoutFactory.layoutWidth(wrapContent);
      children[2] = this.createCaptionLayout(details);
      Node[] properties = new Node[7];
      Boolean pinned = details.isPinned();
      Node[] noChildren = new Node[0];
      properties[0] = new ConditionalNode(pinned, true, noChildren);
      properties[1] = LayoutFactory.textAlignment(5);
      properties[2] = this.textStyles;
      properties[3] = LayoutFactory.maxLines(Integer.valueOf(1));
      properties[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      properties[5] = VisualElements.forEvent(EventCode.PLACE_CARD_SUMMARY);
      properties[6] = LayoutFactory.text(details.getSummary());
      children[3] = LayoutFactory.textViewBinder(properties);
      children[4] = this.createLinksLayout(model);
      return LayoutFactory.linearLayoutBinder(children);
   }
}
