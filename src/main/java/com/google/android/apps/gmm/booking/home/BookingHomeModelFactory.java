/*
 * Holds one provider per BookingHomeModel dependency, in the order of that constructor's
 * parameters. Each provider is checked for null when the factory is built, but none is fetched
 * here.
 */
package com.google.android.apps.gmm.booking.home;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BookingHomeModelFactory {
  @Inject
  public BookingHomeModelFactory(Provider<BaseFragmentActivity> fragment, Provider<RecommendationListModelFactory> listFactory, Provider<BookingHomeStore> homeData, Provider<BookingVenue> venueItemFactory, Provider<BookingStateHolder> bookingFactory, Provider<DefaultBase> viewRefresher, Provider<HomeScreenShortcutHelper> helper) {
    // The second argument is the 1-based parameter position, so a null homeData provider fails
    // with index 3.
    this.fragmentProvider = checkNotNull(fragment, 1);
    this.listFactoryProvider = checkNotNull(listFactory, 2);
    this.homeDataProvider = checkNotNull(homeData, 3);
    this.venueFactoryProvider = checkNotNull(venueItemFactory, 4);
    this.bookingProvider = checkNotNull(bookingFactory, 5);
    this.rendererProvider = checkNotNull(viewRefresher, 6);
    this.shortcutProvider = checkNotNull(helper, 7);
  }

  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<RecommendationListModelFactory> listFactoryProvider;
  public final Provider<BookingHomeStore> homeDataProvider;
  public final Provider<BookingVenue> venueFactoryProvider;
  public final Provider<BookingStateHolder> bookingProvider;
  public final Provider<DefaultBase> rendererProvider;
  public final Provider<HomeScreenShortcutHelper> shortcutProvider;

  /**
   * Returns its argument unchanged so it can wrap an assignment. On null it throws
   * NullPointerException whose message ends with argumentIndex.
   */
  public static <T> T checkNotNull(T object, int argumentIndex) {
    if (object != null) {
      return object;
    }
    throw new NullPointerException(
        new StringBuilder(93)
            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
            .append(argumentIndex)
            .toString());
  }
}
