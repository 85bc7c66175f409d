/*
 * Shows recent places in the destinations list once they load. Results are used only if the Recent
 * tab is still the current category. Each place becomes a CarDestinationItemState whose circle
 * color and log code depend on its waypointIndex. Each row also registers a
 * DistanceSubtitleCallback with the route tracker so its duration can appear later. The rows are
 * loaded into the pager and the model is switched to a list or a no-places message. The list is
 * then scrolled to the top with its first row focused. Errors always show the unable-to-retrieve
 * message.
 */
package com.google.android.apps.gmm.car.destinations;

import android.graphics.PorterDuff;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.base.ResultCallback;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.destinations.api.CarPlaceField;
import com.google.android.apps.gmm.car.destinations.api.DestinationCategory;
import com.google.android.apps.gmm.car.destinations.impl.CarDestinationItemState;
import com.google.android.apps.gmm.car.destinations.impl.DestinationsTabsImpl;
import com.google.android.apps.gmm.car.home.layout.CarPlaceLayout;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;

/**
 * Callback to receive recent places results
 */
final class RecentPlacesCallback implements ResultCallback {
  private final DestinationsScreen presenter;

  RecentPlacesCallback(DestinationsScreen presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object result, int revision) {
    ImmutableList response = (ImmutableList) result;
    DestinationsTabsImpl listModel = presenter.listModel;
    DestinationCategory recent = DestinationCategory.RECENT;
    // If the user has moved to another tab meanwhile, the results are discarded, and no rows or
    // route tracking are set up.
    if (listModel.category.equals(recent)) {
      ImmutableList.Builder builder = ImmutableList.builder();
      for (int i = 0; i < response.size(); i++) {
        PlaceListItem item = ((PlaceListItem) response.get(i));
        int circleColor = -7170147;
        // waypointIndex 6 and 7 both get circle -12417548; every other value keeps -7170147.
        switch (item.waypointIndex) {
          case 6:
            circleColor = -12417548;
            break;
          case 7:
            circleColor = -12417548;
            break;
        }
        aq code = aq.ej;
        // 6 maps to aq.ei, 7 to aq.el, and anything else to aq.ej.
        switch (item.waypointIndex) {
          case 6:
            code = aq.ei;
            break;
          case 7:
            code = aq.el;
            break;
        }
        final CarDestinationItemState state = new CarDestinationItemState(presenter.context,
            item.title, item.subtitle, item,
            new DayNightDrawable(
                b_2.a(
                    R.drawable.car_only_circle_grey_100, new ac(circleColor),
                    PorterDuff.Mode.SRC_IN),
                b_2.a(
                    R.drawable.car_only_circle_grey_100, new ac(circleColor),
                    PorterDuff.Mode.SRC_IN)),
            CarIcons.iconForType(item.waypointIndex,
                new DayNightDrawable(
                    b_2.a(
                        R.drawable.car_only_history_36, new ac(-12369085),
                        PorterDuff.Mode.SRC_IN),
                    b_2.a(
                        R.drawable.car_only_history_36, new ac(-2171170),
                        PorterDuff.Mode.SRC_IN))),
            null, presenter.routeListener, i, code);
        builder.add(state);

        DistanceSubtitleCallback directionsListener = new DistanceSubtitleCallback(state, item);
        RouteResultListener uiListener = new RouteResultListener(directionsListener);
        // Each row's state is handed to its own listener, so when directions arrive, only that row
        // is updated.
        presenter.routeTracker.track(item, uiListener, false);
      }

      presenter.contentPager.setItems(new CarPlaceLayout(), (ImmutableList) builder.build());

      // The pager is checked after setItems, so this tests what it actually holds. An empty
      // response gives CAR_NO_PLACES_FOUND.
      if (presenter.contentPager.a() == 0) {
        DestinationsTabsImpl tabs = presenter.listModel;
        tabs.message = presenter.context.getString(R.string.CAR_NO_PLACES_FOUND);
        tabs.state = CarPlaceField.MESSAGE;
        ed.a(tabs);
      } else {
        DestinationsTabsImpl tabs = presenter.listModel;
        tabs.state = CarPlaceField.LIST;
        tabs.message = null;
        ed.a(tabs);
      }

      PagedListView pagedListView = presenter.pagedListView;
      pagedListView.c.e(0);
      pagedListView.b.post(pagedListView.h);
      if (presenter.pagedListView.c.c(0) != null) {
        presenter.pagedListView.c.c(0).requestFocus();
      }
    }
  }

  @Override
  public void onCancel() {}

  /**
   * Unlike onSuccess, this does not check the current category, and the error itself is not read.
   */
  @Override
  public void onError(@f.a.a_2 NetworkError error) {
    DestinationsTabsImpl listModel = presenter.listModel;
    listModel.message = presenter.context.getString(R.string.CAR_UNABLE_TO_RETRIEVE_RECENT_PLACES);
    listModel.state = CarPlaceField.MESSAGE;
    ed.a(listModel);
  }
}
