package com.google.android.apps.gmm.place.personal.intelligence.api;

import javax.annotation.Nullable;

/**
 * Encapsulates the model for a calendar event card. See {@link
 * com.google.android.apps.gmm.place.personal.intelligence.reservation.CalendarEventCard}
 * for a concrete implementation.
 */
public interface CalendarEventModel extends IntelligenceCardModel {

  /** Gets the description for a calendar event card. */
  String getDescription();

  /** Gets the title for a calendar event card. */
  @Nullable
  String getTitle();

  /** Gets a formatted string with the event participants. */
  @Nullable
  String getParticipantsText();
}
