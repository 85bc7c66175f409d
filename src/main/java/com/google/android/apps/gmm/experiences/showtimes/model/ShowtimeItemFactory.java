/*
 * Holds the ShowtimeFieldFactory provider that DayShowtimesImpl calls for each theatre, plus the
 * null check that DayShowtimesImpl also uses.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

public final class ShowtimeItemFactory {

  public final f.b.b_2<ShowtimeFieldFactory> fieldFactory;

  @f.b.a_2
  public ShowtimeItemFactory(
      f.b.b_2<ShowtimeFieldFactory> fieldFactory
  ) {
    this.fieldFactory = checkNotNull(fieldFactory, 1);
  }

  /**
   * Throws NullPointerException naming the argument index; otherwise returns the object.
   */
  static <T> T checkNotNull(T object, int argumentIndex) {
    if (object == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return object;
  }
}
