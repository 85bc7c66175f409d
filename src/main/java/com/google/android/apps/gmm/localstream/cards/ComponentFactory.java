/*
 * Validates six injected providers in its constructor and stores none of them. Each provider
 * passes through checkNotNull with its 1-based position, so a null provider stops construction
 * with a NullPointerException that gives that index.
 */
package com.google.android.apps.gmm.localstream.cards;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ComponentFactory {
  @Inject
  public ComponentFactory(
      Provider<LocalStreamFactory> localstreamDataFactoryProvider,
      Provider<LocalStreamSectionFactory> localstreamSectionFactoryProvider,
      Provider<StreamDependencies> streamDependenciesProvider,
      Provider<LibraryCardFactory> libraryCardFactoryProvider,
      Provider<DetailCardFactory> detailCardFactoryProvider,
      Provider<VisitActionFactory> visitActionFactoryProvider) {
    checkNotNull(localstreamDataFactoryProvider, 1);
    checkNotNull(localstreamSectionFactoryProvider, 2);
    checkNotNull(streamDependenciesProvider, 3);
    checkNotNull(libraryCardFactoryProvider, 4);
    checkNotNull(detailCardFactoryProvider, 5);
    checkNotNull(visitActionFactoryProvider, 6);
  }

  /**
   * Returns its argument unchanged when non-null, so a check and an assignment fit in one
   * expression; the index is used only in the exception message.
   */
  private static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(i)
              .toString());
    }
    return t;
  }
}
