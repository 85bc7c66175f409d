/*
 * Reacts to a timeline edit by showing or hiding the card's place according to isShared and then
 * refreshing the card. Of the four callbacks, only the one-argument onNavigationUpdate does
 * anything; the other three are empty.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.TimelineEditCallback;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

final class TimelineToggleListener implements TimelineEditCallback {

  private final PlaceCardModel presenter;
  private final boolean isShared;

  TimelineToggleListener(PlaceCardModel presenter, boolean isShared) {
    this.presenter = presenter;
    this.isShared = isShared;
  }

  @Override
  public final void onActivityData(ActivityData activityData) {}

  @Override
  public final void onNavigationUpdate(NavigationUpdate navigationUpdate, LocationQuery2 query) {}

  @Override
  public final void onNavigationUpdate(NavigationUpdate navigationUpdate) {
    MyMapsFeature place = this.presenter.place;
    // If the card has no place, the edit is ignored.
    if (place != null) {
      // isShared set to true makes the place visible, and false hides it.
      place.setHidden(!isShared);
      PlaceCardModel presenter = this.presenter;
      // After the change the place is set on the presenter again, then the presenter is unbound
      // and the constellation is updated, in that order.
      presenter.setPlace(presenter.place);
      CurvularViews.unbind(presenter);
      presenter.constellation.update();
    }
  }

  @Override
  public final void onActivityDataChanged(ActivityData activityData) {}
}
