package com.google.android.apps.gmm.place.personal.intelligence.api;

import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * Encapsulates the model for a hotel reservation card.
 */
public interface HotelModel extends IntelligenceCardModel {

  /** Returns the hotel name from the hotel reservation card. */
  @Nullable
  String getHotelName();

  /** Gets the address for a hotel reservation card. */
  @Nullable
  String getAddress();

  /** Whether a hotel reservation card includes check in information. */
  Boolean hasCheckIn();

  /** Gets the check in time and date text for a hotel reservation card. */
  @Nullable
  String getCheckInText();

  /** Whether a hotel reservation card includes check out information. */
  Boolean hasCheckOut();

  /** Gets the check out time and date text for a hotel reservation card. */
  @Nullable
  String getCheckOutText();

  /** Gets a readable summary of the number of rooms/guests for a hotel reservation card. */
  @Nullable
  String getRoomText();

  /** Gets the confirmation code for a hotel reservation card. */
  @Nullable
  String getConfirmationCode();

  /** Gets the phone number from a hotel reservation card if available. */
  @Nullable
  String getPhone();

  /** Gets the map info icon for a hotel reservation card. */
  @Nullable
  DrawableValue getMapInfo();

  /** Gets the notes for a hotel reservation card. */
  @Nullable
  String getNotes();
}
