/*
 * Starts directions to the place behind one shortcut alias, or asks the personal-places store to
 * load a missing home or work place. Every dependency is a Lazy resolved only inside run. Home and
 * work places come from YourPlacesManager, other aliases use their own personal place. The place's
 * label, the alias type and the feature id become the single waypoint handed to DirectionsApi.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.common.collect.ImmutableList;
import com.google.maps.protos.AliasType;
import com.google.maps.routing2.EntityType;

import dagger.Lazy;

public final class DirectionsRequestTask implements Runnable {

  /**
   * The alias type decides both how the place is found and which entity type the waypoint gets.
   */
  private final YourDirectionsAlias item;
  private final Lazy<AccountManager2> loginProvider;
  private final Lazy<DirectionsApi> directionsProvider;
  private final Lazy<PersonalPlacesStore4> personalPlacesProvider;
  private final Lazy<YourPlacesManager> stateProvider;

  DirectionsRequestTask(YourDirectionsAlias item,
      Lazy<AccountManager2> loginProvider,
      Lazy<DirectionsApi> directionsProvider,
      Lazy<PersonalPlacesStore4> personalPlacesProvider,
      Lazy<YourPlacesManager> stateProvider) {
    this.item = item;
    this.loginProvider = loginProvider;
    this.directionsProvider = directionsProvider;
    this.personalPlacesProvider = personalPlacesProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public final void run() {
    // All work is skipped when isSigningIn returns false.
    if (this.loginProvider.get().isSigningIn()) {
      ListItem place;

      // If the manager has no home or work place, a place search for that alias type is requested
      // and the task returns without starting directions.
      if (item.type == AliasType.HOME || item.type == AliasType.WORK) {
        YourPlacesManager controller = this.stateProvider.get();
        YourDirectionsAlias item = this.item;
        place = controller.findPlaceByType(item);
        if (place == null) {
          YourDirectionsAlias item2 = this.item;
          if (item2.type == AliasType.HOME || item2.type == AliasType.WORK) {
            PlaceSearchRequest request = PlaceSearchRequest.builder()
                .setAliasType(item.type)
                .build();
            // The request sets only its alias type, so if the builder marks it as an stp request
            // this throws before anything is sent to the store.
            if (request.isStpRequest() && request.getViewportCenter() == null) {
              throw new NullPointerException(String.valueOf(
                  "viewportCenter must be provided when requesting stp results."));
            }
            this.personalPlacesProvider.get().requestPlaces(request);
          }
          return;
        }
      } else if ((place = this.item.personalAlias) == null) {
        // Other alias types with no attached personal place end here silently.
        return;
      }
      PlaceMarkerBuilder builder = new PlaceMarkerBuilder();
      String title;
      LatLng2 coords;
      // An empty label falls back to the place's coordinate string; an empty label with no
      // location leaves the title empty.
      if ((title = place.getLabel()).isEmpty() &&
          (coords = place.getLocation()) != null) {
        title = coords.toCoordinateString();
      }
      builder.text = title;
      EntityType type;
      // HOME and WORK map to their own entity types, and every other alias type is sent as a
      // nickname.
      switch (this.item.type) {
        case HOME:
          type = EntityType.ENTITY_TYPE_HOME;
          break;
        case WORK:
          type = EntityType.ENTITY_TYPE_WORK;
          break;
        default:
          type = EntityType.ENTITY_TYPE_NICKNAME;
      }
      builder.entityType = type;

      FeatureId featureId = place.getFeatureId();
      // An invalid feature id is left off, so the builder keeps its default feature id.
      if (FeatureId.isValid(featureId)) {
        builder.featureId = featureId;
      }

      Waypoint waypoint = new Waypoint(builder);
      DirectionsApi directions = this.directionsProvider.get();
      // The options carry exactly one waypoint and the default mode; all other settings come from
      // DirectionsOptions.defaults().
      DirectionsOptions options = DirectionsOptions.defaults()
          .setWaypoints(ImmutableList.of(waypoint))
          .setMode(DirectionsMode.DEFAULT)
          .build();
      directions.startDirections(options);
    }
  }
}
