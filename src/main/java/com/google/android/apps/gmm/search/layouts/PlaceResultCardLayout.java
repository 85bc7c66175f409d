/*
 * Builds the declarative view tree for one place search result card from a DetailsModel, and fills
 * three dynamic child lists when the binding framework asks for them. getLayout assembles a text
 * column and an image frame. The text column holds the title or the ad title, a flow row of
 * badges, rating, stars, review count, price and category, then optional text lines, hotel
 * sections and EV ports. It wraps them twice: a vertical card gated on useHeroLayout() being
 * false, and a horizontal row from buildActionRow gated on it being true. The column's Placeholder
 * indexes 0, 1 and 2 are turned by populateLayoutListAdapter into detail lines, subtitle items and
 * EV port bindings. The builders read the model mostly through the shared cachedViewModel field,
 * created on first use. The small public methods supply the text style, content margin, star
 * settings and image frame, and a subclass can override them.
 */
package com.google.android.apps.gmm.search.layouts;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ads.whythisad.layout.WhyThisAdLayout;
import com.google.android.apps.gmm.ads.whythisad.view.AdInfoAppendableTextViewLayout;
import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdHeader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.layout.MaxSizeLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.views.badge.layout.BadgeLayout;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.hotels.layout.HotelImageOverlayLayout;
import com.google.android.apps.gmm.hotels.layout.HotelsBodyTextBinder;
import com.google.android.apps.gmm.hotels.layout.HotelsTitleBinder;
import com.google.android.apps.gmm.hotels.viewmodel.HotelInfoViewModel;
import com.google.android.apps.gmm.hotels.viewmodel.HotelPriceViewModel;
import com.google.android.apps.gmm.personalplaces.planning.library.ShortlistableFrameLayout;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoLayoutMode1;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoViewModel;
import com.google.android.apps.gmm.place.heroimage.layout.HeroCarouselLayout2;
import com.google.android.apps.gmm.place.hotelamenities.layout.HotelAmenityPairLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.RelativeLayoutRules;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleSpec;
import com.google.android.libraries.curvular.ViewIdentifier;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.AttributeProperty;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.values.DimensionIdentifier;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * The cachedViewModel field is shared by every builder method here. Whichever method runs first
 * creates the instance, and the later null checks in all other methods then reuse it, so one build
 * reads a single model instance throughout.
 */
public class PlaceResultCardLayout extends ViewModelBinder {

