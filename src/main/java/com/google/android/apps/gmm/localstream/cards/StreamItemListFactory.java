/*
 * Holds the four injected providers needed to build a StreamItemList, rejecting null providers at
 * construction.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.help.HelpContext;

import javax.inject.Inject;
import javax.inject.Provider;

/** Provides the dependencies of {@link StreamItemList}. */
public final class StreamItemListFactory {
  public final Provider<AreaItemModelFactory> itemFactory;
  public final Provider<PlaceListService> libraryProvider;
  public final Provider<ExecutorProvider> executorProvider;
  public final Provider<HelpContext> metricsProvider;

  @Inject
  public StreamItemListFactory(
      Provider<AreaItemModelFactory> itemFactory,
      Provider<PlaceListService> streamLibraryProvider,
      Provider<ExecutorProvider> executorProvider,
      Provider<HelpContext> metricsProvider) {
    // The indexes 1 to 4 in the error message follow the constructor's argument order.
    this.itemFactory = checkNotNull(itemFactory, 1);
    this.libraryProvider = checkNotNull(streamLibraryProvider, 2);
    this.executorProvider = checkNotNull(executorProvider, 3);
    this.metricsProvider = checkNotNull(metricsProvider, 4);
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
