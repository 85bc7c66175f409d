package com.google.android.apps.gmm.place.personal.intelligence.api;

import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

/**
 * Encapsulates the model for a transit reservation card.
 */
public interface TransitModel extends IntelligenceCardModel {

  /**
   * Every text getter here may return null, so the layout must tolerate any field being absent.
   */
  @Nullable
  String getHeadline();

  @Nullable
  String getSubheadline();

  /**
   * Start and end times are already formatted strings, not timestamps.
   */
  @Nullable
  String getStartTime();

  @Nullable
  String getEndTime();

  @Nullable
  String getDepartureText();

  @Nullable
  String getArrivalText();

  @Nullable
  String getPlatform();

  /** Gets the notes from a transit reservation card. */
  @Nullable
  String getNotes();

  /** Gets the callback to invoke when the action button is pressed. */
  DefaultInstanceHolder onActionClick();
}
