package com.google.android.apps.gmm.experiences.details.modules.info.api;

import com.google.android.libraries.curvular.ViewModel;

/** Model for rows of hours of operation. */
public interface HoursRowModel extends ViewModel {
  /** The name of the day. */
  String getDayName();

  /** A parenthesized note for the day, or an empty string. */
  String getTimeText();

  /**
   * For rows built from a schedule, true only for the first upcoming day.
   */
  Boolean isFirst();

  /** The hours of the day, one interval per line. */
  String getDayLabel();

  Boolean isClosed();

  Boolean isOpenNow();

  Boolean isToday();
}
