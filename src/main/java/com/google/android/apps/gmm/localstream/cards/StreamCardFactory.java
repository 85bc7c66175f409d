/*
 * Holds the injected providers needed to build a StreamCarouselCard, rejecting null providers at
 * construction.
 */
package com.google.android.apps.gmm.localstream.cards;

import javax.inject.Inject;
import javax.inject.Provider;

/** Provides the dependencies of {@link StreamCarouselCard}. */
public final class StreamCardFactory {
  /** Global context dependencies. */
  public final Provider<StreamDependencies> dependenciesProvider;
  /** Pager model factory. */
  public final Provider<LocalStreamFactory2> streamFactoryProvider;
  /** Detail card factory. */
  public final Provider<DetailCardFactory> detailFactoryProvider;

  @Inject
  public StreamCardFactory(
      Provider<StreamDependencies> carousel,
      Provider<LocalStreamFactory2> streamFactory,
      Provider<DetailCardFactory> detailFactory) {
    // The indexes 1 to 3 in the error message follow the constructor's argument order.
    this.dependenciesProvider = checkNotNull(carousel, 1);
    this.streamFactoryProvider = checkNotNull(streamFactory, 2);
    this.detailFactoryProvider = checkNotNull(detailFactory, 3);
  }

  /**
   * Throws NullPointerException naming the argument index when the reference is null; otherwise
   * returns it.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
