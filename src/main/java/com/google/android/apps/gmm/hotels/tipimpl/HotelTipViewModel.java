/*
 * Builds the text, click behavior, logging params, subtitle and badge of one hotel tip from a
 * search's EntityRecord, its location details and a list of offers. Each getter walks the same
 * ordered cases through the is* predicates: user rating rank, rank regardless of stars, itinerary
 * shift, itinerary shift for unavailable, hotel-level deal, then the first qualifying offer, then
 * a dealness fallback. The three enable flags gate these cases. All state is fixed at construction
 * except the lazily built badge.
 */
package com.google.android.apps.gmm.hotels.tipimpl;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.gsashared.common.views.badge.impl.BadgeViewModelImpl;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.hotels.api.HotelSearchParams;
import com.google.android.apps.gmm.hotels.datepicker.config.HotelDatepickerEventListener;
import com.google.android.apps.gmm.hotels.tips.HotelSubtitleProvider;
import com.google.android.apps.gmm.hotels.tips.HotelTipBadgedView;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.DetailMessage;
import com.google.maps.proto.DetailedLocation;
import com.google.maps.proto.EntityRecord;
import com.google.maps.proto.GroupRecord;
import com.google.maps.proto.LevelValues;
import com.google.maps.proto.ReviewPhoto;
import com.google.maps.proto.TipType;
import com.google.maps.proto.TypedLabel;
import com.google.maps.proto.TypedLabelBuilder;
import com.google.protobuf.GeneratedMessageLite;

import java.math.RoundingMode;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Represents hotel tips built from a {@link DetailedLocation}.
 */
public class HotelTipViewModel implements HotelSubtitleProvider, HotelTipBadgedView, HotelTipView {

  private static final String LOG_TAG = HotelTipViewModel.class.getSimpleName();

  private final Resources resources;
  private final SpannableHelper spannableFactory;
  private final String hotelName;
  /**
   * Scanned in list order; only the first qualifying offer drives the text, subtitle and logging.
   */
  private final List<GroupRecord> offers;
  /**
   * Null when no search params were given; isHotelDealEnabled tests this before any dereference.
   */
  @Nullable
  private final EntityRecord hotelInfo;
  private final boolean offerTipsEnabled;
  public final boolean valueTipsEnabled;
  private final boolean selected;
  @Nullable
  public final DetailedLocation tipInfo;
  public final boolean tipsEnabled;
  @Nullable
  private final HotelDatepickerEventListener uiLogger;
  private final ServerParameters serverConfig;

  /**
   * Built on the first getBadge call and reused afterwards.
   */
  @Nullable
  private BadgeViewModel badge;

  public HotelTipViewModel(Resources resources, ServerParameters serverConfig,
      @Nullable HotelSearchParams hotelSearchParams, List<GroupRecord> offers,
      @Nullable HotelDatepickerEventListener uiLogger, boolean selected, boolean tipsEnabled,boolean offerTipsEnabled,
      boolean valueTipsEnabled) {
    this.resources = resources;
    this.serverConfig = serverConfig;
    // An absent search gives an empty name rather than null.
    this.hotelName = hotelSearchParams == null ? "" : hotelSearchParams.searchInfo.phone;
    this.offers = offers;
    // tipInfo is set only when the search record has flag bit 0x40000. A missing location is then
    // replaced by its default instance, so a flagged record without a location still yields a
    // non-null tip holding default field values.
    this.tipInfo = hotelSearchParams != null ? ((hotelSearchParams.searchInfo.flags & 0x40000) == 262144
    ? (hotelSearchParams.searchInfo.location == null ? DetailedLocation.DEFAULT_INSTANCE : hotelSearchParams.searchInfo.location) : null) : null;
    this.hotelInfo = hotelSearchParams != null ? hotelSearchParams.searchInfo : null;
    this.uiLogger = uiLogger;
    this.selected = selected;
    this.tipsEnabled = tipsEnabled;
    this.offerTipsEnabled = offerTipsEnabled;
    this.valueTipsEnabled = valueTipsEnabled;
    // Gives the SpanFormatter and SpanBuilder calls in getTipText access to the same resources.
    spannableFactory = new SpannableHelper(resources);
  }

