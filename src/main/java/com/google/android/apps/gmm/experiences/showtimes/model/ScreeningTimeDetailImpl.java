/*
 * Immutable value holding the movie, theatre, date and time strings, with field-wise equality,
 * hashing and a readable toString.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

final class ScreeningTimeDetailImpl extends ScreeningTimeDetail {
  private final String movieName, theatreName, date, time;

  ScreeningTimeDetailImpl(
      String movieName,
      String theatreName,
      String date,
      String time) {

    this.movieName = movieName;
    this.theatreName = theatreName;
    this.date = date;
    this.time = time;
  }

  @Override
  public final String getMovieName() {
    return movieName;
  }

  @Override
  public final String getTheatreName() {
    return theatreName;
  }

  @Override
  public final String getDate() {
    return date;
  }

  @Override
  public final String getTime() {
    return time;
  }

  @Override
  public final String toString() {
    return "ScreeningTimeDetail{"
        + "movieName=" + movieName +
        ", theatreName=" + theatreName +
        ", date=" + date +
        ", time=" + time +
        "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so any ScreeningTimeDetail with equal strings counts as equal;
    // the fields are non-null whenever ScreeningTimeDetailBuilderImpl built this object.
    if (o instanceof ScreeningTimeDetail) {
      ScreeningTimeDetail that = (ScreeningTimeDetail) o;
      return this.movieName.equals(that.getMovieName())
          && this.theatreName.equals(that.getTheatreName())
          && this.date.equals(that.getDate())
          && this.time.equals(that.getTime());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
    // field's hash, so equal details always give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= movieName.hashCode();
    h$ *= 1000003;
    h$ ^= theatreName.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= time.hashCode();
    return h$;
  }
}
