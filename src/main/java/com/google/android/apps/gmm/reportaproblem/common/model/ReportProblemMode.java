package com.google.android.apps.gmm.reportaproblem.common.model;

/**
 * Which part of a place a report starts from, as numbered in a map issue's mode field. Business
 * hours go to the hours editor; every other mode goes to the map issue flow.
 */
public enum ReportProblemMode {
  ADDRESS(1),
  BUSINESS_HOURS(2);

  public final int number;

  ReportProblemMode(int number) {
    this.number = number;
  }

  public final int getNumber() {
    return number;
  }

  /** The mode with this number, or null for a number that names none. */
  public static ReportProblemMode forNumber(int number) {
    for (ReportProblemMode mode : values()) {
      if (mode.number == number) {
        return mode;
      }
    }
    return null;
  }
}
