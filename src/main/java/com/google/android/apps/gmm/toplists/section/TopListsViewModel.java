/*
 * Feeds the top lists panel from a place. updatePlacemark reads the top lists response from the
 * place details and hands it, with a TopListsLauncher for that placemark, to the inherited
 * setTopLists. clear swaps in an empty callback and a do-nothing action, and isEnabled tests a
 * single flag in the place details.
 */
package com.google.android.apps.gmm.toplists.section;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.module.toplists.impl.TopListsPanelImpl;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.maps.fuel.TopListsResponse;
import com.google.au.proto.RouteDetails;

import javax.inject.Inject;

public final class TopListsViewModel
    extends TopListsPanelImpl
    implements PlaceCardModel {

  /**
   * Starts as an empty callback rather than null, so isEnabled can call get before any update has
   * happened.
   */
  private ResultCallback<Place> placemark = new ResultCallback<>(null, null, true, true);
  public final BaseFragmentActivity fragmentManager;
  public final ClockProvider bundler;

  @Inject
  public TopListsViewModel(BaseFragmentActivity fragmentManager,
      ClockProvider bundler) {
    super(fragmentManager);
    this.fragmentManager = fragmentManager;
    this.bundler = bundler;
  }

  @Override
  public final void updatePlacemark(ResultCallback<Place> placemark) {
    this.placemark = placemark;
    // A null argument throws here, since get is called without a check.
    Place place = placemark.get();
    TopListsLauncher launcher = new TopListsLauncher(this, placemark);
    TopListsResponse topLists;
    if (place != null) {
      topLists = place.details.get(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).departureInfo;
      if (topLists == null) {
        topLists = TopListsResponse.DEFAULT_INSTANCE;
      }
    } else {
      topLists = TopListsResponse.DEFAULT_INSTANCE;
    }
    // With no place or no lists the empty default response is passed, still paired with a launcher
    // bound to this placemark.
    setTopLists(topLists, launcher);
  }

  @Override
  public final void clear() {
    placemark = new ResultCallback<>(null, null, true, true);
    setTopLists(TopListsResponse.DEFAULT_INSTANCE, () -> {
    });
  }

  @Override
  public final Boolean isEnabled() {
    // The mask 0x1000000 equals 16777216, so the test is true only when that one bit is set: flags
    // 0x1000001 gives true, 0x0FFFFFF gives false.
    Place place = placemark.get();
    // Enabled when bit 24 of the place flags is set.
    return place != null
        ? (place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
            RouteDetails.DEFAULT_INSTANCE).flags & 0x1000000) == 16777216
        : false;
  }
}
