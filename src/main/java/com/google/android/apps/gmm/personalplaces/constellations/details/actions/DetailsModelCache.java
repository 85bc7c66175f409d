/*
 * Hands out one row view model per place, building it on first request and reusing it afterwards
 * from a map. getModel takes the feature id and position from the MyMapsFeature when one is given,
 * otherwise from the SavedList. On a miss it builds the model through listSource for features or
 * placeFields for saved lists, passing the page title, the count and the distance from the user
 * location read once at construction. On a hit with a feature it only hands that feature to the
 * cached model.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsPage;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationPlaceModel;
import com.google.android.apps.gmm.personalplaces.corpus.LatLngKey;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.ListMetadata;
import com.google.maps.sharing.SharingState;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches the view models of place rows, keyed by feature id and position, so that a row model
 * is created only once per place.
 */
public final class DetailsModelCache {
  /**
   * Holds every model built so far; nothing here removes entries, so they last as long as this
   * cache.
   */
  private final Map<LatLngKey, ConstellationPlaceModel> viewModels = new HashMap<>();

  private final ConstellationDetailsFactory2 listSource;
  private final PlaceListItemFactory placeFields;
  /**
   * Read once in the constructor, so every distance uses that fix even if the user moves later;
   * null when no location was known.
   */
  @f.a.a_2 private final LocationFix userLocation;
  private final ConstellationDetailsPage config;

  DetailsModelCache(LocationProvider locationProvider, ConstellationDetailsFactory2 listSource,
                    PlaceListItemFactory placeFields, ConstellationDetailsPage config) {
    this.userLocation = locationProvider.getLastLocation();
    this.listSource = listSource;
    this.placeFields = placeFields;
    this.config = config;
  }

  /**
   * Either feature or savedList must be non-null, otherwise NullPointerException is thrown; when
   * both are given, the feature supplies the key and decides which factory builds the model.
   */
  final ConstellationPlaceModel getModel(
      @f.a.a_2 MyMapsFeature feature, @f.a.a_2 SavedList savedList, @f.a.a_2 ListMetadata metadata,
      @f.a.a_2 DetailsModel placeCard) {
    FeatureId identifier;
    if (feature == null) {
      if (savedList == null) {
        throw new NullPointerException();
      }
      identifier = savedList.getFeatureId();
    } else {
      identifier = feature.getFeatureId();
    }
    LatLng2 latLng;
    if (feature == null) {
      if (savedList == null) {
        throw new NullPointerException();
      }
      latLng = savedList.getLatLng();
    } else {
      latLng = feature.getLatLng();
    }
    PlaceIdentifier key = new PlaceIdentifier(identifier, latLng);
    ConstellationPlaceModel model = viewModels.get(key);
    if (model == null) {
      if (feature == null) {
        String title = config.getTitle();
        int count = config.getCount();
        Integer distance = distanceTo(latLng);
        model = placeFields.create(savedList, title, count, placeCard, distance);
      } else {
        String title = config.getTitle();
        SharingState sharingState = config.getSharingState();
        int count = config.getCount();
        Integer distance = distanceTo(latLng);
        model = listSource.create(feature, null, title, sharingState, count, placeCard, distance);
      }

      // The stored key is rebuilt from the same identifier and position, so a later request for
      // that place finds this entry.
      viewModels.put(new PlaceIdentifier(identifier, latLng), model);
    } else if (feature != null) {
      ((PlaceCardModel) model).setPlace(feature);
    }
    // On a hit with a feature, the cached model has just been given the new feature; a hit for a
    // saved list returns the model as it was built.
    return model;
  }

  /**
   * Rounded distance in meters from the last known location, or null when the location or the
   * position is missing.
   */
  @f.a.a_2
  private Integer distanceTo(@f.a.a_2 LatLng2 latLng) {
    LocationFix location = userLocation;
    if (location == null) {
      return null;
    }
    if (latLng == null) {
      return null;
    }
    float[] results = new float[1];
    LocationFix.distanceBetween(location.getLatitude(), location.getLongitude(), latLng.latitude,
        latLng.longitude, results);
    // Math.round turns the float distance into the nearest int, so 12.5 becomes 13 and 12.4
    // becomes 12.
    return Math.round(results[0]);
  }

}