  /**
   * Builds the horizontal card form used when useHeroLayout() is true: the given content column on
   * the start side and a fresh image frame after it. It carries the same click action and card
   * logging params as the vertical card in getLayout, so both forms fire the same action.
   * getLayout passes in the very content node it also places inside the vertical card.
   */
  private final PropertyContainer buildActionRow(PropertyContainer content) {
    PropertyContainer image = buildImageLayout();
    // Ten fixed slots, each index from 0 to 9 assigned exactly once below: gate, orientation,
    // width, height, background, direction, click, logging, then the two children, so adding a
    // property means growing this array.
    Property[] props = new Property[10];
    // When no model instance exists yet, one is made from the raw class of getViewModelType(): a
    // generic type such as Foo<Bar> is reduced to Foo, and a plain class is used as is. Once set,
    // this check and every identical later one are skipped.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Used as the gate for this row. getLayout gates the vertical card on the negation of this
    // same accessor, so one form is gated on the value and the other on its opposite.
    Boolean useHeroLayout = ((DetailsModel) cachedViewModel).useHeroLayout();
    Property[] noProps = new Property[0];
    props[0] = new ConditionalNode(useHeroLayout, true, noProps);
    // Orientation 0 is LinearLayout's horizontal. Width -1 is MATCH_PARENT and height -2 is
    // WRAP_CONTENT, so the row spans the parent's width and is as tall as its children need.
    props[1] = LayoutFactory.orientation(Integer.valueOf(0));
    props[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    props[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // The selectable background comes from the day/night palette helper, the same call the
    // vertical card uses, so both forms get the same touch feedback drawable.
    props[4] = DayNightPalettes.selectableBackground();
    // Layout direction 3 is Android's locale direction. In left-to-right locales the content
    // column leads and the image follows; in right-to-left locales the order flips.
    props[5] = LayoutFactory.layoutDirection(Integer.valueOf(3));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same clickAction() is bound on the vertical card and on the EV ports block, so all three
    // places fire one action.
    props[6] = LayoutFactory.onClick(((DetailsModel) cachedViewModel).clickAction());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The card-level logging params are attached through the UE3_PARAMS view property key,
    // mirroring what the vertical card does in getLayout.
    Ue3LoggingParams loggingParams = ((DetailsModel) cachedViewModel).cardLoggingParams();
    props[7] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.INSTANCE);
    // content is the column built in getLayout, and image is the frame built at the top of this
    // method, so the image is placed after the text.
    props[8] = content;
    props[9] = image;
    return LayoutFactory.linearLayout(props);
  }

  /**
   * Builds the whole card tree bottom up. Each leaf gets a Property array whose first slot is
   * usually a ConditionalNode gate on a model accessor. Leaves are then grouped into a header, a
   * content column and an image row, and the result is wrapped in a shortlistable frame holding
   * both card forms. Nodes are built before the parents that reference them, so block order
   * matters where one node's id or instance is reused, as with hotelPriceNode and content.
   */
  @Override
  protected PropertyContainer getLayout() {
    // The plain title row, used when there is no ad header. A second, separate title node is built
    // for the ad case below, and each carries its own gate.
    ViewNode titleText = buildTitleText();
    Property[] titleProps = new Property[1];
    // Lazily resolves the view model instance for this layout's type.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Gated to the case where adHeader() is null. The ad container below uses the non-negated test
    // on the same accessor, so a model with an ad header gets its title inside that container
    // instead.
    Boolean hasAdHeader = Evaluators.isNotNull(((DetailsModel) cachedViewModel).adHeader());
    Property[] noTitleProps = new Property[0];
    Boolean hasNoAdHeader = Evaluators.not(hasAdHeader);
    titleProps[0] = new ConditionalNode(hasNoAdHeader, true, noTitleProps);
    PropertyContainer titleRow = (PropertyContainer) titleText.withProperties(titleProps);

    // Five slots for the ad container: gate, width, height, its own title and the embedded
    // why-this-ad label.
    Property[] adInfoProps = new Property[5];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean showAdInfo = Evaluators.isNotNull(((DetailsModel) cachedViewModel).adHeader());
    Property[] noAdInfoProps = new Property[0];
    adInfoProps[0] = new ConditionalNode(showAdInfo, true, noAdInfoProps);
    // -1 is MATCH_PARENT. It is reused for the ad container's width and height, the flow layout
    // width, and the outer card widths.
    Integer matchParent = -1;
    adInfoProps[1] = LayoutFactory.layoutWidth(matchParent);
    adInfoProps[2] = LayoutFactory.layoutHeight(matchParent);
    // A fresh title node from buildTitleText, separate from titleRow above, placed as the first
    // child of the ad container.
    adInfoProps[3] = buildTitleText();
    WhyThisAdLayout whyThisAdLayout = new WhyThisAdLayout();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same adHeader() value that drives the gate is handed to the embedded WhyThisAdLayout as
    // its model.
    WhyThisAdHeader adHeader = ((DetailsModel) cachedViewModel).adHeader();
    Property[] adLabelProps = new Property[1];
    // Packed dp value: whole numbers use the short form, others a 1/128 fixed-point form.
    int adLabelMargin = !DoubleMath.isMathematicalInteger(-15.0)
        ? (DoubleMath.roundToInt(-1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3839;
    Class<AdInfoAppendableTextViewLayout> adInfoClass = AdInfoAppendableTextViewLayout.class;
    // -15.0 is a whole number, so the short-form literal -3839 is used. The fractional branch,
    // which would round and pack -1920 (-15 × 128), is not taken. The negative top margin pulls
    // the embedded label upward toward the title above it.
    adLabelProps[0] = LayoutFactory.marginTop(new DimensionValue(adLabelMargin));
    adInfoProps[4] = LayoutFactory.embed(whyThisAdLayout, adHeader, adLabelProps);
    // The ad container is an AdInfoAppendableTextViewLayout holding the title and the label. It
    // sits in the header right after titleRow, under the opposite gate.
    ViewTypeNode adInfoNode = new ViewTypeNode(adInfoClass, adInfoProps);

    Property[] badgeRowProps = new Property[7];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // hideBadges() is negated into this row's gate. The same flag also feeds the tall
    // minimum-height choice for the content column further down.
    Boolean hideBadges = ((DetailsModel) cachedViewModel).hideBadges();
    Property[] noBadgeRowProps = new Property[0];
    Boolean showBadges = Evaluators.not(hideBadges);
    badgeRowProps[0] = new ConditionalNode(showBadges, true, noBadgeRowProps);
    // The badge row's end margin uses the shared tiny dimension, keeping a small gap before the
    // rating text that follows it in the inline group.
    badgeRowProps[1] = LayoutFactory.marginEnd(Dimensions.tinySize());
    // Gravity 17 is Android's CENTER, centring the badges both horizontally and vertically inside
    // the row.
    badgeRowProps[2] = LayoutFactory.gravity(Integer.valueOf(17));
    // 18.0 is whole, so the literal 4609 is taken. With a fractional input, the other branch would
    // round value × 128 (here 2304) and pack it with tag 0x11.
    int badgeRowHeight = !DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
    badgeRowProps[3] = LayoutFactory.height((Sizeable) new DimensionValue(badgeRowHeight));
    int badgeRowPaddingTop = !DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
    // 1.0 is whole, so the literal 257 becomes the top padding.
    badgeRowProps[4] = LayoutFactory.paddingTop(new DimensionValue(badgeRowPaddingTop));
    int badgeRowLayoutHeight = !DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    // 2.0 is whole, so the literal 513 is used for the layout height.
    badgeRowProps[5] = LayoutFactory.layoutHeight(new DimensionValue(badgeRowLayoutHeight));
    BadgeLayout badgeLayout = new BadgeLayout();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // include passes the model's badges() as the model of a new BadgeLayout with no extra
    // properties. No orientation is set on this LinearLayout, so Android's default horizontal
    // orientation applies.
    badgeRowProps[6] = LayoutFactory.include(badgeLayout, ((DetailsModel) cachedViewModel).badges(),
        new Property[0]);
    PropertyContainer badgeRowNode = LayoutFactory.linearLayout(badgeRowProps);

    Property[] ratingTextProps = new Property[8];
    // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip this rating text.
    // The star view beside it carries the same RATING visual element. The boxed 2 is reused later
    // as the two-line limit.
    Integer valueTwo = 2;
    ratingTextProps[0] = LayoutFactory.importantForAccessibility(valueTwo);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The rating text and the star view are both gated on showRating(), read separately for each.
    Boolean showRating = ((DetailsModel) cachedViewModel).showRating();
    Property[] noRatingTextProps = new Property[0];
    ratingTextProps[1] = new ConditionalNode(showRating, true, noRatingTextProps);
    // 4.0 is whole, so the literal 1025 is used. The star view's end margin below resolves to the
    // same literal.
    int ratingTextPaddingEnd = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    ratingTextProps[2] = LayoutFactory.paddingEnd(new DimensionValue(ratingTextPaddingEnd));
    ratingTextProps[3] = getTextStyle();
    // The rating text uses a single orange colour resource with no night variant, unlike the other
    // secondary texts, which use a DayNightColor pair.
    ratingTextProps[4] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_orange_800));
    // 5 is View.TEXT_ALIGNMENT_VIEW_START. This boxed value is reused for each secondary text view
    // below, so they align to the locale's start edge.
    Integer viewStart = 5;
    ratingTextProps[5] = LayoutFactory.textAlignment(viewStart);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // ratingText() is shown as text. The star view below takes the numeric starRating() instead,
    // so the two can be formatted independently by the model.
    ratingTextProps[6] = LayoutFactory.text(((DetailsModel) cachedViewModel).ratingText());
    ratingTextProps[7] = VisualElements.of(EventCode.RATING);
    PropertyContainer ratingText = LayoutFactory.textView(ratingTextProps);

    Property[] starProps = new Property[5];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean showStars = ((DetailsModel) cachedViewModel).showRating();
    Property[] noStarProps = new Property[0];
    starProps[0] = new ConditionalNode(showStars, true, noStarProps);
    // getFiveStarModel supplies the star view's display settings. It returns
    // FiveStarProperties2.DEFAULT unless a subclass overrides it.
    FiveStarProperties2 fiveStarModel = getFiveStarModel();
    starProps[1] = Evaluators.property(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, fiveStarModel,
        NoOpBindingListener.INSTANCE);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's Float starRating() is bound as FIVE_STAR_COUNT, with
    // NoOpBindingListener.INSTANCE as the listener, as for each Evaluators.property call in this
    // class.
    Float starRating = ((DetailsModel) cachedViewModel).starRating();
    starProps[2] = Evaluators.property(FiveStarProperties.FIVE_STAR_COUNT, starRating,
        NoOpBindingListener.INSTANCE);
    starProps[3] = VisualElements.of(EventCode.RATING);
    int starsMarginEnd = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    Class<FiveStarView> fiveStarClass = FiveStarView.class;
    starProps[4] = LayoutFactory.marginEnd(new DimensionValue(starsMarginEnd));
    // The star view is built by view class rather than by a factory helper; ViewTypeNode pairs
    // FiveStarView with the five properties above.
    ViewTypeNode fiveStarNode = new ViewTypeNode(fiveStarClass, starProps);

    Property[] reviewCountProps = new Property[5];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean showReviewCount = ((DetailsModel) cachedViewModel).showReviewCount();
    Property[] noReviewCountProps = new Property[0];
    // The review count is gated on the showReviewCount() flag rather than on its text being
    // non-null.
    reviewCountProps[0] = new ConditionalNode(showReviewCount, true, noReviewCountProps);
    reviewCountProps[1] = LayoutFactory.textAlignment(viewStart);
    reviewCountProps[2] = getTextStyle();
    // Review count, price, category, separator, trailing info, subtitle, snippet, second and third
    // lines, and opening hours all use the same qu_black_alpha_54 / qu_white_alpha_54 day and
    // night pair, built fresh for each view.
    ColorValue2 reviewCountDay = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 reviewCountNight = AndroidResource.color(R.color.qu_white_alpha_54);
    reviewCountProps[3] = LayoutFactory.textColor(new DayNightColor(reviewCountDay, reviewCountNight));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    reviewCountProps[4] = LayoutFactory.text(((DetailsModel) cachedViewModel).reviewCountText());
    PropertyContainer reviewCountText = LayoutFactory.textView(reviewCountProps);

    Property[] priceProps = new Property[6];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The price text is gated on showPrice(), a flag separate from hideHotelPrice(), which
    // controls the hotel price box further down.
    Boolean showPrice = ((DetailsModel) cachedViewModel).showPrice();
    Property[] noPriceProps = new Property[0];
    priceProps[0] = new ConditionalNode(showPrice, true, noPriceProps);
    priceProps[1] = LayoutFactory.textAlignment(viewStart);
    priceProps[2] = getTextStyle();
    ColorValue2 priceDay = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 priceNight = AndroidResource.color(R.color.qu_white_alpha_54);
    priceProps[3] = LayoutFactory.textColor(new DayNightColor(priceDay, priceNight));
    // Price, rating text and stars carry visual element codes; the review count and category texts
    // carry none.
    priceProps[4] = VisualElements.of(EventCode.PRICE);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    priceProps[5] = LayoutFactory.text(((DetailsModel) cachedViewModel).priceText());
    PropertyContainer priceText = LayoutFactory.textView(priceProps);

    Property[] categoryProps = new Property[5];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The category text is gated on the showCategory() flag and displays categoryText().
    Boolean showCategory = ((DetailsModel) cachedViewModel).showCategory();
    Property[] noCategoryProps = new Property[0];
    categoryProps[0] = new ConditionalNode(showCategory, true, noCategoryProps);
    categoryProps[1] = LayoutFactory.textAlignment(viewStart);
    categoryProps[2] = getTextStyle();
    ColorValue2 categoryDay = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 categoryNight = AndroidResource.color(R.color.qu_white_alpha_54);
    categoryProps[3] = LayoutFactory.textColor(new DayNightColor(categoryDay, categoryNight));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    categoryProps[4] = LayoutFactory.text(((DetailsModel) cachedViewModel).categoryText());
    PropertyContainer categoryText = LayoutFactory.textView(categoryProps);

    Property[] separatorProps = new Property[5];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The separator is gated on leadingInfo() being non-null. That value is only tested here,
    // never shown as text. The separator's text is a middle dot padded with spaces, and it is the
    // last member of the inline group, just before trailingInfoText.
    Boolean hasLeadingInfo = Evaluators.isNotNull(((DetailsModel) cachedViewModel).leadingInfo());
    Property[] noSeparatorProps = new Property[0];
    separatorProps[0] = new ConditionalNode(hasLeadingInfo, true, noSeparatorProps);
    separatorProps[1] = LayoutFactory.textAlignment(viewStart);
    separatorProps[2] = getTextStyle();
    ColorValue2 separatorDay = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 separatorNight = AndroidResource.color(R.color.qu_white_alpha_54);
    separatorProps[3] = LayoutFactory.textColor(new DayNightColor(separatorDay, separatorNight));
    separatorProps[4] = LayoutFactory.text(" \u00b7 ");
    PropertyContainer separatorText = LayoutFactory.textView(separatorProps);

    Property[] trailingInfoProps = new Property[7];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Trailing info is gated on trailingInfo() being non-null and shows that same value, at
    // wrap-content width and limited to one line. It is a direct child of the flow layout rather
    // than of the inline group, so the flow layout places it as its own item after that group.
    Boolean hasTrailingInfo = Evaluators.isNotNull(((DetailsModel) cachedViewModel).trailingInfo());
    Property[] noTrailingInfoProps = new Property[0];
    trailingInfoProps[0] = new ConditionalNode(hasTrailingInfo, true, noTrailingInfoProps);
    trailingInfoProps[1] = LayoutFactory.textAlignment(viewStart);
    trailingInfoProps[2] = getTextStyle();
    ColorValue2 trailingInfoDay = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 trailingInfoNight = AndroidResource.color(R.color.qu_white_alpha_54);
    trailingInfoProps[3] = LayoutFactory.textColor(new DayNightColor(trailingInfoDay, trailingInfoNight));
    Integer wrapContent = -2;
    trailingInfoProps[4] = LayoutFactory.layoutWidth(wrapContent);
    Integer valueOne = 1;
    trailingInfoProps[5] = LayoutFactory.maxLines(valueOne);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    trailingInfoProps[6] = LayoutFactory.text(((DetailsModel) cachedViewModel).trailingInfo());
    PropertyContainer trailingInfoText = LayoutFactory.textView(trailingInfoProps);

    Property[] subtitleProps = new Property[5];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle uses the same accessor for its gate and its text, so a null subtitle gates the
    // view off instead of binding null text.
    Boolean hasSubtitle = Evaluators.isNotNull(((DetailsModel) cachedViewModel).subtitle());
    Property[] noSubtitleProps = new Property[0];
    subtitleProps[0] = new ConditionalNode(hasSubtitle, true, noSubtitleProps);
    subtitleProps[1] = LayoutFactory.textAlignment(viewStart);
    subtitleProps[2] = getTextStyle();
    ColorValue2 subtitleDay = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 subtitleNight = AndroidResource.color(R.color.qu_white_alpha_54);
    subtitleProps[3] = LayoutFactory.textColor(new DayNightColor(subtitleDay, subtitleNight));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProps[4] = LayoutFactory.text(((DetailsModel) cachedViewModel).subtitle());
    PropertyContainer subtitleText = LayoutFactory.textView(subtitleProps);

    Property[] snippetProps = new Property[8];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The snippet is cut to one line with a trailing ellipsis. It carries its own logging params,
    // separate from the card's.
    Boolean hasSnippet = Evaluators.isNotNull(((DetailsModel) cachedViewModel).snippet());
    Property[] noSnippetProps = new Property[0];
    snippetProps[0] = new ConditionalNode(hasSnippet, true, noSnippetProps);
    snippetProps[1] = LayoutFactory.maxLines(valueOne);
    snippetProps[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    snippetProps[3] = LayoutFactory.textAlignment(viewStart);
    snippetProps[4] = getTextStyle();
    ColorValue2 snippetDay = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 snippetNight = AndroidResource.color(R.color.qu_white_alpha_54);
    snippetProps[5] = LayoutFactory.textColor(new DayNightColor(snippetDay, snippetNight));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    snippetProps[6] = LayoutFactory.text(((DetailsModel) cachedViewModel).snippet());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams snippetLoggingParams = ((DetailsModel) cachedViewModel).snippetLoggingParams();
    snippetProps[7] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, snippetLoggingParams,
        NoOpBindingListener.INSTANCE);
    PropertyContainer snippetText = LayoutFactory.textView(snippetProps);

    Property[] secondLineProps = new Property[7];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The second and third lines each allow two lines before ellipsizing at the end. They are
    // gated on negated hide flags rather than on null checks, so a shown line may still be bound
    // to null text.
    Boolean hideSecondLine = ((DetailsModel) cachedViewModel).hideSecondLine();
    Property[] noSecondLineProps = new Property[0];
    Boolean showSecondLine = Evaluators.not(hideSecondLine);
    secondLineProps[0] = new ConditionalNode(showSecondLine, true, noSecondLineProps);
    secondLineProps[1] = getTextStyle();
    secondLineProps[2] = LayoutFactory.maxLines(valueTwo);
    secondLineProps[3] = LayoutFactory.textAlignment(viewStart);
    secondLineProps[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    ColorValue2 secondLineDay = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 secondLineNight = AndroidResource.color(R.color.qu_white_alpha_54);
    secondLineProps[5] = LayoutFactory.textColor(new DayNightColor(secondLineDay, secondLineNight));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondLineProps[6] = LayoutFactory.text(((DetailsModel) cachedViewModel).secondLine());
    PropertyContainer secondLineText = LayoutFactory.textView(secondLineProps);

    Property[] thirdLineProps = new Property[7];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The third line repeats the second line's setup exactly, with hideThirdLine() and thirdLine()
    // in place of the second-line accessors.
    Boolean hideThirdLine = ((DetailsModel) cachedViewModel).hideThirdLine();
    Property[] noThirdLineProps = new Property[0];
    Boolean showThirdLine = Evaluators.not(hideThirdLine);
    thirdLineProps[0] = new ConditionalNode(showThirdLine, true, noThirdLineProps);
    thirdLineProps[1] = getTextStyle();
    thirdLineProps[2] = LayoutFactory.maxLines(valueTwo);
    thirdLineProps[3] = LayoutFactory.textAlignment(viewStart);
    thirdLineProps[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    ColorValue2 thirdLineDay = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 thirdLineNight = AndroidResource.color(R.color.qu_white_alpha_54);
    thirdLineProps[5] = LayoutFactory.textColor(new DayNightColor(thirdLineDay, thirdLineNight));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    thirdLineProps[6] = LayoutFactory.text(((DetailsModel) cachedViewModel).thirdLine());
    PropertyContainer thirdLineText = LayoutFactory.textView(thirdLineProps);

    Property[] detailLinesProps = new Property[3];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The detail-lines container is gated on hideDetailLines() being false, not on detailLines()
    // being non-null.
    Boolean hideDetailLines = ((DetailsModel) cachedViewModel).hideDetailLines();
    Property[] noDetailLinesProps = new Property[0];
    Boolean showDetailLines = Evaluators.not(hideDetailLines);
    detailLinesProps[0] = new ConditionalNode(showDetailLines, true, noDetailLinesProps);
    detailLinesProps[1] = LayoutFactory.orientation(valueOne);
    // Placeholder index 0 is filled by case 0 of populateLayoutListAdapter with a
    // DetailLinesLayout bound to detailLines(). The container stacks its children vertically.
    detailLinesProps[2] = LayoutFactory.dynamicChildren(new Placeholder(this, 0));
    PropertyContainer detailLines = LayoutFactory.linearLayout(detailLinesProps);

    Property[] subtitleItemsProps = new Property[3];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hasSubtitleItems = Evaluators.isNotNull(((DetailsModel) cachedViewModel).subtitleItems());
    Property[] noSubtitleItemsProps = new Property[0];
    subtitleItemsProps[0] = new ConditionalNode(hasSubtitleItems, true, noSubtitleItemsProps);
    subtitleItemsProps[1] = LayoutFactory.orientation(valueOne);
    // Placeholder index 1 maps to case 1, which adds a SearchSubtitleLayout bound to
    // subtitleItems(). This container is gated on subtitleItems() being non-null.
    subtitleItemsProps[2] = LayoutFactory.dynamicChildren(new Placeholder(this, 1));
    PropertyContainer subtitleItems = LayoutFactory.linearLayout(subtitleItemsProps);

    Property[] openingHoursProps = new Property[7];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hasOpeningHours = Evaluators.isNotNull(((DetailsModel) cachedViewModel).openingHours());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Opening hours use visibility rather than a ConditionalNode. The view shows when
    // openingHours() is non-null or showOpeningHours() is true. With a null value and the flag
    // true, the view is visible but bound to null text.
    openingHoursProps[0] = LayoutFactory.visibility(Evaluators.or(hasOpeningHours,
        ((DetailsModel) cachedViewModel).showOpeningHours()));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Opening hours carry their own logging params, separate from the card and snippet params.
    Ue3LoggingParams openingHoursLoggingParams = ((DetailsModel) cachedViewModel).openingHoursLoggingParams();
    openingHoursProps[1] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, openingHoursLoggingParams,
        NoOpBindingListener.INSTANCE);
    openingHoursProps[2] = getTextStyle();
    openingHoursProps[3] = LayoutFactory.maxLines(valueOne);
    openingHoursProps[4] = LayoutFactory.textAlignment(viewStart);
    ColorValue2 openingHoursDay = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 openingHoursNight = AndroidResource.color(R.color.qu_white_alpha_54);
    openingHoursProps[5] = LayoutFactory.textColor(new DayNightColor(openingHoursDay, openingHoursNight));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    openingHoursProps[6] = LayoutFactory.text(((DetailsModel) cachedViewModel).openingHours());
    PropertyContainer openingHoursText = LayoutFactory.textView(openingHoursProps);

    Property[] amenitiesProps = new Property[2];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // embed hands hotelAmenities() to HotelAmenityPairLayout inside a frame gated on that same
    // value being non-null.
    Boolean hasAmenities = Evaluators.isNotNull(((DetailsModel) cachedViewModel).hotelAmenities());
    Property[] noAmenitiesProps = new Property[0];
    amenitiesProps[0] = new ConditionalNode(hasAmenities, true, noAmenitiesProps);
    HotelAmenityPairLayout amenityLayout = new HotelAmenityPairLayout();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    amenitiesProps[1] = LayoutFactory.embed(amenityLayout, ((DetailsModel) cachedViewModel).hotelAmenities());
    PropertyContainer amenities = LayoutFactory.frameLayout(amenitiesProps);

    Property[] evPortsProps = new Property[7];
    // 8.0 is whole, so the EV ports block's bottom padding takes the literal 2049.
    int evPortsPaddingBottom = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    evPortsProps[0] = LayoutFactory.paddingBottom(new DimensionValue(evPortsPaddingBottom));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The EV block is gated on evPorts() being non-null. This matches case 2 of
    // populateLayoutListAdapter, which also adds nothing for a null list.
    Boolean hasEvPorts = Evaluators.isNotNull(((DetailsModel) cachedViewModel).evPorts());
    Property[] noEvPortsProps = new Property[0];
    evPortsProps[1] = new ConditionalNode(hasEvPorts, true, noEvPortsProps);
    evPortsProps[2] = LayoutFactory.layoutHeight(wrapContent);
    evPortsProps[3] = LayoutFactory.orientation(valueOne);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The EV ports block gets its own logging params, while its click action is the card's.
    Ue3LoggingParams evPortsLoggingParams = ((DetailsModel) cachedViewModel).evPortsLoggingParams();
    evPortsProps[4] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, evPortsLoggingParams,
        NoOpBindingListener.INSTANCE);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    evPortsProps[5] = LayoutFactory.onClick(((DetailsModel) cachedViewModel).clickAction());
    // Index 2 is filled by case 2 with one EvInfoLayoutMode1 binding per port, in list order,
    // stacked vertically by orientation 1 above.
    evPortsProps[6] = LayoutFactory.dynamicChildren(new Placeholder(this, 2));
    PropertyContainer evPorts = LayoutFactory.linearLayout(evPortsProps);

    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // hotelInfo() is read before the hide flag and passed as the model to HotelsTitleBinder. The
    // binder receives a grey day/night text colour as a constructor argument instead of through a
    // property.
    HotelInfoViewModel hotelInfo = ((DetailsModel) cachedViewModel).hotelInfo();
    Property[] hotelInfoProps = new Property[2];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hideHotelInfo = ((DetailsModel) cachedViewModel).hideHotelInfo();
    Property[] noHotelInfoProps = new Property[0];
    Boolean showHotelInfo = Evaluators.not(hideHotelInfo);
    hotelInfoProps[0] = new ConditionalNode(showHotelInfo, true, noHotelInfoProps);
    ColorValue2 hotelInfoDay = AndroidResource.color(R.color.qu_grey_600);
    ColorValue2 hotelInfoNight = AndroidResource.color(R.color.qu_grey_500);
    AttributeProperty hotelInfoColor = LayoutFactory.textColor(new DayNightColor(hotelInfoDay,
        hotelInfoNight));
    hotelInfoProps[1] = LayoutFactory.include(new HotelsTitleBinder(hotelInfoColor), hotelInfo,
        new Property[0]);
    PropertyContainer hotelInfoNode = LayoutFactory.frameLayout(hotelInfoProps);

    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // hotelPrice() is handed to HotelsBodyTextBinder in the same way. The price box's gate comes
    // from the separate hideHotelPrice() flag.
    HotelPriceViewModel hotelPrice = ((DetailsModel) cachedViewModel).hotelPrice();
    Property[] hotelPriceProps = new Property[8];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hideHotelPrice = ((DetailsModel) cachedViewModel).hideHotelPrice();
    Property[] noHotelPriceProps = new Property[0];
    Boolean showHotelPrice = Evaluators.not(hideHotelPrice);
    hotelPriceProps[0] = new ConditionalNode(showHotelPrice, true, noHotelPriceProps);
    RuleSpec[] hotelPriceRules = new RuleSpec[1];
    // 21 is RelativeLayout's ALIGN_PARENT_END. The null anchor means the rule takes no sibling id,
    // so the price box is pinned to the end edge of the header area.
    int alignParentEnd = RelativeLayoutRules.resolve(21);
    hotelPriceRules[0] = new Rule(alignParentEnd, null);
    hotelPriceProps[1] = LayoutFactory.rules(hotelPriceRules);
    // 5.0 and 6.0 are whole, so the literals 1281 (top margin) and 1537 (start and end padding)
    // are used. Top and bottom padding instead come from the hotel_cost_top_bottom_padding
    // dimension resource.
    int hotelPriceMarginTop = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    hotelPriceProps[2] = LayoutFactory.marginTop(new DimensionValue(hotelPriceMarginTop));
    int hotelPricePaddingStart = !DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
    hotelPriceProps[3] = LayoutFactory.paddingStart(new DimensionValue(hotelPricePaddingStart));
    int hotelPricePaddingEnd = !DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
    hotelPriceProps[4] = LayoutFactory.paddingEnd(new DimensionValue(hotelPricePaddingEnd));
    hotelPriceProps[5] = LayoutFactory.paddingTop(AndroidResource.dimension(R.dimen.hotel_cost_top_bottom_padding));
    hotelPriceProps[6] = LayoutFactory.paddingBottom(AndroidResource.dimension(R.dimen.hotel_cost_top_bottom_padding));
    // The QuBody1 text appearance and a grey day/night colour are passed into
    // HotelsBodyTextBinder, which draws hotelPrice().
    AttributeProperty hotelPriceAppearance = LayoutFactory.textAppearance(R.style.QuBody1);
    ColorValue2 hotelPriceDay = AndroidResource.color(R.color.qu_grey_600);
    ColorValue2 hotelPriceNight = AndroidResource.color(R.color.qu_grey_500);
    AttributeProperty hotelPriceColor = LayoutFactory.textColor(new DayNightColor(hotelPriceDay,
        hotelPriceNight));
    hotelPriceProps[7] = LayoutFactory.include(new HotelsBodyTextBinder(hotelPriceAppearance, hotelPriceColor),
        hotelPrice, new Property[0]);
    PropertyContainer hotelPriceNode = LayoutFactory.frameLayout(hotelPriceProps);

    Property[] headerProps = new Property[6];
    RuleSpec[] headerRules = new RuleSpec[2];
    // 20 is RelativeLayout's ALIGN_PARENT_START, and 16 below is START_OF. Together they pin the
    // header to the start edge and end it where the price box begins.
    int alignParentStart = RelativeLayoutRules.resolve(20);
    headerRules[0] = new Rule(alignParentStart, null);
    // The header sits before the hotel price, so it needs the price node's id.
    ViewIdentifier hotelPriceId = ViewNode.findId(hotelPriceNode.nodeType, hotelPriceNode.properties);
    // When findId returns null, createId runs only while cachedId is still null, so repeated
    // lookups on the same node yield one stored identifier.
    if (hotelPriceId == null) {
      if (hotelPriceNode.cachedId == null) {
        hotelPriceNode.cachedId = hotelPriceNode.createId();
      }
      hotelPriceId = hotelPriceNode.cachedId;
    }
    int startOf = RelativeLayoutRules.resolve(16);
    headerRules[1] = new Rule(startOf, hotelPriceId);
    headerProps[0] = LayoutFactory.rules(headerRules);
    // The header is vertical: the title row, then the ad container, then the flow layout.
    headerProps[1] = LayoutFactory.orientation(valueOne);
    headerProps[2] = LayoutFactory.layoutHeight(wrapContent);
    headerProps[3] = titleRow;
    headerProps[4] = adInfoNode;
    Class<HorizontalFlowLayout> flowClass = HorizontalFlowLayout.class;
    // The flow layout holds two items. The first is an inline group, vertically centred by gravity
    // 16 (CENTER_VERTICAL), holding badges, rating text, stars, review count, price, category and
    // separator. The second is the trailing info text.
    Property[] flowProps = {LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.linearLayout(LayoutFactory.layoutHeight(wrapContent),
            LayoutFactory.layoutWidth(wrapContent),
            LayoutFactory.gravity(Integer.valueOf(16)), badgeRowNode, ratingText, fiveStarNode,
            reviewCountText, priceText, categoryText, separatorText), trailingInfoText};
    headerProps[5] = new ViewTypeNode(flowClass, flowProps);
    PropertyContainer header = LayoutFactory.linearLayout(headerProps);

    Property[] contentProps = new Property[18];
    // Weight 1 lets the column take the width left over beside the image frame, both in the
    // horizontal contentRow and in the hero row.
    contentProps[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    contentProps[1] = LayoutFactory.layoutHeight(wrapContent);
    // The start margin comes from getContentPadding, which is Dimensions.mediumSize() unless
    // overridden.
    contentProps[2] = LayoutFactory.marginStart(getContentPadding());
    contentProps[3] = LayoutFactory.orientation(valueOne);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // hideImage() picks between the two tall minimums and zero below. buildImageLayout reads the
    // same flag for the image gate.
    Boolean hideImage = ((DetailsModel) cachedViewModel).hideImage();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // True when secondaryImage() is null. Combined with hideBadges(), it selects the taller
    // minimum height below.
    Boolean noSecondaryImage = Evaluators.not(Evaluators.isNotNull(((DetailsModel) cachedViewModel).secondaryImage()));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean tallContent = Evaluators.and(noSecondaryImage, ((DetailsModel) cachedViewModel).hideBadges());
    // 108.0 is whole, so the literal 27649 is used for the first of four OrientedDimen values. The
    // others are 108, 128 and 108 dp, built with fromDp.
    int tallMinHeight = !DoubleMath.isMathematicalInteger(108.0)
        ? (DoubleMath.roundToInt(13824.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 27649;
    DimensionValue tallMinHeightValue = new DimensionValue(tallMinHeight);
    DimensionValue tallMinHeightAlt1 = DimensionValue.fromDp(108.0);
    DimensionValue tallMinHeightAlt2 = DimensionValue.fromDp(128.0);
    DimensionValue tallMinHeightAlt3 = DimensionValue.fromDp(108.0);
    // Minimum height choice, traced. hideImage true with no secondary image and badges hidden
    // gives the 108/128 oriented value. hideImage true otherwise gives 70 dp. hideImage false
    // gives 0 dp.
    contentProps[4] = Evaluators.ifElse(hideImage,
        Evaluators.ifElse(tallContent,
            LayoutFactory.minHeight(new OrientedDimen(tallMinHeightValue, tallMinHeightAlt1, tallMinHeightAlt2,
                tallMinHeightAlt3)), LayoutFactory.minHeight(DimensionValue.fromDp(70.0))),
        LayoutFactory.minHeight(DimensionValue.fromDp(0.0)));
    contentProps[5] = LayoutFactory.paddingTop(Dimensions.tinySize());
    contentProps[6] = LayoutFactory.paddingBottom(Dimensions.tinySize());
    // A RelativeLayout at wrap-content width holds the header and the price box. RelativeLayout
    // rules refer to siblings, so the header's START_OF rule needs hotelPriceNode in this same
    // parent.
    contentProps[7] = LayoutFactory.relativeLayout(LayoutFactory.layoutWidth(wrapContent), header,
        hotelPriceNode);
    // The remaining rows stack vertically under the header in this fixed order, each with its own
    // gate.
    contentProps[8] = subtitleText;
    contentProps[9] = openingHoursText;
    contentProps[10] = subtitleItems;
    contentProps[11] = snippetText;
    contentProps[12] = secondLineText;
    contentProps[13] = thirdLineText;
    contentProps[14] = detailLines;
    contentProps[15] = amenities;
    contentProps[16] = hotelInfoNode;
    contentProps[17] = evPorts;
    PropertyContainer content = LayoutFactory.linearLayout(contentProps);
    // A separate image frame from the one buildActionRow makes, since each call builds a new node
    // tree.
    PropertyContainer image = buildImageLayout();
    // A horizontal row (orientation 0) on a qu_grey_white_1000 background: the text column first,
    // the image frame after it.
    PropertyContainer contentRow = LayoutFactory.linearLayout(LayoutFactory.orientation(Integer.valueOf(0)),
        LayoutFactory.background(AndroidResource.color(R.color.qu_grey_white_1000)),
        content, image);

    Property[] compactCardProps = new Property[11];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Negated into the vertical card's gate. buildActionRow gates the hero row on the plain value,
    // so each model matches exactly one form's condition.
    Boolean useHeroLayout = ((DetailsModel) cachedViewModel).useHeroLayout();
    Property[] noCompactCardProps = new Property[0];
    Boolean useCompactLayout = Evaluators.not(useHeroLayout);
    compactCardProps[0] = new ConditionalNode(useCompactLayout, true, noCompactCardProps);
    compactCardProps[1] = LayoutFactory.orientation(Integer.valueOf(1));
    // 10.0 is whole, giving the literal 2561 as the vertical card's bottom margin.
    int compactCardMarginBottom = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    compactCardProps[2] = LayoutFactory.marginBottom(new DimensionValue(compactCardMarginBottom));
    compactCardProps[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    compactCardProps[4] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    compactCardProps[5] = DayNightPalettes.selectableBackground();
    compactCardProps[6] = LayoutFactory.layoutDirection(Integer.valueOf(3));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The vertical card takes the same clickAction() and cardLoggingParams() as the hero row, so
    // both forms are clickable and logged the same way.
    compactCardProps[7] = LayoutFactory.onClick(((DetailsModel) cachedViewModel).clickAction());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams cardLoggingParams = ((DetailsModel) cachedViewModel).cardLoggingParams();
    compactCardProps[8] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, cardLoggingParams,
        NoOpBindingListener.INSTANCE);
    HeroCarouselLayout2 heroCarouselLayout = new HeroCarouselLayout2();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The hero carousel is included above the content row in this vertical card, bound to
    // heroCarousel().
    compactCardProps[9] = LayoutFactory.include(heroCarouselLayout, ((DetailsModel) cachedViewModel).heroCarousel(),
        new Property[0]);
    compactCardProps[10] = contentRow;
    PropertyContainer compactCard = LayoutFactory.linearLayout(compactCardProps);
    // Passes the same content node that was placed inside contentRow. The two placements sit under
    // opposite gates.
    PropertyContainer heroCard = buildActionRow(content);
    // The shortlist state reads shortlistInfo() through getViewModel() rather than
    // cachedViewModel. The inner LinearLayout carries R.id.card and the DetailsModel.TAG tag and
    // holds both card forms, the vertical card first.
    return ShortlistableFrameLayout.shortlistableFrame(
        ShortlistableFrameLayout.shortlistState(((DetailsModel) getViewModel()).shortlistInfo()),
        LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.linearLayout(LayoutFactory.id(Integer.valueOf(R.id.card)),
            LayoutFactory.tag(DetailsModel.TAG),
            LayoutFactory.layoutWidth(matchParent), LayoutFactory.layoutHeight(wrapContent),
            compactCard, heroCard));
  }

  /**
   * Called with one of the Placeholder indexes from getLayout and the live model, and adds
   * bindings to bindingContext for that slot. Indexes 0 and 1 add one layout bound to a list
   * accessor; index 2 adds one binding per EV port. Any other index adds nothing.
   */
  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context context,
      BindingContext2 bindingContext) {
    DetailsModel detailsModel = (DetailsModel) viewModel;
    switch (index) {
      case 0:
        // Detail lines get the same text style as the card's secondary text through getTextStyle.
        bindingContext.add(new DetailLinesLayout(getTextStyle()), detailsModel.detailLines());
        break;
      case 1:
        bindingContext.add(new SearchSubtitleLayout(), detailsModel.subtitleItems());
        break;
      case 2:
        {
          // A raw List. Each element is cast to EvInfoViewModel, so an element of another type
          // fails with ClassCastException.
          List evPortList = detailsModel.evPorts();
          // A null list adds no bindings, and an empty list loops zero times, so in both cases the
          // EV container has no children.
          if (evPortList != null) {
            for (int i = 0; i < evPortList.size(); i++) {
              EvInfoLayoutMode1 evPortLayout = new EvInfoLayoutMode1();
              EvInfoViewModel evPort = (EvInfoViewModel) evPortList.get(i);
              // A null element stops the loop with NullPointerException after earlier ports were
              // already added. For example, the list [a, null, b] leaves one binding, for a, in
              // bindingContext.
              if (evPort == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
              }
              LayoutBinding evPortBinding = LayoutFactory.bind(evPortLayout, evPort);
              // The binding is appended straight to bindingContext.bindings, one fresh
              // EvInfoLayoutMode1 per port, keeping list order.
              bindingContext.bindings.add(evPortBinding);
            }
          }
          break;
        }
      default:
        break;
    }
  }

  /**
   * One CardHiddenCondition instance, created when the class loads and shared through this public
   * constant. It maps a DetailsModel to a Boolean.
   */
  public static final ValueProvider<DetailsModel, Boolean> VISIBILITY_PREDICATE = new CardHiddenCondition();

  /**
   * Builds the image column: a MaxSizeLayout frame holding the web image, a timeline badge and a
   * hotel overlay. It runs twice per getLayout call, once directly and once through
   * buildActionRow. Each call returns a new node tree reading the same cachedViewModel.
   */
  public PropertyContainer buildImageLayout() {
    Property[] imageFrameProps = new Property[9];
    // Wrap-content width with match-parent height: the frame stretches to the row's height while
    // its width follows the image, capped by maxWidth below.
    imageFrameProps[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    Integer matchParent = -1;
    imageFrameProps[1] = LayoutFactory.layoutHeight(matchParent);
    // The tiny top and bottom margins keep the image inset from the row's edges; the text column's
    // own tiny padding gives it matching spacing.
    imageFrameProps[2] = LayoutFactory.marginTop(Dimensions.tinySize());
    imageFrameProps[3] = LayoutFactory.marginBottom(Dimensions.tinySize());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean useHeroLayout = ((DetailsModel) cachedViewModel).useHeroLayout();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Shown when useHeroLayout() is true or hideImage() is false. So in the hero form the image
    // ignores hideImage; for example, hideImage true with hero false gates the frame off.
    Boolean showImage = Evaluators.or(useHeroLayout, Evaluators.not(((DetailsModel) cachedViewModel).hideImage()));
    Property[] noImageFrameProps = new Property[0];
    imageFrameProps[4] = new ConditionalNode(showImage, true, noImageFrameProps);
    // All four OrientedDimen values come from whole numbers, so the literals are used: 24577 for
    // 96 in the first, second and fourth places, and 30721 for 120 in the third.
    imageFrameProps[5] = LayoutFactory.maxWidth(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(96.0)
        ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577),
        new DimensionValue(!DoubleMath.isMathematicalInteger(96.0)
        ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577),
        new DimensionValue(!DoubleMath.isMathematicalInteger(120.0)
        ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721),
        new DimensionValue(!DoubleMath.isMathematicalInteger(96.0)
        ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577)));
    Property[] imageProps = new Property[7];
    imageProps[0] = LayoutFactory.marginStart(Dimensions.tinySize());
    // The image's end margin is the medium size and its start margin is tiny, so the larger gap is
    // on the card's outer edge.
    imageProps[1] = LayoutFactory.marginEnd(Dimensions.mediumSize());
    imageProps[2] = LayoutFactory.layoutHeight(matchParent);
    // The image width works the same way: 16385 for 64 in three places and 40961 for 160 in the
    // third. CENTER_CROP below fills that box and crops the overflow.
    imageProps[3] = LayoutFactory.width((Sizeable) new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
        ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385),
        new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
        ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385),
        new DimensionValue(!DoubleMath.isMathematicalInteger(160.0)
        ? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961),
        new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
        ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)));
    imageProps[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image comes from image(), and the image view carries its own logging params, separate
    // from the card's.
    imageProps[5] = WebImageView.imageSource(((DetailsModel) cachedViewModel).image());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams imageLoggingParams = ((DetailsModel) cachedViewModel).imageLoggingParams();
    imageProps[6] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, imageLoggingParams,
        NoOpBindingListener.INSTANCE);
    imageFrameProps[6] = WebImageView.webImageView(imageProps);
    Property[] badgeProps = new Property[10];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The badge uses visibility, not a gate: it is toggled by timelineBadge() being non-null.
    badgeProps[0] = LayoutFactory.visibility(Evaluators.isNotNull(((DetailsModel) cachedViewModel).timelineBadge()));
    badgeProps[1] = LayoutFactory.marginStart(Dimensions.tinySize());
    badgeProps[2] = LayoutFactory.marginEnd(Dimensions.spacing(4));
    // Whole values again: 1025 for the bottom margin of 4, 4609 for the width and height of 18,
    // and 513 for the elevation of 2.
    badgeProps[3] = LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    badgeProps[4] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    badgeProps[5] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    // 85 is Gravity.BOTTOM | Gravity.RIGHT (80 + 5), placing the badge at the lower right
    // regardless of locale.
    badgeProps[6] = LayoutFactory.layoutGravity(Integer.valueOf(85));
    badgeProps[7] = LayoutFactory.elevation((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    ColorValue2 badgeColor = AndroidResource.color(R.color.qu_google_blue_500);
    // An oval filled with qu_google_blue_500, behind a timeline icon tinted qu_grey_white_1000.
    badgeProps[8] = LayoutFactory.background(DrawableFactory.shape(new OvalShapeSpec(new Object[0]), badgeColor,
        Paint.Style.FILL, null));
    badgeProps[9] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_timeline_black_24,
        AndroidResource.color(R.color.qu_grey_white_1000)));
    imageFrameProps[7] = LayoutFactory.imageView(badgeProps);
    Property[] overlayProps = new Property[2];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The overlay frame is gated on hideHotelImageOverlay() being false, and hotelImageOverlay()
    // is passed as the model to HotelImageOverlayLayout.
    Boolean hideOverlay = ((DetailsModel) cachedViewModel).hideHotelImageOverlay();
    Property[] noOverlayProps = new Property[0];
    Boolean showOverlay = Evaluators.not(hideOverlay);
    overlayProps[0] = new ConditionalNode(showOverlay, true, noOverlayProps);
    HotelImageOverlayLayout overlayLayout = new HotelImageOverlayLayout();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<MaxSizeLayout> maxSizeClass = MaxSizeLayout.class;
    overlayProps[1] = LayoutFactory.include(overlayLayout, ((DetailsModel) cachedViewModel).hotelImageOverlay(),
        new Property[0]);
    imageFrameProps[8] = LayoutFactory.frameLayout(overlayProps);
    // The frame's children, in slot order: the web image, the timeline badge, then the overlay
    // frame.
    return new ViewTypeNode(maxSizeClass, imageFrameProps);
  }

  /**
   * Builds the card title from title(): up to two lines ending in an ellipsis, start-aligned (5 is
   * VIEW_START), in titleMedium typography with the qu_black_alpha_87 / qu_white_alpha_87 pair.
   * Each call returns a new node carrying R.id.title. getLayout calls it twice, once for the plain
   * title row and once inside the ad container.
   */
  public PropertyContainer buildTitleText() {
    Property[] props = new Property[9];
    props[0] = LayoutFactory.id(Integer.valueOf(R.id.title));
    props[1] = LayoutFactory.textAlignment(5);
    ColorValue2 titleDay = AndroidResource.color(R.color.qu_black_alpha_87);
    ColorValue2 titleNight = AndroidResource.color(R.color.qu_white_alpha_87);
    props[2] = LayoutFactory.textColor(new DayNightColor(titleDay, titleNight));
    props[3] = Typography.titleMediumStyle();
    props[4] = LayoutFactory.maxLines(Integer.valueOf(2));
    // Font padding is turned off, and extra line spacing is added below. The spacing is packed
    // with tag 0x12 where the other dimensions use 0x11; 2.0 is whole, so the literal 514 is
    // taken.
    props[5] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
    props[6] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514));
    props[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    props[8] = LayoutFactory.text(((DetailsModel) cachedViewModel).title());
    return LayoutFactory.textView(props);
  }

  /**
   * The shared text style for the secondary lines and the detail-line children. It returns
   * Typography.body2Style() unless overridden, and is fetched anew at each use.
   */
  public CompositeProperty getTextStyle() {
    return Typography.body2Style();
  }

  /**
   * The start margin of the content column, separating it from the card's start edge.
   */
  public DimensionIdentifier getContentPadding() {
    return Dimensions.mediumSize();
  }

  /**
   * The display settings handed to the FiveStarView through FIVE_STAR_VIEW_PROPERTIES.
   */
  public FiveStarProperties2 getFiveStarModel() {
    return FiveStarProperties2.DEFAULT;
  }

}
