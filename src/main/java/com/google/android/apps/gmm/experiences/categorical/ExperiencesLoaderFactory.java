/*
 * Builds an ExperiencesLoader for each create call by pulling an ExperienceCall and an
 * ExecutorProvider from injected Providers and pairing them with the caller's ResultListener.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.shared.net.v2.rpc.ExperienceCall;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import javax.inject.Inject;
import javax.inject.Provider;

/** A factory for making {@link ExperiencesLoader}s. */
public final class ExperiencesLoaderFactory {
  private final Provider<ExperienceCall> requestServiceProvider;
  private final Provider<ExecutorProvider> executorProvider;

  @Inject
  public ExperiencesLoaderFactory(
      Provider<ExperienceCall> requestServiceProvider,
      Provider<ExecutorProvider> executorProvider) {
    this.requestServiceProvider = checkNotNull(requestServiceProvider, 1);
    this.executorProvider = checkNotNull(executorProvider, 2);
  }

  /**
   * Both providers' get() run on every call rather than once at construction. A null from either
   * provider throws with index 1 or 2, and a null listener throws with index 3.
   */
  public final ExperiencesLoader create(ResultListener listener) {
    return new ExperiencesLoader(
        checkNotNull(requestServiceProvider.get(), 1),
        checkNotNull(executorProvider.get(), 2),
        checkNotNull(listener, 3));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
