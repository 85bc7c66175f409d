package com.google.android.apps.gmm.reportaproblem.common.model;

import java.io.Serializable;

/**
 * The opening date a report gives for a place: year and month once a date is set, and the day
 * only when it is known too.
 */
public class AddressCounters implements Serializable {
  public final Field year = new Field();

  public final Field month = new Field();

  public final Field day = new Field();

  /** Whether year and month were set. */
  public boolean dateSet;

  /** Whether day was set as well. */
  public boolean daySet;

  /** One part of the date, written in place by the date picker. */
  public static final class Field implements Serializable {
    public int value;
  }
}
