package com.google.android.apps.gmm.map.geometry;

/**
 * A point as latitude and longitude in degrees E6 (millionths of a degree), with parsers for
 * coordinate strings.
 */
public final class CoordinateParser {
  public final int latitudeE6;
  public final int longitudeE6;

  public CoordinateParser(int latitudeE6, int longitudeE6) {
    this.latitudeE6 = latitudeE6;
    this.longitudeE6 = longitudeE6;
  }

  /** Reads a coordinate already given in degrees E6, such as "37422000". */
  public static int parse(String value) {
    return Integer.parseInt(value.trim());
  }

  /** Reads a coordinate in degrees, such as "37.422", as degrees E6. */
  public static int parseE6(String degrees) {
    return (int) Math.round(Double.parseDouble(degrees.trim()) * 1e6);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof CoordinateParser)) {
      return false;
    }
    CoordinateParser that = (CoordinateParser) other;
    return latitudeE6 == that.latitudeE6 && longitudeE6 == that.longitudeE6;
  }

  @Override
  public final int hashCode() {
    return latitudeE6 * 31 + longitudeE6;
  }

  @Override
  public final String toString() {
    return latitudeE6 * 1e-6 + "," + longitudeE6 * 1e-6;
  }
}
