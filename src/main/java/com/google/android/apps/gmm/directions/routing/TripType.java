package com.google.android.apps.gmm.directions.routing;

/**
 * The context a route request is built for, as 1-based values (0 is not a trip type). DEFAULT is
 * the plain directions request; the other numbers are placeholders in name order.
 */
public final class TripType {
  public static final int DEFAULT = 1;
  public static final int COMPACT = 2;
  public static final int FIXED_ROUTE = 3;
  public static final int NAVIGATION = 4;
  public static final int NAVIGATION_DRIVING = 5;
  public static final int SINGLE_ROUTE = 6;

  private TripType() {}
}
