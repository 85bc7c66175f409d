package com.google.android.apps.gmm.experiences.showtimes.model;

/**
 * Declares the fluent setters and the build step for a ScreeningTimeDetail; each setter returns
 * the builder so calls can chain.
 */
public abstract class ScreeningTimeDetailBuilder {
  abstract ScreeningTimeDetailBuilder setMovieName(String movieName);

  abstract ScreeningTimeDetailBuilder setTheatreName(String theatreName);

  abstract ScreeningTimeDetailBuilder setDate(String date);

  abstract ScreeningTimeDetailBuilder setTime(String time);

  abstract ScreeningTimeDetail build();
}
