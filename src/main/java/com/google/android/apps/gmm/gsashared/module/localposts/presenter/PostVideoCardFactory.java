/*
 * Injectable holder of the five providers that a PostVideoCard constructor needs: activity, view
 * factory, TimeFormatter, EventLogger and fragment host. The constructor rejects any null provider
 * through checkNotNull and exposes the providers as public fields for callers to read.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.video.format.TimeFormatter;
import com.google.android.libraries.curvular.DefaultBase;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for creating {@link PostVideoCard} instances.
 */
public final class PostVideoCardFactory {
  public final Provider<Activity> activityProvider;
  public final Provider<DefaultBase> viewFactoryProvider;
  public final Provider<TimeFormatter> videoPlayerProvider;
  public final Provider<EventLogger> eventLoggerProvider;
  public final Provider<BaseFragmentActivity> fragmentProvider;

  @Inject
  public PostVideoCardFactory(
      Provider<Activity> activityProvider,
      Provider<DefaultBase> viewFactoryProvider,
      Provider<TimeFormatter> videoPlayerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<BaseFragmentActivity> fragmentProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 2);
    this.videoPlayerProvider = checkNotNull(videoPlayerProvider, 3);
    this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 4);
    this.fragmentProvider = checkNotNull(fragmentProvider, 5);
  }

  /**
   * Throws NullPointerException with the argument's index, which is 1 to 5 in the constructor.
   * Otherwise it returns the reference so it can be checked and assigned in one step. Being public
   * and static, other code in the package can reuse it.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
