/*
 * Groups the four providers a showtimes page needs: the host activity, the az provider, the day
 * factory and the page-state factory. Each is checked for null once, at construction.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.libraries.curvular.az;

public final class ShowtimesPageDependencies {
  public final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  public final f.b.b_2<az> viewProvider;
  public final f.b.b_2<DayShowtimesFactory> dayFactoryProvider;
  public final f.b.b_2<ShowtimesPageStateFactory> pageStateFactoryProvider;

  @f.b.a_2
  public ShowtimesPageDependencies(
      f.b.b_2<BaseFragmentActivity> fragmentProvider,
      f.b.b_2<az> viewProvider,
      f.b.b_2<DayShowtimesFactory> dayFactoryProvider,
      f.b.b_2<ShowtimesPageStateFactory> pageStateFactoryProvider) {
    // Argument indexes 1 to 4 follow the parameter order, so the NullPointerException message
    // identifies which provider was missing.
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.viewProvider = checkNotNull(viewProvider, 2);
    this.dayFactoryProvider = checkNotNull(dayFactoryProvider, 3);
    this.pageStateFactoryProvider = checkNotNull(pageStateFactoryProvider, 4);
  }

  /**
   * Public and static; returns the argument unchanged when it is not null.
   */
  public static <T> T checkNotNull(T object, int argumentIndex) {
    if (object == null) {
      throw new NullPointerException(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                      + argumentIndex);
    }
    return object;
  }
}
