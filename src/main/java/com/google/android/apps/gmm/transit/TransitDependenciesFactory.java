/*
 * Injectable factory that stores Providers for five of TransitDependencies' collaborators. At
 * construction it rejects any null provider with a NullPointerException that names the provider's
 * one-based argument index. The providers are kept in public final fields.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for {@link TransitDependencies}.
 */
public final class TransitDependenciesFactory {
  public final Provider<TimelineState> activityRecognizerProvider;
  public final Provider<MapsActivityManager> activityStoreProvider;
  public final Provider<TransitDismissTracker> timelineManagerProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<TransitLogger> transitLoggerProvider;

  @Inject
  public TransitDependenciesFactory(Provider<TimelineState> activityRecognizerProvider,
      Provider<MapsActivityManager> activityStoreProvider,
      Provider<TransitDismissTracker> timelineManagerProvider,
      Provider<Executor> executorProvider,
      Provider<TransitLogger> transitLoggerProvider) {
    // Indices run from 1 to 5 in parameter order, matching each argument's position in the
    // constructor.
    this.activityRecognizerProvider = checkArgumentNotNull(activityRecognizerProvider, 1);
    this.activityStoreProvider = checkArgumentNotNull(activityStoreProvider, 2);
    this.timelineManagerProvider = checkArgumentNotNull(timelineManagerProvider, 3);
    this.executorProvider = checkArgumentNotNull(executorProvider, 4);
    this.transitLoggerProvider = checkArgumentNotNull(transitLoggerProvider, 5);
  }

  /**
   * Returns its argument unchanged when it is non-null; for example, a null executorProvider fails
   * with index 4. The StringBuilder's initial capacity only sizes the buffer and does not limit
   * the message.
   */
  static <T> T checkArgumentNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is"
          + " null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
    return t;
  }
}
