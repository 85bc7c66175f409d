/*
 * Fills a car-screen summary for one place: an address line plus weighted rows of text, each row
 * paired with its own logging params. The constructor and each bindPlace call rebuild the rows
 * from a PlaceListItem in a fixed order: an offline row, then rows chosen by place type (hotel
 * stars and rating, gas price, or rating with parking and description), then up to four warning
 * rows. Every row's logging params come from one shared builder, whose server fields bindPlace
 * sets before any row is built. Readers then use getAddress, getEntryCount, getEntry and
 * getUe3Params.
 */
package com.google.android.apps.gmm.car.placedetails.summary;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.daynight.DayNightText;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.placedetails.ui.PlaceDetailsImages;
import com.google.android.apps.gmm.car.placedetails.ui.RatingTextFormatter;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsItemViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsTitleViewModel;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.hotels.api.HotelSearchParams;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.offline.ui.OfflineResources;
import com.google.android.apps.gmm.place.gasprices.StalenessChecker;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.TextValue;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.place.HotelDetails;
import com.google.au.proto.place.PlaceDetailsProto;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.ParkingDifficulty;
import com.google.maps.proto.entity.ParkingDetails;
import com.google.maps.proto.entity.ParkingPresence;
import com.google.maps.proto.routing.ParkingInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * A view model containing the summary information for a place. The summary consists of an address
 * and lines of text: rating, hotel class, parking, gas price, description, etc.
 */
public final class PlaceSummaryViewModel implements PlaceDetailsTitleViewModel {
  /**
   * Supplies the resources, strings and drawables for every row, and the context for turning day
   * and night text values into character sequences.
   */
  private final Context context;
  /**
   * Used only to decide whether the place's gas price data is stale, which picks between the gas
   * price row and the rating and parking rows.
   */
  private final Clock clock;
  private final RatingTextFormatter ratingFormatter;
  /**
   * Holds the gas price icons, which are created on first use and then reused by later binds of
   * the same view model.
   */
  private final PlaceDetailsImages gasPriceFormatter;
  /**
   * Rows in display order; cleared at the start of each bind, so it only ever describes the last
   * bound place.
   */
  private final List<PlaceDetailsItemViewModel> entries = new ArrayList<>();
  /**
   * Shared builder that keeps the server fields from the last placemark that had them;
   * buildUe3Params changes only its client leaf VE, so each row's params inherit those server
   * fields.
   */
  private final ParamsBuilder2 ue3Builder = Ue3LoggingParams.builder();
  private CharSequence address;
  /**
   * Params for the summary as a whole; replaced only when a bind has a placemark, otherwise the
   * earlier value stays.
   */
  private Ue3LoggingParams ue3Params;