  @Override
  public String getHotelName() {
    return hotelName;
  }

  /**
   * Returns the first matching case's text, or null when nothing applies. The four tipInfo cases
   * need tipsEnabled, while the deal cases are gated by their own flags instead.
   */
  @Nullable
  @Override
  public CharSequence getTipText() {
    CharSequence tipText0;
    if (tipsEnabled && isUserRatingRank()) {
      int stars = tipInfo.level;
      int rank = tipInfo.rank;
      // The plural form is chosen by rank, while the format receives stars then rank; for example,
      // stars 4 and rank 2 select the quantity-2 form with arguments 4 and 2.
      tipText0 = resources.getQuantityString(R.plurals.HOTEL_USER_RATING_RANK_TIP, rank, stars, rank);
    } else if (tipsEnabled && isRatingRankRegardlessOfStars()) {
      // In this case the level field supplies the single format argument.
      int rank = tipInfo.level;
      tipText0 = String.format(resources.getString(R.string.HOTEL_USER_RATING_RANK_REGARDLESS_OF_STARS_TIP), rank);
    } else if (tipsEnabled && isItineraryShift()) {
      String name = tipInfo.title;
      // The check-in and check-out dates come from the extra record's url and attribution fields,
      // or from its default instance when extra is null.
      String checkinDate = (tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).url;
      String checkoutDate = (tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).attribution;
      SpanFormatter formatter = new SpanFormatter(spannableFactory,
          spannableFactory.resources.getString(R.string.HOTEL_ITINERARY_SHIFT_TIP));
      SpanBuilder nameSpan = new SpanBuilder(spannableFactory, name);
      SpanStyles nameStyles = nameSpan.styles;
      // Each span's styles are fetched, extended and reassigned, so the name shows bold and the
      // date range underlined inside the surrounding template.
      nameStyles.spans.add(new StyleSpan(Typeface.BOLD));
      nameSpan.styles = nameStyles;
      SpanBuilder datesSpan = new SpanFormatter(spannableFactory,
          spannableFactory.resources.getString(R.string.HOTEL_CHECK_IN_AND_CHECK_OUT_DATE_RANGE))
          .formatArgument(checkinDate, checkoutDate);
      SpanStyles datesStyles = datesSpan.styles;
      datesStyles.spans.add(new UnderlineSpan());
      datesSpan.styles = datesStyles;
      // Arguments go name first, then dates, whereas the unavailable case passes dates first; each
      // template string must expect its own order.
      tipText0 = formatter.formatArgument(nameSpan, datesSpan).build("%s");
    } else if (tipsEnabled && isItineraryShiftForUnavailable()) {
      String name = tipInfo.title;
      String checkinDate = (tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).url;
      String checkoutDate = (tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).attribution;
      SpanFormatter formatter = new SpanFormatter(spannableFactory,
          spannableFactory.resources.getString(R.string.HOTEL_ITINERARY_SHIFT_FOR_UNAVAILABLE_TIP));
      SpanBuilder datesSpan = new SpanFormatter(spannableFactory,
          spannableFactory.resources.getString(R.string.HOTEL_CHECK_IN_AND_CHECK_OUT_DATE_RANGE))
          .formatArgument(checkinDate, checkoutDate);
      SpanStyles datesStyles = datesSpan.styles;
      datesStyles.spans.add(new UnderlineSpan());
      datesSpan.styles = datesStyles;
      SpanBuilder nameSpan = new SpanBuilder(spannableFactory, name);
      SpanStyles nameStyles = nameSpan.styles;
      nameStyles.spans.add(new StyleSpan(Typeface.BOLD));
      nameSpan.styles = nameStyles;
      // The same parts as the shift case, passed dates first.
      tipText0 = formatter.formatArgument(datesSpan, nameSpan).build("%s");
    } else if (isHotelDealEnabled()) {
      // hotelInfo is non-null here because isHotelDealEnabled requires it; the origin's patch
      // value is the number shown.
      int patch = (hotelInfo.origin == null ? DetailMessage.DEFAULT_INSTANCE : hotelInfo.origin).patch;
      tipText0 = String.format(resources.getString(R.string.HOTEL_OFFER_TIP), patch);
    } else {
      tipText0 = null;
      // The first offer that is either kind of deal returns at once and later offers are ignored;
      // for example, offers [plain, value deal with patch 15, offer deal] yield the value tip
      // showing 15.
      for (GroupRecord candidate : offers) {
        if (isOfferDeal(candidate)) {
          int discount = (candidate.origin == null ? DetailMessage.DEFAULT_INSTANCE : candidate.origin).patch;
          return String.format(resources.getString(R.string.HOTEL_OFFER_TIP),
              discount);
        } else if (isValueDeal(candidate)) {
          int discount = (candidate.origin == null ? DetailMessage.DEFAULT_INSTANCE : candidate.origin).patch;
          return String.format(resources.getString(R.string.HOTEL_VALUE_TIP),
              discount);
        }
      }
      // Reached only when no offer qualifies. The dealness tip shows the count field rather than a
      // patch and does not require tipsEnabled.
      if (valueTipsEnabled && tipInfo != null && TipType.forNumber(tipInfo.tipType) == TipType.DEALNESS) {
        int rank = tipInfo.count;
        tipText0 = String.format(resources.getString(R.string.HOTEL_VALUE_TIP), rank);
      }
    }
    return tipText0;
  }

