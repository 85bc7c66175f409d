package com.google.android.apps.gmm.experiences.showtimes.model;

/** Handed to each theatre's showtimes, which build their items through it. */
public final class ShowtimeFieldFactory {

  @f.b.a_2
  public ShowtimeFieldFactory() {}

  static <T> T checkNotNull(T object, int argumentIndex) {
    if (object == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return object;
  }
}
