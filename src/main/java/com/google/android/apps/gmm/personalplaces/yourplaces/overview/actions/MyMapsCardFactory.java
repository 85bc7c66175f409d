/*
 * Holds the four injected providers that MyMapsCard is built from and rejects any null one at
 * construction. checkNotNull throws a NullPointerException whose message carries the argument's
 * 1-based position, so a null myMapsManagerProvider reports index 4.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;

/**
 * Provides the dependencies of my-maps cards.
 */
public final class MyMapsCardFactory {

  public final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  public final f.b.b_2<ClockProvider> configProvider;
  public final f.b.b_2<TimelineState> activityProvider;
  public final f.b.b_2<MapLoadController> myMapsManagerProvider;

  @f.b.a_2
  public MyMapsCardFactory(
      f.b.b_2<BaseFragmentActivity> fragmentProvider,
      f.b.b_2<ClockProvider> configProvider,
      f.b.b_2<TimelineState> activityProvider,
      f.b.b_2<MapLoadController> myMapsManagerProvider) {
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.configProvider = checkNotNull(configProvider, 2);
    this.activityProvider = checkNotNull(activityProvider, 3);
    this.myMapsManagerProvider = checkNotNull(myMapsManagerProvider, 4);
  }

  /**
   * Returns the reference unchanged when it is non-null. For example, a null configProvider fails
   * with a message ending "Argument index: 2".
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          (new StringBuilder(93))
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    } else {
      return reference;
    }
  }
}
