/*
 * Injected factory that builds LocalStreamController instances. Four dependencies come from
 * providers resolved at each create() call, while the presenter and display settings come from the
 * caller. Every provider and every provided value is checked for null, and the index in the
 * message identifies which one failed.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.LoadCallback;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.help.HelpContext;
import javax.inject.Inject;
import javax.inject.Provider;

/** Factory for {@link LocalStreamController}. */
public final class LocalStreamControllerFactory {

  private final Provider<AreaItemModelFactory> streamProvider;
  private final Provider<PlaceListService> repositoryProvider;
  private final Provider<ExecutorProvider> executorProvider;
  private final Provider<HelpContext> helpConfigProvider;

  @Inject
  public LocalStreamControllerFactory(
      Provider<AreaItemModelFactory> streamProvider,
      Provider<PlaceListService> repositoryProvider,
      Provider<ExecutorProvider> executorProvider,
      Provider<HelpContext> helpConfigProvider) {
    // Indices 1 to 4 match the indices used for the same dependencies in create().
    this.streamProvider = checkNotNull(streamProvider, 1);
    this.repositoryProvider = checkNotNull(repositoryProvider, 2);
    this.executorProvider = checkNotNull(executorProvider, 3);
    this.helpConfigProvider = checkNotNull(helpConfigProvider, 4);
  }

  public final LocalStreamController create(
      LoadCallback presenter, boolean showTitle, boolean showMap, boolean dismissible, int maxItems) {
    // Each provider is queried on every call, so each controller gets whatever instance the
    // provider returns at that moment. maxItems passes through unchanged, and the controller turns
    // values of 0 or less into no limit.
    return new LocalStreamController(
        checkNotNull(streamProvider.get(), 1),
        checkNotNull(repositoryProvider.get(), 2),
        checkNotNull(executorProvider.get(), 3),
        checkNotNull(helpConfigProvider.get(), 4),
        checkNotNull(presenter, 5),
        showTitle,
        showMap,
        dismissible,
        maxItems);
  }

  /**
   * Returns its argument so a check can sit inline in an assignment or call; for example, a null
   * presenter fails with "Argument index: 5".
   */
  private static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return instance;
  }
}
