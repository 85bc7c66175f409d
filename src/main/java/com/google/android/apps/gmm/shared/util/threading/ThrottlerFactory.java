package com.google.android.apps.gmm.shared.util.threading;

import com.google.android.apps.gmm.shared.util.Clock;

/** Hands the clock that each {@link Throttler} measures its interval with. */
public final class ThrottlerFactory {
  public final f.b.b_2<Clock> dependencyProvider;

  @f.b.a_2
  public ThrottlerFactory(f.b.b_2<Clock> dependencyProvider) {
    this.dependencyProvider = checkNotNull(dependencyProvider, 1);
  }

  /** Throws NullPointerException naming the argument index when reference is null. */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
