package com.google.android.apps.gmm.car.navigation.search.result;

import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.views.expandable.ItemGroup;

/** Updates the card when a route is ready. */
final class SearchCardLocationListener implements RouteCallback {

  private final SearchCardImpl owner;

  /** Group containing the card. */
  private final ItemGroup view;

  /** Absolute position in list. */
  private final int index;

  @Override
  public void onRouteReady(PlaceListItem place) {
    SearchCardImpl owner = this.owner;
    ItemGroup view = this.view;
    int index = this.index;
    // The state machine is notified first, then the title model receives the fetched place.
    owner.placeCard.onDirectionsFetched();
    owner.detailsModel.titleViewModel.setPlace(place);
    // Re-selects the card if it is the expanded one.
    if (owner.expansionState.expandedItem == owner.item) {
      view.select(index);
    }
    // Scrolls to the card on every route result, whether or not it is expanded.
    owner.viewBinder.scrollToPosition(index);
  }

  SearchCardLocationListener(SearchCardImpl owner, ItemGroup view, int index) {
    this.owner = owner;
    this.view = view;
    this.index = index;
  }
}
