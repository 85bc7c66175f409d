/*
 * Injectable factory that builds one PlaceCardModel per page, taking a SetPageLauncherFactory from
 * its provider on each call.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel3;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory3;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.search.sets.SetPageLauncherFactory;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.PageLayout;

public final class PlaceCardModelFactory implements ExploreItemModelFactory3 {
  private final f.b.b_2<SetPageLauncherFactory> setPageLauncherFactoryProvider;

  @f.b.a_2
  public PlaceCardModelFactory(f.b.b_2<SetPageLauncherFactory> setPageLauncherFactory) {
    this.setPageLauncherFactoryProvider = checkNotNull(setPageLauncherFactory, 1);
  }

  /**
   * Returns the reference, or throws a NullPointerException naming the 1-based argument index.
   */
  private static <T> T checkNotNull(T reference, int i) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
    return reference;
  }

  @Override
  public final ExploreItemModel3 createItemModel(PageLayout page, EventCode eventCode, @f.a.a_2 HomeStateListener homeHost) {
    // The page and event code must be non-null, while homeHost may be null; CardFunction calls
    // this interface method with a section's page, loggingElement and homeHost.
    return new PlaceCardModel(checkNotNull(this.setPageLauncherFactoryProvider.a(), 1), checkNotNull(page, 2), checkNotNull(eventCode, 3), homeHost);
  }
}
