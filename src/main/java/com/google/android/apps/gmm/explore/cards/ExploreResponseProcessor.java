/*
 * Converts an explore response into the page list held by the ExploreViewState parent. Each route
 * entry is classified by its kind code, and entries whose code minus one is 11 become list layouts
 * backed by an ExploreCardList built from the injected factories. Other kinds add no page. The
 * finished list replaces pageList as an immutable copy.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.explore.library.ui.ExploreListLayout;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.KindCodes;
import com.google.maps.fuel.LayoutGroup;
import com.google.maps.fuel.OverlayItem;
import com.google.maps.fuel.TripPlan;

import java.util.ArrayList;
import java.util.List;

public class ExploreResponseProcessor extends ExploreViewState {
  private final ExploreCardDependencies dependencies;
  private final ExploreSettings exploreService;

  public ExploreResponseProcessor(
      ExploreSettings exploreService,
      ExploreViewComponents events,
      ExploreCardDependencies dependencies,
      Retrier retrier) {
    super(events, retrier);
    this.exploreService = exploreService;
    this.dependencies = dependencies;
  }

  @Override
  public final void onExploreResult(TripPlan response) {
    List<ExploreLayoutState> pages = new ArrayList<>();
    // Pages keep the order of response.routes; an empty route list leaves pageList empty.
    for (OverlayItem layout : response.routes) {
      int kind = KindCodes.forNumber(layout.type);
      // A kind code of 0 cannot be switched on.
      if (kind == 0) {
        throw new NullPointerException();
      }
      // Because the switch is on kind - 1, case 11 handles kind code 12.
      switch (kind - 1) {
        case 11:
          ExploreListLayout state = new ExploreListLayout();
          // Treats the payload as a layout group only when the raw type is 11; any other type gets
          // the default group.
          LayoutGroup data = layout.type == 11
              ? (LayoutGroup) layout.value
              : LayoutGroup.DEFAULT_INSTANCE;

          // Fetches the listener provider's value only to reject a null.
          ExploreCardDependencies.checkNotNull(dependencies.exploreDataProvider.get(), 1);
          pages.add(
              new ExploreLayoutState(
                  state,
                  new ExploreCardList(
                      ExploreCardDependencies.checkNotNull(
                          dependencies.cardFactoryProvider.get(), 2),
                      ExploreCardDependencies.checkNotNull(
                          dependencies.cardListProvider.get(), 3),
                      ExploreCardDependencies.checkNotNull(data, 4),
                      null),
                  true));
          break;
        default:
          KindCodes.forNumber(layout.type);
      }
    }
    // Assigned once, after every entry has been processed, so an exception partway through leaves
    // the previous page list in place.
    pageList = ImmutableList.copyOf(pages);
  }
}
