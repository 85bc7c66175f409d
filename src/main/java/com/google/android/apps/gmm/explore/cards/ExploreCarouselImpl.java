/*
 * Carousel section model that turns each page of a LayoutGroup into an ExploreRestaurantItem,
 * keeping page order. It has no icon and no title, and it tags itself for logging with the
 * EXPLORE_CAROUSEL event code.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel4;
import com.google.android.apps.gmm.explore.library.ui.ExploreSectionViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.LayoutGroup;
import com.google.maps.fuel.PageLayout;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class ExploreCarouselImpl implements ExploreSectionViewModel {

  /**
   * Filled once in the constructor. getItems returns this same list object, not a copy.
   */
  private final List<ExploreCardModel4> items = new ArrayList<>();

  ExploreCarouselImpl(ExploreRestaurantItemFactory exploreRestaurantItemFactory,
                      LayoutGroup layoutGroup) {
    // The loop position becomes the item's index, so the first page is index 0. An empty pages
    // list gives an empty carousel.
    for (int position = 0; position < layoutGroup.pages.size(); position++) {
      PageLayout currentLayout = layoutGroup.pages.get(position);
      // Each item gets a page launcher from the factory's provider. checkNotNull throws with index
      // 1 if that provider returns null, or with index 2 if a page is null.
      items.add(new ExploreRestaurantItem(
              ExploreRestaurantItemFactory
                      .checkNotNull(exploreRestaurantItemFactory.setPageLauncherProvider.get(), 1),
              ExploreRestaurantItemFactory.checkNotNull(currentLayout, 2),
              position));
    }
  }

  @Override
  @Nullable
  public final ImageModel getIcon() {
    return null;
  }

  @Override
  @Nullable
  public final String getTitle() {
    return null;
  }

  @Override
  public final List<ExploreCardModel4> getItems() {
    return this.items;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    EventCode eventCode = EventCode.EXPLORE_CAROUSEL;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // A failed check only writes a log message; the params are still returned to the caller.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