  /**
   * Both context and clock must be non-null or a NullPointerException is thrown; the place is
   * bound at once, so the view model is filled when construction returns.
   */
  public PlaceSummaryViewModel(Context context, Clock clock, PlaceListItem place) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.fM;
    Ue3LoggingParams params = builder.build();
    // An invalid-params report is logged when bf.a holds for both server fields and no client leaf
    // VE is set; here the leaf VE was just set, so the check does not fire.
    if ((bf.a(params.serverEi))
        && (bf.a(params.serverVed))
        && (params.clientLeafVe == null)) {
      Logger.report("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    this.ratingFormatter = new RatingTextFormatter(context);
    this.gasPriceFormatter = new PlaceDetailsImages(context);

    // Must come after the formatters exist, since binding uses both of them.
    bindPlace(place);
  }

  /**
   * Binds the given place to this view model.
   */
  public void bindPlace(PlaceListItem place) {
    if (place == null) {
      throw new NullPointerException();
    }

    // Clearing first lets the same view model be rebound to another place without keeping rows
    // from the earlier one.
    entries.clear();

    // With no title, the address shows a loading label rather than null, so getAddress does not
    // return null for a bound place.
    if (place.title != null) {
      address = place.title;
    } else {
      address =
          context.getResources().getString(com.google.android.apps.maps.R.string.LOADING_ADDRESS_CONTEXT_LABEL);
    }

    Place placemark = place.placemark;
    // Without a placemark, no rows are added at all, so getEntryCount returns 0 and only the
    // address is shown.
    if (placemark != null) {
      Ue3LoggingParams params = placemark.getUe3Params();
      // Each server field is copied only when present, so a placemark lacking one keeps whatever
      // value the builder already held.
      if ((params != null) && (params.serverVed != null)) {
        ue3Builder.serverVed = params.serverVed;
      }
      if ((params != null) && (params.serverEi != null)) {
        ue3Builder.serverEi = params.serverEi;
      }
      // The builder is later changed by every buildUe3Params call, so the leaf VE is set again
      // here before building the summary-level params.
      ue3Builder.clientLeafVe = aq.fM;
      Ue3LoggingParams entryParams = ue3Builder.build();
      if ((bf.a(entryParams.serverEi))
          && (bf.a(entryParams.serverVed))
          && (entryParams.clientLeafVe == null)) {
        Logger.report("Attempted to build invalid UE3 params.");
      }
      ue3Params = entryParams;

      // The offline row, when added, is always the first entry because nothing else has been added
      // since the clear.
      if (placemark.isOffline()) {
        // The icon is drawn as a square whose side is the small spacing dimension converted to
        // pixels for this context.
        int iconSize = Dimensions.smallSpacing().toPixels(context);
        Drawable offlineDayIcon =
            AndroidResource.tintedDrawableSrcIn(OfflineResources.offlineDrawable,
                    CarStyles.gradientBlueStyle.dayColor).createDrawable(context);
        // The single placeholder character is covered by an image span from 0 to 1, so the tinted
        // icon is drawn in its place; separate day and night spans are needed because each uses a
        // different tint colour.
        SpannableString dayStar = new SpannableString("*");
        offlineDayIcon.setBounds(0, 0, iconSize, iconSize);
        dayStar.setSpan(new ImageSpan(offlineDayIcon, 1), 0, 1, 0);
        Drawable offlineNightIcon =
            AndroidResource.tintedDrawableSrcIn(OfflineResources.offlineDrawable,
                    CarStyles.gradientBlueStyle.nightColor).createDrawable(context);
        SpannableString nightStar = new SpannableString("*");
        offlineNightIcon.setBounds(0, 0, iconSize, iconSize);
        nightStar.setSpan(new ImageSpan(offlineNightIcon, 1), 0, 1, 0);
        String offlineLabel = context.getString(com.google.android.apps.maps.R.string.CAR_SEARCH_PLACE_IS_OFFLINE);
        // The same offline label is shared by the day and night texts; only the leading icon
        // differs.
        entries.add(
            new SummaryRow(
                10.0F,
                new DayNightText(
                    new TextValue(TextUtils.concat(dayStar, " ", offlineLabel)),
                    new TextValue(TextUtils.concat(nightStar, " ", offlineLabel))),
                buildUe3Params(aq.fT)));
      }

      // A null place type skips all type-specific rows, but the warning rows below are still
      // added.
      if (placemark.getPlaceType() != null) {
        // Only ordinals 1, 2 and 3 produce rows here; every other ordinal adds nothing and moves
        // on to the warnings.
        switch (placemark.getPlaceType().ordinal()) {
          default:
            break;
          case 1:
          case 2:
          case 3:
            // Hotels get a stars row and an optional search-query row; all other places go either
            // to the gas price row or to the rating, parking and description rows.
            if (placemark.isHotel()) {
              Resources resources = context.getResources();
              HotelDetails hotelDetails =
                  placemark.details.parseValue(
                          (dp) PlaceDetailsProto.DEFAULT_INSTANCE.a(br.d, null),
                          PlaceDetailsProto.DEFAULT_INSTANCE)
                      .hotelDetails;
              // A missing hotel details message falls back to the default instance's star count.
              int hotelStars =
                  (hotelDetails == null ? HotelDetails.DEFAULT_INSTANCE : hotelDetails).hotelStars;
              HotelDetails hotelDetailsForFormat =
                  placemark.details.parseValue(
                          (dp) PlaceDetailsProto.DEFAULT_INSTANCE.a(br.d, null),
                          PlaceDetailsProto.DEFAULT_INSTANCE)
                      .hotelDetails;
              // The star count picks the plural form and is also the format argument, so a
              // three-star hotel gives the plural text for three with 3 filled in.
              String quantityString =
                  resources.getQuantityString(
                      com.google.android.apps.maps.R.plurals.HOTEL_STAR_CLASS,
                      hotelStars,
                      (hotelDetailsForFormat == null
                              ? HotelDetails.DEFAULT_INSTANCE
                              : hotelDetailsForFormat)
                          .hotelStars);
              float rating = placemark.getRating();
              // A NaN rating means no rating is shown, and the row carries the stars text alone.
              if (Float.isNaN(rating)) {
                entries.add(new SummaryRow(10.0F, quantityString, buildUe3Params(aq.fR)));
              } else {
                DayNightText ratingText = ratingFormatter.buildRatingText(rating);
                // With a rating, the row reads stars, a middle dot, then the rating text, built
                // once for day and once for night.
                entries.add(
                    new SummaryRow(
                        10.0F,
                        new DayNightText(
                            new TextValue(
                                TextUtils.concat(quantityString, " \u00B7 ", ratingText.dayText.getText(context))),
                            new TextValue(
                                TextUtils.concat(quantityString, " \u00B7 ", ratingText.nightText.getText(context)))),
                        buildUe3Params(aq.fR)));
              }
              HotelSearchParams hotelParams = placemark.getHotelSearchParams();
              String searchQuery = hotelParams == null ? null : hotelParams.searchInfo.searchQuery;
              // The search-query row is added only when bf.a does not hold for the query; a null
              // hotel params object gives a null query here.
              if (!bf.a(searchQuery)) {
                entries.add(new SummaryRow(8.0F, searchQuery, buildUe3Params(aq.fS)));
              }
              break;
            } else {
              String gasPrice = placemark.getGasPrice();
              // The gas price row is shown only when bf.a does not hold for the price and the
              // price data is not stale by the clock; otherwise this place gets the rating,
              // parking and description rows instead.
              if ((bf.a(gasPrice))
                  || (StalenessChecker.isPriceStale(placemark.getGasPriceData(), clock))) {
                Context context1 = context;
                float rating = placemark.getRating();
                DayNightText ratingText = null;
                if (!Float.isNaN(rating)) {
                  ratingText = ratingFormatter.buildRatingText(rating);
                }
                Resources resources = context1.getResources();
                DirectionsResponse directionsFetcher = place.directionsFetcher;
                // Parking difficulty comes from the waypoint at index 1 of a non-empty directions
                // response; a missing or empty response yields the unknown difficulty.
                ParkingDifficulty difficulty =
                    directionsFetcher == null
                        ? ParkingDifficulty.UNKNOWN_PARKING_DIFFICULTY
                        : directionsFetcher.isEmpty()
                            ? ParkingDifficulty.UNKNOWN_PARKING_DIFFICULTY
                            : ((Waypoint) directionsFetcher.getWaypoints().get(1)).parkingDifficulty;
                ParkingInfo parkingInfo;
                // Parking info is read from the same waypoint and stays null when there are no
                // directions or the waypoint has no parking info message.
                if (directionsFetcher == null) {
                  parkingInfo = null;
                } else if (directionsFetcher.isEmpty()) {
                  parkingInfo = null;
                } else {
                  SerializableProto<ParkingInfo> parkingInfoProto =
                      ((Waypoint) directionsFetcher.getWaypoints().get(1)).parkingInfo;
                  dp parser = (dp) ParkingInfo.DEFAULT_INSTANCE.a(br.d, null);
                  parkingInfo =
                      ((parkingInfoProto != null)
                          ? (ParkingInfo) parkingInfoProto.parseValue(parser, ParkingInfo.DEFAULT_INSTANCE)
                          : null);
                }
                ParkingPresence presence;
                if (parkingInfo == null) {
                  presence = ParkingPresence.UNKNOWN_PARKING_PRESENCE;
                } else {
                  ParkingDetails parkingDetails =
                      parkingInfo.details == null ? ParkingDetails.DEFAULT_INSTANCE
                          : parkingInfo.details;
                  // forNumber returns null for a number it does not know, which is mapped to the
                  // unknown presence below.
                  presence = ParkingPresence.forNumber(parkingDetails.presence);
                  if (presence == null) {
                    presence = ParkingPresence.UNKNOWN_PARKING_PRESENCE;
                  }
                }

                DayNightText parking = null;
                Drawable dayParkingIcon = null;
                Drawable nightParkingIcon = null;
                String parkingLabel = null;
                // Known on-site parking takes priority over difficulty, so such a place shows the
                // on-site label whatever its difficulty.
                if (presence == ParkingPresence.HAS_PARKING) {
                  dayParkingIcon =
                      resources.getDrawable(
                          com.google.android.apps.maps.R.drawable.car_only_ic_parking_blue_day);
                  nightParkingIcon =
                      resources.getDrawable(
                          com.google.android.apps.maps.R.drawable.car_only_ic_parking_blue_night);
                  parkingLabel =
                      resources.getString(
                          com.google.android.apps.maps.R.string.CAR_PARKING_DIFFICULTY_ONSITE);
                } else {
                  // Ordinals 1 and 2 use the blue icons with the easy and medium labels, 3 uses
                  // the red icons with the hard label, and any other ordinal leaves the label null
                  // so no parking text is built.
                  switch (difficulty.ordinal()) {
                    case 1:
                      dayParkingIcon =
                          resources.getDrawable(
                              com.google.android.apps.maps.R.drawable.car_only_ic_parking_blue_day);
                      nightParkingIcon =
                          resources.getDrawable(
                              com.google.android.apps.maps.R.drawable.car_only_ic_parking_blue_night);
                      parkingLabel =
                          resources.getString(
                              com.google.android.apps.maps.R.string.CAR_PARKING_DIFFICULTY_EASY);
                      break;
                    case 2:
                      dayParkingIcon =
                          resources.getDrawable(
                              com.google.android.apps.maps.R.drawable.car_only_ic_parking_blue_day);
                      nightParkingIcon =
                          resources.getDrawable(
                              com.google.android.apps.maps.R.drawable.car_only_ic_parking_blue_night);
                      parkingLabel =
                          resources.getString(
                              com.google.android.apps.maps.R.string.CAR_PARKING_DIFFICULTY_MEDIUM);
                      break;
                    case 3:
                      dayParkingIcon =
                          resources.getDrawable(
                              com.google.android.apps.maps.R.drawable.car_only_ic_parking_red_day);
                      nightParkingIcon =
                          resources.getDrawable(
                              com.google.android.apps.maps.R.drawable.car_only_ic_parking_red_night);
                      parkingLabel =
                          resources.getString(
                              com.google.android.apps.maps.R.string.CAR_PARKING_DIFFICULTY_HARD);
                      break;
                    default:
                      break;
                  }
                }
                // Without known parking presence or difficulty there is no parking text.
                if (parkingLabel != null) {
                  // Every branch that sets a label also sets both icons, so they are non-null
                  // here; keep that pairing when adding a case. Bounds use each drawable's own
                  // size so the span draws it at full size.
                  dayParkingIcon.setBounds(
                      0, 0, dayParkingIcon.getIntrinsicWidth(), dayParkingIcon.getIntrinsicHeight());
                  nightParkingIcon.setBounds(
                      0, 0, nightParkingIcon.getIntrinsicWidth(), nightParkingIcon.getIntrinsicHeight());
                  new SpannableHelper(resources);
                  parking =
                      new DayNightText(
                          new TextValue(
                              TextUtils.concat(
                                  SpannableHelper.createImageSpan(dayParkingIcon), " ", parkingLabel)),
                          new TextValue(
                              TextUtils.concat(
                                  SpannableHelper.createImageSpan(nightParkingIcon), " ", parkingLabel)));
                }
                // A rating row is built only when a rating exists; without one, parking alone may
                // still get a row.
                if (ratingText != null) {
                  HotelSearchParams hotelParams = placemark.getHotelSearchParams();
                  String searchQuery =
                      hotelParams == null ? null : hotelParams.searchInfo.searchQuery;
                  // The search query falls back to the formatted address, so a non-hotel place
                  // with an address shows the address next to its rating.
                  if (bf.a(searchQuery)) {
                    searchQuery = placemark.getLocationInfo().formattedAddress;
                  }
                  // Four cases follow: rating and parking, rating alone, rating and query, or all
                  // three joined by middle dots. For example, a rated place with an address and
                  // easy parking shows rating, address and the easy-parking text in one row.
                  if ((bf.a(searchQuery)) && (parking != null)) {
                    entries.add(
                        new SummaryRow(
                            10.0F,
                            new DayNightText(
                                new TextValue(
                                    TextUtils.concat(
                                        ratingText.dayText.getText(context),
                                        " \u00B7 ",
                                        parking.dayText.getText(context))),
                                new TextValue(
                                    TextUtils.concat(
                                        ratingText.nightText.getText(context),
                                        " \u00B7 ",
                                        parking.nightText.getText(context)))),
                            buildUe3Params(aq.fV)));
                  } else if (bf.a(searchQuery)) {
                    entries.add(
                        new SummaryRow(
                            10.0F, ratingText, buildUe3Params(aq.fV)));
                  } else if (parking == null) {
                    entries.add(
                        new SummaryRow(
                            10.0F,
                            new DayNightText(
                                new TextValue(
                                    TextUtils.concat(
                                        ratingText.dayText.getText(context), " \u00B7 ", searchQuery)),
                                new TextValue(
                                    TextUtils.concat(
                                        ratingText.nightText.getText(context), " \u00B7 ", searchQuery))),
                            buildUe3Params(aq.fV)));
                  } else {
                    entries.add(
                        new SummaryRow(
                            10.0F,
                            new DayNightText(
                                new TextValue(
                                    TextUtils.concat(
                                        ratingText.dayText.getText(context), " \u00B7 ", searchQuery, " \u00B7 ",
                                        parking.dayText.getText(context))),
                                new TextValue(
                                    TextUtils.concat(
                                        ratingText.nightText.getText(context), " \u00B7 ", searchQuery, " \u00B7 ",
                                        parking.nightText.getText(context)))),
                            buildUe3Params(aq.fV)));
                  }
                } else if (parking != null) {
                  // With no rating but known parking, the parking text becomes its own row under a
                  // different leaf VE.
                  entries.add(
                      new SummaryRow(
                          10.0F, parking, buildUe3Params(aq.fU)));
                }
                // The description row, when present, has weight 5, below the rating or parking
                // row's weight of 10.
                if (placemark.getDescription() != null) {
                  entries.add(
                      new SummaryRow(
                          5.0F,
                          placemark.getDescription(),
                          buildUe3Params(aq.fP)));
                }
              } else {
                PlaceDetailsImages formatter = gasPriceFormatter;
                // Drawables are created once per formatter and then reused on later binds and
                // later gas price rows.
                if (formatter.dayDrawable == null) {
                  DayNightDrawable drawable =
                      CarIcons.focusableDayNightIcon(
                          com.google.android.apps.maps.R.drawable.car_only_ic_gas_price,
                          -9211021,
                          -6381922,
                          -10395295,
                          -1118482);
                  formatter.dayDrawable =
                          drawable.dayDrawable.createDrawable(formatter.context);
                  formatter.nightDrawable =
                          drawable.nightDrawable.createDrawable(formatter.context);
                }
                String type =
                    formatter.context.getString(
                        com.google.android.apps.maps.R.string.PLACE_GAS_PRICE_REGULAR);
                // The label is formatted from the gas price, the regular fuel type label and an
                // empty string, in that order.
                String label =
                    formatter.context.getString(
                        com.google.android.apps.maps.R.string.SEARCH_LIST_GAS_PRICE_LABELED, gasPrice, type, "");
                Drawable dayIcon = formatter.dayDrawable;
                SpannableString dayStar = new SpannableString("*");
                dayIcon.setBounds(
                    0, 0, dayIcon.getIntrinsicWidth(), dayIcon.getIntrinsicHeight());
                dayStar.setSpan(new ImageSpan(dayIcon, 1), 0, 1, 0);
                CharSequence dayText = TextUtils.concat(dayStar, " ", label);
                Drawable nightIcon = formatter.nightDrawable;
                SpannableString nightStar = new SpannableString("*");
                nightIcon.setBounds(
                    0, 0, nightIcon.getIntrinsicWidth(), nightIcon.getIntrinsicHeight());
                nightStar.setSpan(new ImageSpan(nightIcon, 1), 0, 1, 0);
                CharSequence nightText = TextUtils.concat(nightStar, " ", label);
                // The gas price row has weight 8, the same as the hotel search-query row.
                entries.add(
                    new SummaryRow(
                        8.0F,
                        new DayNightText(
                            new TextValue(dayText),
                            new TextValue(nightText)),
                        buildUe3Params(aq.fQ)));
              }
              break;
            }
        }
      }

      // Warnings come from the placemark's parsed details and are added for every placemark,
      // whatever its place type.
      List<String> warnings =
          placemark.details.parseValue(
                  (dp) PlaceDetailsProto.DEFAULT_INSTANCE.a(br.d, null),
                  PlaceDetailsProto.DEFAULT_INSTANCE)
              .warnings;

      // The first two warnings get weights 4 and 3 and their own leaf VEs.
      if (warnings.size() > 0) {
        entries.add(
            new SummaryRow(
                4.0F, warnings.get(0), buildUe3Params(aq.fN)));
      }

      if (warnings.size() > 1) {
        entries.add(
            new SummaryRow(
                3.0F, warnings.get(1), buildUe3Params(aq.fO)));
      }

      if (warnings.size() > 2) {
        // Further lines get decreasing weights until the weight reaches zero.
        ListIterator<String> iterator = warnings.listIterator(2);
        // Starting at 2 and dropping by 1 per row, the third warning gets weight 2 and the fourth
        // weight 1; the loop then stops, so at most four warning rows are added and any later ones
        // are dropped.
        float weight = 2.0F;
        for (; (iterator.hasNext()) && (weight > 0.0F); weight -= 1.0F) {
          // These rows get a null leaf VE, so their params trigger the invalid-params report only
          // when bf.a also holds for both server fields in the shared builder.
          entries.add(new SummaryRow(weight, iterator.next(), buildUe3Params(null)));
        }
      }
    }
  }

  /**
   * Builds the logging params for a summary line from the shared builder with the given leaf VE.
   */
  private Ue3LoggingParams buildUe3Params(aq clientLeafVe) {
    // Overwrites the shared builder's leaf VE, so the server fields must already be set by
    // bindPlace before rows are built; the order of building rows does not change their params.
    ue3Builder.clientLeafVe = clientLeafVe;
    Ue3LoggingParams params = ue3Builder.build();
    // Same check as in the constructor; a report is logged but the params are still returned and
    // used.
    if ((bf.a(params.serverEi))
        && (bf.a(params.serverVed))
        && (params.clientLeafVe == null)) {
      Logger.report("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public CharSequence getAddress() {
    return address;
  }

  @Override
  public Integer getEntryCount() {
    // Counts only the rows from the last bind; a bind without a placemark leaves it at 0.
    return entries.size();
  }

  @Override
  public PlaceDetailsItemViewModel getEntry(int index) {
    // Indexes the rows in the order they were added; an index outside 0 to count minus 1 makes the
    // list throw.
    return entries.get(index);
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    // Returns the params from the last bind that had a placemark, or the constructor's initial
    // params if none did.
    return ue3Params;
  }

}
