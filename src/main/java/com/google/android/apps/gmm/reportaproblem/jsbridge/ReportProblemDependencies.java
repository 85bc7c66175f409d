/*
 * Holds the four injected providers a photo bridge needs. The constructor checks each provider for
 * null and fails with its 1-based argument index, so a missing binding is reported when this
 * object is built, not when a provider is first used.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.app.Activity;

import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoSource;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ReportProblemDependencies {

  public final Provider<Activity> activityProvider;
  public final Provider<PhotoCache> photoPickerProvider;
  public final Provider<ExecutorProvider> executorProvider;
  public final Provider<PhotoSource> photoStoreProvider;

  @Inject
  public ReportProblemDependencies(Provider<Activity> activityProvider,
      Provider<PhotoCache> photoPickerProvider, Provider<ExecutorProvider> executorProvider,
      Provider<PhotoSource> photoStoreProvider) {
    this.activityProvider = checkNotNullArg(activityProvider, 1);
    this.photoPickerProvider = checkNotNullArg(photoPickerProvider, 2);
    this.executorProvider = checkNotNullArg(executorProvider, 3);
    this.photoStoreProvider = checkNotNullArg(photoStoreProvider, 4);
  }

  /**
   * Example: a null photoStoreProvider throws a NullPointerException whose message ends "Argument
   * index: 4". The 93 only sets the builder's initial capacity.
   */
  static <T> T checkNotNullArg(T o, int i) {
    if (o == null) {
      StringBuilder s = (new StringBuilder(93))
          .append("@AutoFactory method argument is null but is not marked @Nullable. ")
          .append("Argument index: ")
          .append(i);
      throw new NullPointerException(s.toString());
    } else {
      return o;
    }
  }
}
