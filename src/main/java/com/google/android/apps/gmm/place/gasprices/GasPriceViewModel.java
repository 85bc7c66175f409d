package com.google.android.apps.gmm.place.gasprices;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.maps.fuel.FuelType;

/**
 * ViewModel interface for gas prices.
 */
public interface GasPriceViewModel extends PlaceCardModel {
  /** Returns whether any shown price is stale. */
  public Boolean hasStalePrices();

  /** Gets the price text for the given fuel type, or a no-data text. */
  public String getPriceText(FuelType fuelType);

  /** Gets the content description for the price of the given fuel type. */
  public String getPriceContentDescription(FuelType fuelType);

  /** Gets the gas price staleness warning text. */
  public String getStalenessWarning();

  /** Returns the gas price UE3 params. */
  public Ue3LoggingParams getUe3Params();
}
