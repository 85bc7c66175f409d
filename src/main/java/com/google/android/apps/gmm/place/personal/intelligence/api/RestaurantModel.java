package com.google.android.apps.gmm.place.personal.intelligence.api;

/**
 * Encapsulates the model for a restaurant reservation card.
 */
public interface RestaurantModel extends IntelligenceCardModel {

  /** Gets the name of the restaurant. */
  String getName();

  /** Gets the address the restaurant is located at. */
  String getAddress();

  /** Gets the reservation time and date indication. */
  String getTimeText();

  /** Gets the text indicating the reservation party size. */
  String getPartySizeText();
}
