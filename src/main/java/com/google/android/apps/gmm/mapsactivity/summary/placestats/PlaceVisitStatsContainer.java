/*
 * Immutable value holding the country, city and place visit lists plus an error flag, with
 * equality and hashing over all four fields. The constructor rejects null lists, so an error
 * result is expressed as three empty lists with isError true, which is how the repository and the
 * response callback build it.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placestats;

import com.google.common.c.en;

/**
 * Immutable value implementation of {@link PlaceVisitStats}.
 */
public final class PlaceVisitStatsContainer extends PlaceVisitStats {
  public PlaceVisitStatsContainer(
      en<PlaceVisit> countries,
      en<PlaceVisit> cities,
      en<PlaceVisit> places,
      boolean isError) {

    // Null checks run in field order, so the message names the first null argument; for example,
    // null cities and null places together report "Null cities".
    if (countries == null) {
      throw new NullPointerException("Null countries");
    } else {
      this.countries = countries;
      if (cities == null) {
        throw new NullPointerException("Null cities");
      } else {
        this.cities = cities;
        if (places == null) {
          throw new NullPointerException("Null places");
        } else {
          this.places = places;
          this.isError = isError;
        }
      }
    }
  }

  @Override
  public final en<PlaceVisit> countries() {
    return this.countries;
  }

  @Override
  public final en<PlaceVisit> cities() {
    return this.cities;
  }

  @Override
  public final en<PlaceVisit> places() {
    return this.places;
  }

  @Override
  public final boolean isError() {
    return this.isError;
  }

  @Override
  public final String toString() {
    String countriesText = String.valueOf(this.countries);
    String citiesText = String.valueOf(this.cities);
    String placesText = String.valueOf(this.places);
    boolean error = this.isError;
    // The initial capacity 69 is the 64 characters of fixed label text plus 5 for "false"; the
    // list texts are added to it.
    return (new StringBuilder(69 + String.valueOf(countriesText).length() + String.valueOf(citiesText).length() + String.valueOf(placesText).length())).append("PlaceVisitStatsContainer{countries=").append(countriesText).append(", cities=").append(citiesText).append(", places=").append(placesText).append(", isError=").append(error).append("}").toString();
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = true;
    if (other != this) {
      // Any PlaceVisitStats is compared through its accessors, so another implementation with
      // equal lists and the same flag also counts as equal.
      if (other instanceof PlaceVisitStats) {
        PlaceVisitStats that = (PlaceVisitStats)other;
        if (this.countries.equals(that.countries()) && this.cities.equals(that.cities()) && this.places.equals(that.places()) && this.isError == that.isError()) {
          return result;
        }
      }

      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in order with the multiplier 1000003 and XOR.
    int partialHash = 1000003 * (this.countries.hashCode() ^ 1000003) ^ this.cities.hashCode();
    int listsHash = 1000003 * partialHash ^ this.places.hashCode();
    int errorHash;
    // The flag contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    if (this.isError) {
      errorHash = 1231;
    } else {
      errorHash = 1237;
    }
    return errorHash ^ listsHash * 1000003;
  }

  private final en<PlaceVisit> countries;
  private final en<PlaceVisit> cities;
  private final en<PlaceVisit> places;
  private final boolean isError;
}
