/*
 * Turns a place's fuel price list into display strings keyed by FuelType for GasPriceLayout, and
 * tracks whether any price exists or is stale. setPlacemark must run before getPriceText or
 * getPriceContentDescription, since pricesByType is only created there. Each call also rebuilds
 * the UE3 params from the place's logging data.
 */
package com.google.android.apps.gmm.place.gasprices;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.FuelPrice;
import com.google.maps.fuel.FuelPriceList;
import com.google.maps.fuel.FuelType;

import java.util.EnumMap;

/**
 * ViewModel implementation for gas prices.
 */
public final class GasPriceViewModelImpl implements GasPriceViewModel {
  private final Activity activity;
  private final com.google.android.libraries.d.a_2 clock;
  private EnumMap<FuelType, String> pricesByType;
  private boolean hasPrices;
  private boolean hasStalePrices;
  private final String asteriskText;
  private Ue3LoggingParams ue3Params;

  @f.b.a_2
  public GasPriceViewModelImpl(Activity activity, com.google.android.libraries.d.a_2 clock) {
    this.activity = activity;
    this.clock = clock;
    // The asterisk text is read once and reused both for stale prices and for the staleness
    // warning, so the two markers always match.
    this.asteriskText = this.activity.getString(R.string.SEARCH_LIST_GAS_PRICE_ASTERISK);
  }

  /** Sets the gas prices from the fuel price list of the given placemark. */
  @Override
  public final void setPlacemark(ResultCallback<Place> cardModel) {
    // All state is rebuilt on each call, so a new placemark fully replaces the old prices and
    // flags.
    pricesByType = new EnumMap<>(FuelType.class);
    this.hasPrices = false;
    this.hasStalePrices = false;

    // The details proto is parsed as RouteDetails. A missing fuelPrices falls back to
    // FuelPriceList.DEFAULT_INSTANCE, so the loop never reads a null list.
    FuelPriceList fuelPriceList = cardModel.get().detailsProto
        .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).fuelPrices;
    if (fuelPriceList == null) {
      fuelPriceList = FuelPriceList.DEFAULT_INSTANCE;
    }

    for (FuelPrice price : fuelPriceList.prices) {
      // Numbers FuelType doesn't know map to UNKNOWN. These are skipped, as are entries whose
      // lowest bitField bit is clear.
      FuelType fuelType = FuelType.forNumber(price.fuelType);
      if (fuelType == null) {
        fuelType = FuelType.UNKNOWN;
      }
      if (fuelType == FuelType.UNKNOWN || (price.bitField & 1) == 0) {
        continue;
      }

      String text = price.priceText;
      // Example: with a timestamp of 0 and a clock at 90,000,000 ms, the age is 90,000 s, which is
      // over 86,400. The price is then stale and formatted with PLACE_GAS_PRICE plus the asterisk.
      if (StalenessChecker.isPriceStale(price, clock)) {
        this.hasStalePrices = true;
        text = activity.getString(R.string.PLACE_GAS_PRICE, text, asteriskText);
      }
      EnumMap<FuelType, String> enumMap = pricesByType;
      FuelType priceType = FuelType.forNumber(price.fuelType);
      if (priceType == null) {
        priceType = FuelType.UNKNOWN;
      }
      // If a fuel type appears twice, the later entry overwrites the earlier one. hasStalePrices
      // stays true even if the stale entry was overwritten.
      enumMap.put(priceType, text);
      this.hasPrices = true;
    }
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.PS;
    paramsBuilder.serverEi = cardModel.get().getLoggingParams().serverEi;
    Ue3LoggingParams params = paramsBuilder.build();
    // When bf.a holds for both serverEi and serverVed and clientLeafVe is null, a message is
    // logged. The params are stored either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
  }

  @Override
  public final String getPriceText(FuelType fuelType) {
    if (pricesByType.containsKey(fuelType)) {
      return pricesByType.get(fuelType);
    }
    return activity.getString(R.string.PLACE_GAS_PRICE_NO_DATA);
  }

  @Override
  public final String getPriceContentDescription(FuelType fuelType) {
    // Returns the same stored text as getPriceText, including any asterisk. Only the no-data
    // fallback differs: here it is a content-description string.
    if (pricesByType.containsKey(fuelType)) {
      return pricesByType.get(fuelType);
    }
    return activity.getString(R.string.PLACE_GAS_PRICE_NO_DATA_CONTENT_DESCRIPTION);
  }

  @Override
  public final Boolean hasStalePrices() {
    return hasStalePrices;
  }

  @Override
  public final Boolean hasContent() {
    return hasPrices;
  }

  @Override
  public final void reset() {}

  @Override
  public final String getStalenessWarning() {
    return activity.getString(R.string.PLACE_GAS_PRICE_STALENESS_WARNING_ASTERISK, asteriskText);
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }
}
