/*
 * Holds injected providers for the executor and query factory that
 * SearchRequestManager.resolveRequest hands to each new SearchResponseHandler, calling get() on
 * them once per handler. Its static checkNotNull also guards all seven handler constructor
 * arguments, and the index it reports names the argument's position.
 */
package com.google.android.apps.gmm.search.request;

import com.google.android.apps.gmm.search.ranking.cache.LocationQueryFactory;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the injected providers used to create SearchResponseHandler objects.
 */
public final class SearchHandlerFactory {

  public final Provider<ExecutorProvider> taskRunnerProvider;
  public final Provider<LocationQueryFactory> resultConverterProvider;

  @Inject
  public SearchHandlerFactory(
      Provider<ExecutorProvider> taskRunnerProvider,
      Provider<LocationQueryFactory> resultConverterProvider) {
    // Null providers fail here, when the factory is built, instead of later when a handler is
    // made.
    this.taskRunnerProvider = checkNotNull(taskRunnerProvider, 1);
    this.resultConverterProvider = checkNotNull(resultConverterProvider, 2);
  }

  // Rejects a null argument, naming its position in the message.
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // The index comes from the caller, so resolveRequest passing 5 for the pending store gives a
      // message ending in "Argument index: 5".
      throw new NullPointerException(new StringBuilder(93).append(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(
          argumentIndex).toString());
    }
    return reference;
  }
}
