/*
 * Mutable builder for ScreeningTimeDetailImpl. Setters reject null and overwrite the previous
 * value, and build checks that all four fields have been set. The same instance can be built from
 * repeatedly, and each build takes the values present at that moment.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

final class ScreeningTimeDetailBuilderImpl extends ScreeningTimeDetailBuilder {
  private String movieName;
  private String theatreName;
  private String date;
  private String time;

  ScreeningTimeDetailBuilderImpl() {}

  @Override
  final ScreeningTimeDetailBuilder setMovieName(String movieName) {
    if (movieName == null) {
      throw new NullPointerException("Null movieName");
    }
    this.movieName = movieName;
    return this;
  }

  @Override
  final ScreeningTimeDetailBuilder setTheatreName(String theatreName) {
    if (theatreName == null) {
      throw new NullPointerException("Null theatreName");
    }
    this.theatreName = theatreName;
    return this;
  }

  @Override
  final ScreeningTimeDetailBuilder setDate(String date) {
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    return this;
  }

  @Override
  final ScreeningTimeDetailBuilder setTime(String time) {
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
    return this;
  }

  @Override
  final ScreeningTimeDetail build() {
    // Collects the name of each unset field with a leading space; with date and time unset, the
    // exception reads "Missing required properties: date time".
    String missing = "";
    if (this.movieName == null) {
      missing = String.valueOf(missing).concat(" movieName");
    }
    if (this.theatreName == null) {
      missing = String.valueOf(missing).concat(" theatreName");
    }
    if (this.date == null) {
      missing = String.valueOf(missing).concat(" date");
    }
    if (this.time == null) {
      missing = String.valueOf(missing).concat(" time");
    }
    if (!missing.isEmpty()) {
      String valueOf = String.valueOf(missing);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    // Reached only when all four fields are non-null, which the equals and hashCode of
    // ScreeningTimeDetailImpl rely on.
    return new ScreeningTimeDetailImpl(this.movieName, this.theatreName, this.date, this.time);
  }
}
