package com.google.android.apps.gmm.af.hours;

/** Represents the current business hours status of a business. */
public enum HoursStatus {
  /**
   * Reported before any other status, whatever hours are stored.
   */
  PERMANENTLY_CLOSED,
  @Deprecated
  RELOCATED,
  /**
   * Today's schedule has no intervals and nothing opens within 30 minutes.
   */
  CLOSED_ALL_DAY,
  @Deprecated
  OPEN_ALL_DAY,
  /** Open now. */
  OPEN_NOW_LAST_INTERVAL,
  /** Open. Will reopen later today. */
  OPEN_NOW_WILL_REOPEN,
  @Deprecated
  CLOSED_NOW_OPENED_EARLIER_WILL_REOPEN,
  @Deprecated
  CLOSED_NOW_NOT_OPENED_EARLIER_WILL_REOPEN,
  /** Closes soon, but will reopen later today. */
  CLOSING_SOON_WILL_REOPEN,
  /** Closes soon and does not reopen later today. */
  CLOSING_SOON_LAST_INTERVAL,
  /** Closed. */
  CLOSED_FOR_DAY,
  /** Closed right now, but will reopen later today. */
  CLOSED_NOW_WILL_REOPEN,
  /** Opens later today, within the next 30 minutes. */
  OPENS_SOON,
  /** Closed for the day; the next opening is within the next 30 minutes. */
  OPENS_SOON_NEXT_DAY,
  /** Open right now for the next 24 hours. */
  OPEN_FOR_NEXT_24_HOURS,
  /** Open right now but will close on the next day. */
  OPEN_NOW_CLOSES_NEXT_DAY,
  /** Hours are unknown. */
  HOURS_UNKNOWN,
  /** Open right now but closing hours unknown. */
  OPEN_NOW_HOURS_UNKNOWN,
  /**
   * Closed right now per the place's status code; the hours themselves are unknown.
   */
  CLOSED_NOW_HOURS_UNKNOWN,
  /** Place is closed now, but has a future open date set. */
  FUTURE_OPEN
}
