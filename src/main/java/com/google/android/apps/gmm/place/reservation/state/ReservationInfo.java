package com.google.android.apps.gmm.place.reservation.state;

import com.google.common.a.bf;

import java.io.Serializable;
import java.util.Date;

/** Information needed to serialize a reservation's state. */
public final class ReservationInfo implements Serializable {
  public final String name;
  public final Date date;
  /**
   * Boxed so isComplete can test it for null, though the constructor always sets it from an int.
   */
  public final Integer partySize;
  @f.a.a_2
  public Date lastUpdated;

  public ReservationInfo(String name, Date reservationTime, int partySize) {
    this.name = name;
    this.date = reservationTime;
    this.partySize = partySize;
    // Starts null, so a new instance is incomplete until lastUpdated is set.
    this.lastUpdated = null;
  }

  /** Returns whether the {@link ReservationInfo} has all fields needed. */
  public boolean isComplete() {
    return !bf.a(name) && date != null && partySize != null && lastUpdated != null;
  }
}
