/*
 * Checks at injection time that four providers (view factory, card environment, stream
 * dependencies and place-save manager) are non-null.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CardFactoryDeps {

  @Inject
  public CardFactoryDeps(
      Provider<DefaultBase> viewFactoryProvider,
      Provider<CardEnvironment> areasListModelProvider,
      Provider<StreamDependencies> streamDependenciesProvider,
      Provider<PlaceSaveManager> placeSaveManagerProvider) {
    // The checks run in argument order, so if both the second and fourth providers are null, the
    // message reports index 2.
    checkNotNull(viewFactoryProvider, 1);
    checkNotNull(areasListModelProvider, 2);
    checkNotNull(streamDependenciesProvider, 3);
    checkNotNull(placeSaveManagerProvider, 4);
  }

  /**
   * Throws NullPointerException carrying the one-based index; otherwise returns obj.
   */
  private static <T> T checkNotNull(T obj, int argumentIndex) {
    if (obj == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return obj;
  }
}
