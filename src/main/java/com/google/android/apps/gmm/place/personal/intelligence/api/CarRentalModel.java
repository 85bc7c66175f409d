package com.google.android.apps.gmm.place.personal.intelligence.api;

import javax.annotation.Nullable;

/**
 * Encapsulates the model for a car rental card. See {@link
 * com.google.android.apps.gmm.place.personal.intelligence.reservation.CarRentalCard}
 * for a concrete implementation.
 */
public interface CarRentalModel extends IntelligenceCardModel {

  /**
   * Gets the confirmation number for a car rental reservation card.
   */
  @Nullable
  String getConfirmation();

  /**
   * Gets the details for a car rental reservation card, including the reserved car.
   */
  @Nullable
  String getDetails();

  /**
   * Gets the pickup details for a car rental reservation.
   */
  @Nullable
  String getPickupLocation();

  /**
   * Gets the text describing where the car is picked up.
   */
  @Nullable
  String getPickupText();

  /**
   * Whether a car rental reservation includes pickup information.
   */
  Boolean hasPickup();

  /**
   * Gets the drop-off details for a car rental reservation.
   */
  @Nullable
  String getDropOffLocation();

  /**
   * Gets the text describing where the car is dropped off.
   */
  @Nullable
  String getDropOffText();

  /**
   * Whether a car rental includes drop-off information.
   */
  Boolean hasDropOff();
}