  /**
   * Acts only in the itinerary shift cases, where it builds a date selection from the tip's start
   * date and night count and asks uiLogger to open the date picker. It returns the shared
   * DefaultInstanceHolder.INSTANCE in every case.
   */
  @Override
  public DefaultInstanceHolder getClickAction() {
    TypedLabel dateSelection;
    if (tipsEnabled) {
      if (!isItineraryShift() && !isItineraryShiftForUnavailable()) {
        dateSelection = null;
      } else {
        TypedLabelBuilder builder = (TypedLabelBuilder) TypedLabel.DEFAULT_INSTANCE.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        String startDate = (tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).startDate;
        // copyOnWrite precedes each write to builder.instance, as the protobuf lite builder
        // requires before mutating the message being built.
        builder.copyOnWrite();
        TypedLabel label = (TypedLabel) builder.instance;
        // A null start date throws NullPointerException here, before any field is set.
        if (startDate == null) {
          throw new NullPointerException();
        }
        // Bit 1 marks startDate as present and bit 2 below marks nights; both are set before
        // build.
        label.bitField0 |= 1;
        label.startDate = startDate;
        int nights = (tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).nights;
        builder.copyOnWrite();
        TypedLabel updatedLabel = (TypedLabel) builder.instance;
        updatedLabel.bitField0 |= 2;
        updatedLabel.nights = nights;
        dateSelection = (TypedLabel) builder.build();
      }
    } else {
      dateSelection = null;
    }
    // Itinerary shift tips open the date picker with the suggested dates.
    if (tipsEnabled && (isItineraryShift() || isItineraryShiftForUnavailable())) {
      // No picker opens without a uiLogger. dateSelection is non-null on this path because the
      // same condition built it above.
      if (uiLogger != null && dateSelection != null) {
        uiLogger.showDatePicker(dateSelection, EventCode.HOTEL_ITINERARY_SHIFT_TIP, null);
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Picks the event code by the same case order as getTipText. The dealness fallback logs
   * HOTEL_DEALNESS_TIP even though its text uses the value tip string. Returns null only when no
   * deal, offer or dealness case applies.
   */
  @Nullable
  @Override
  public Ue3LoggingParams getUe3Params() {
    Ue3LoggingParams params;
    if (tipsEnabled && (isUserRatingRank() || isRatingRankRegardlessOfStars())) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.HOTEL_USER_RATING_RANK_TIP;
      params = builder.build();
      // The error is reported only when all three identifiers are empty; the params are still
      // returned.
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
    } else if (tipsEnabled && (isItineraryShift() || isItineraryShiftForUnavailable())) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.HOTEL_ITINERARY_SHIFT_TIP;
      params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
    } else if (!isHotelDealEnabled()) {
      // Reached only after the rating and shift cases fail, so a hotel-level deal never outranks
      // them, matching getTipText.
      for (GroupRecord offer : offers) {
        if (isOfferDeal(offer)) {
          ParamsBuilder2 builder = Ue3LoggingParams.builder();
          builder.clientLeafVe = EventCode.HOTEL_OFFER_TIP;
          params = builder.build();
          if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
          }
          return params;
        } else if (isValueDeal(offer)) {
          ParamsBuilder2 builder = Ue3LoggingParams.builder();
          builder.clientLeafVe = EventCode.HOTEL_VALUE_TIP;
          params = builder.build();
          if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
          }
          return params;
        }
      }
      if (valueTipsEnabled && tipInfo != null && TipType.forNumber(tipInfo.tipType) == TipType.DEALNESS) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.HOTEL_DEALNESS_TIP;
        params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
      }
      // No tip case applies, so there is nothing to log.
      return null;
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.HOTEL_OFFER_TIP;
      params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
    }
    return params;
  }

  /**
   * Only hotel-level and offer deals supply a tag; value deals give none. The tip-type cases are
   * not consulted, so a subtitle can appear beside a rating or itinerary tip.
   */
  @Nullable
  @Override
  public String getSubtitle() {
    if (isHotelDealEnabled()) {
      return (hotelInfo.origin == null ? DetailMessage.DEFAULT_INSTANCE : hotelInfo.origin).tag;
    } else {
      // Get the tag for the first offer which is a deal.
      for (GroupRecord offer : offers) {
        if (isOfferDeal(offer)) {
          return (offer.origin == null ? DetailMessage.DEFAULT_INSTANCE : offer.origin).tag;
        }
      }
    }
    return null;
  }

  @Override
  public Boolean isSelected() {
    return selected;
  }

  @Override
  public BadgeViewModel getBadge() {
    // Built once and cached in the badge field.
    if (badge == null) {
      badge = createBadge(resources.getString(R.string.HOTEL_DEAL_BADGE));
    }
    return badge;
  }

  /**
   * Creates a fresh badge with the given text in quantum blue, with fixed margin, shadow, padding,
   * text size and corner radius.
   */
  public BadgeViewModel createBadge(String badgeText) {
    BadgeViewModelImpl badge = new BadgeViewModelImpl(badgeText, resources.getColor(R.color.quantum_googblue));
    // Dimensions are encoded as (value << 8) | unit; non-integral values are stored in 1/128 steps with flag 0x10.
    badge.margin = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    // Every literal here is integral, so each ternary takes its constant branch; for example,
    // shadow 1.0 gives 257, which is 1 << 8 | 1.
    badge.shadowSize = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    badge.padding = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
    // 11.0 gives 2818, which is 11 << 8 | 2, so text size uses a different low-byte unit code from
    // the other dimensions.
    badge.textSize = new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
        ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2818);
    badge.cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    return badge;
  }

  /**
   * Requires the server flag showHotelDealTips, offerTipsEnabled and a non-null hotelInfo. It then
   * applies the same MEDIUM-with-positive-patch test as isOfferDeal to the hotel's own origin.
   */
  private boolean isHotelDealEnabled() {
    if (serverConfig.getHotelBookingModuleParameters().showHotelDealTips && offerTipsEnabled && hotelInfo != null) {
      int level = LevelValues.forNumber(
          (hotelInfo.origin == null ? DetailMessage.DEFAULT_INSTANCE : hotelInfo.origin).major);
      // A major value of 0 counts as LOW, so a missing origin, read as the default instance, never
      // qualifies; MEDIUM with patch 0 does not qualify either.
      return (level == 0 ? LevelValues.LOW : level) == LevelValues.MEDIUM &&
             (hotelInfo.origin == null ? DetailMessage.DEFAULT_INSTANCE : hotelInfo.origin).patch > 0;
    }
    return false;
  }

  private boolean isOfferDeal(GroupRecord offer) {
    if (offerTipsEnabled) {
      int level = LevelValues.forNumber((offer.origin == null ? DetailMessage.DEFAULT_INSTANCE : offer.origin).major);
      return (level == 0 ? LevelValues.LOW : level) == LevelValues.MEDIUM &&
             (offer.origin == null ? DetailMessage.DEFAULT_INSTANCE : offer.origin).patch > 0;
    }
    return false;
  }

  /**
   * Mirrors isOfferDeal but needs valueTipsEnabled and level HIGH, so no single offer can be both
   * kinds of deal.
   */
  private boolean isValueDeal(GroupRecord offer) {
    if (valueTipsEnabled) {
      int level = LevelValues.forNumber((offer.origin == null ? DetailMessage.DEFAULT_INSTANCE : offer.origin).major);
      return (level == 0 ? LevelValues.LOW : level) == LevelValues.HIGH &&
             (offer.origin == null ? DetailMessage.DEFAULT_INSTANCE : offer.origin).patch > 0;
    }
    return false;
  }

  /**
   * Needs only a positive level; unlike isUserRatingRank, the rank field is not checked.
   */
  public boolean isRatingRankRegardlessOfStars() {
    return tipsEnabled && tipInfo != null
        && TipType.forNumber(tipInfo.tipType) == TipType.USER_RATING_RANK_REGARDLESS_OF_STARS
        && tipInfo.level > 0;
  }

  /**
   * Both level, shown as stars, and rank must be positive, because the tip text formats both.
   */
  public boolean isUserRatingRank() {
    return tipsEnabled && tipInfo != null && TipType.forNumber(tipInfo.tipType) == TipType.USER_RATING_RANK
        && tipInfo.level > 0 && tipInfo.rank > 0;
  }

  /**
   * Requires flag bits 4 and 8 on the tip and bits 1, 4, 8 and 16 on its extra record. Failing any
   * check hides the tip text, the click action and the logging case.
   */
  public boolean isItineraryShift() {
    return tipInfo != null && tipsEnabled && TipType.forNumber(tipInfo.tipType) == TipType.ITINERARY_SHIFT
        && (tipInfo.flags & 8) == 8
        && (tipInfo.flags & 4) == 4
        && ((tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).bitField0 & 1) != 0
        && ((tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).bitField0 & 4) == 4
        && ((tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).bitField0 & 8) == 8
        && ((tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).bitField0 & 0x10) == 16;
  }

  /**
   * Runs the same bit checks as isItineraryShift and differs only in the tip type.
   */
  public boolean isItineraryShiftForUnavailable() {
    return tipInfo != null && tipsEnabled
        && TipType.forNumber(tipInfo.tipType) == TipType.ITINERARY_SHIFT_FOR_UNAVAILABLE
        && (tipInfo.flags & 8) == 8
        && (tipInfo.flags & 4) == 4
        && ((tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).bitField0 & 1) != 0
        && ((tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).bitField0 & 4) == 4
        && ((tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).bitField0 & 8) == 8
        && ((tipInfo.extra == null ? ReviewPhoto.DEFAULT_INSTANCE : tipInfo.extra).bitField0 & 0x10) == 16;
  }
}
