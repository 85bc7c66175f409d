/*
 * Holds injected providers for the context and the model bundle, rejecting null providers at
 * construction.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

/** Provides the dependencies of {@link CarouselModel}. */
public final class CarouselModelFactory {
  public final Provider<DefaultBase> contextProvider;
  public final Provider<LocalStreamModelBundle> carouselProvider;

  @Inject
  public CarouselModelFactory(
      Provider<DefaultBase> context,
      Provider<LocalStreamModelBundle> carousel) {
    this.contextProvider = checkNotNull(context, 1);
    this.carouselProvider = checkNotNull(carousel, 2);
  }

  /**
   * Throws NullPointerException naming the 1-based argument index when the reference is null;
   * otherwise returns it unchanged.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
