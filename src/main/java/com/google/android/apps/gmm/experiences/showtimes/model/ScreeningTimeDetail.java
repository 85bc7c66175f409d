package com.google.android.apps.gmm.experiences.showtimes.model;

/** One screening of a movie: the movie, the theatre, and the date and time as shown. */
public abstract class ScreeningTimeDetail {
  public abstract String getMovieName();

  public abstract String getTheatreName();

  public abstract String getDate();

  public abstract String getTime();
}
