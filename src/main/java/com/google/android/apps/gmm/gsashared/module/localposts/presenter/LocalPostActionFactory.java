/*
 * Injectable factory that builds PostCardModelImpl instances. The constructor stores three
 * providers. Each createPostAction call pulls a fresh Activity, LoggingDelegate and UrlLauncher
 * from them and passes those to the model, together with the section, the optional post and the
 * position.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.LocalPostsSection;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for creating {@link PostCardModelImpl} instances.
 */
public final class LocalPostActionFactory {
  private final Provider<Activity> activityProvider;
  private final Provider<LoggingDelegate> loggerFactoryProvider;
  private final Provider<UrlLauncher> launcherProvider;

  @Inject
  public LocalPostActionFactory(
      Provider<Activity> activityProvider,
      Provider<LoggingDelegate> loggerFactoryProvider,
      Provider<UrlLauncher> launcherProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.loggerFactoryProvider = checkNotNull(loggerFactoryProvider, 2);
    this.launcherProvider = checkNotNull(launcherProvider, 3);
  }

  /**
   * Every argument but post is checked. A null section, or a provider that yields null, throws
   * NullPointerException naming its index from 1 to 4, while post may be null.
   */
  public final PostCardModelImpl createPostAction(LocalPostsSection ph, @Nullable LocalPost post,
      int position) {
    return new PostCardModelImpl(checkNotNull(activityProvider.get(), 1),
        checkNotNull(loggerFactoryProvider.get(), 2),
        checkNotNull(launcherProvider.get(), 3), checkNotNull(ph, 4), post, position);
  }

  /**
   * Returns reference unchanged so the check can sit inline in assignments and calls. The index in
   * the message tells which argument was null.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
