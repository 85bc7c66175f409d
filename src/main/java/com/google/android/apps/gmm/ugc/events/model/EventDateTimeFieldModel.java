/*
 * Describes one date-time field: its nullable value, its date and time texts and labels, click
 * handlers, and error text. The editor's listeners call clearValue, applyChange and resetError on
 * it when the other field changes.
 */
package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.libraries.curvular.dk;
import com.google.maps.entity.RedeemRequest;

import javax.annotation.Nullable;

/** View model for an event date-time field. */
public interface EventDateTimeFieldModel extends EventValidityModel {
  /**
   * Null when no value is set; the editor treats null as missing rather than failing.
   */
  @Nullable
  RedeemRequest getTime();

  String getDateText();

  String getTimeText();

  dk onDateClick();

  dk onTimeClick();

  String getDateLabel();

  String getTimeLabel();

  String getContentDescription();

  dk onClear();

  Boolean isDateSet();

  Boolean isTimeSet();

  dk applyChange();

  void clearValue();

  String getErrorText();

  void resetError();

}
