/*
 * Builds PublicProfileBanner instances: the constructor keeps two injected holders, and each
 * newInstance call reads a ResourceStore and an Activity from them through a() and pairs them with
 * the caller's listener.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;

public final class BannerFactory {

  private final f.b.b_2<Activity> activityProvider;
  private final f.b.b_2<ResourceStore> resourceProvider;

  @f.b.a_2
  public BannerFactory(
      f.b.b_2<ResourceStore> resourceProvider,
      f.b.b_2<Activity> activityProvider) {
    this.resourceProvider = checkNotNull(resourceProvider, 1);
    this.activityProvider = checkNotNull(activityProvider, 2);
  }

  public final PublicProfileBanner newInstance(BannerListener listener) {
    return new PublicProfileBanner(
        checkNotNull(this.resourceProvider.a(), 1),
        checkNotNull(this.activityProvider.a(), 2),
        checkNotNull(listener, 3));
  }

  /**
   * Returns the reference unchanged or throws NullPointerException whose message ends with the
   * given index; for example a null listener in newInstance reports index 3, and a null resource
   * holder passed to the constructor reports 1.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93).append(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
