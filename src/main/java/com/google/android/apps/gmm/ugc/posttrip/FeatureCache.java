/*
 * Keeps a map from feature id to Place for the post-trip cards, filling it from the trip summary
 * held in the shared PostTripState. loadFeatures walks the summary's incidents and resolves each
 * feature id in one of two ways. If a matching entity is already stored in the data model, the
 * Place is built from it at once. Otherwise a placeholder Place goes into the map and a place
 * request is sent, with storeFeature registered to receive the loaded Place. storeFeature writes
 * the result back into the data model, replaces the map entry and notifies any listeners for that
 * id. getFeature only succeeds for ids that one of these two paths has already put in the map, and
 * every method that touches the map is synchronized on the instance.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceLoadRequest;
import com.google.android.apps.gmm.place.api.PlaceCardPresenter;
import com.google.android.apps.gmm.place.loading.PlaceCardRequest;
import com.google.android.apps.gmm.place.loading.PlaceCardRequestBuilder;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripData;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripDataBuilder;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripState;
import com.google.common.base.Optional;
import com.google.common.c.ay;
import com.google.common.c.ln;
import com.google.maps.gmm.navigation.proto.ErrorDetail;
import com.google.maps.gmm.navigation.proto.FieldValue;
import com.google.maps.gmm.navigation.proto.IncidentBatch;
import com.google.maps.gmm.navigation.proto.TrafficIncident;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.au.proto.RouteDetails;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/** Fetches and stores the features shown in the post-trip cards. */
public final class FeatureCache {
  /**
   * Keyed by feature id; a value is either a Place built from a stored entity, a placeholder
   * waiting for a request, or a Place delivered to storeFeature.
   */
  private final Map<String, Place> features = new android.support.v4.g.a_2<>();
  /**
   * Listeners keyed by feature id; storeFeature calls every listener for an id and then removes
   * them all, so each registered listener fires at most once.
   */
  private final ln<String, Listener<Place>> featureListeners = new ay<>();

  /**
   * Used here only to register storeFeature as the handler for each outgoing place request.
   */
  private final ClockProvider requestManager;
  private final PostTripState postTripState;
  /**
   * Public so the fragment can start and stop it alongside its own lifecycle.
   */
  public final PlaceCardPresenter placeLoader;

  @f.b.a_2
  public FeatureCache(
      PostTripState postTripState, PlaceCardPresenter placeLoader, ClockProvider requestManager) {
    this.postTripState = postTripState;
    this.placeLoader = placeLoader;
    this.requestManager = requestManager;
  }

  /**
   * Returns the specified feature.
   *
   * <p>Throws IllegalArgumentException, if the feature is not known to the FeatureCache.
   */
  public synchronized Place getFeature(String featureId) {
    // A placeholder counts as loaded, so this throws only for ids neither loadFeatures nor
    // storeFeature has put in the map; for id "x" the message reads "FeatureId x was requested,
    // but not loaded.".
    Place place = features.get(featureId);
    if (place == null) {
      throw new IllegalArgumentException(
          new StringBuilder(41 + String.valueOf(featureId).length())
              .append("FeatureId ")
              .append(featureId)
              .append(" was requested, but not loaded.")
              .toString());
    }
    return place;
  }

  /**
   * Loads the features referenced by the trip summary. Features without a stored entity are
   * requested from the server.
   */
  final synchronized void loadFeatures() {
    // A missing summary falls back to the default batch, so the loop simply runs over no
    // incidents.
    IncidentBatch batch = ((PostTripData) postTripState.dataBuilder.b_3).summary;
    for (TrafficIncident incident :
        (batch == null ? IncidentBatch.DEFAULT_INSTANCE : batch).incidents) {
      FieldValue value = incident.fieldValue;
      if (value == null) {
        value = FieldValue.DEFAULT_INSTANCE;
      }
      // Only incidents whose field value has case 3 are read; their value is cast to ErrorDetail
      // to get the feature id, and all other incidents are skipped.
      if (value.valueCase == 3) {
        FieldValue fieldValue = incident.fieldValue;
        if (fieldValue == null) {
          fieldValue = FieldValue.DEFAULT_INSTANCE;
        }
        String featureId =
            (fieldValue.valueCase == 3 ? (ErrorDetail) fieldValue.value : ErrorDetail.DEFAULT_INSTANCE)
                .featureId;
        // Skips ids already in the map, so an id repeated across incidents, or seen on an earlier
        // call, sends at most one request.
        if (features.containsKey(featureId)) {
          continue;
        }

        // Looks for a stored entity with the same feature id.
        Iterator iterator =
            Collections.unmodifiableList(
                    ((PostTripData) postTripState.dataBuilder.b_3).placeEntities)
                .iterator();
        Optional photoSpot;
        while (true) {
          if (!iterator.hasNext()) {
            photoSpot = Optional.absent();
            break;
          }
          RouteDetails entity = (RouteDetails) iterator.next();
          if (!featureId.equals(entity.featureId)) {
            continue;
          }
          if (entity == null) {
            throw new NullPointerException();
          }
          photoSpot = Optional.of(entity);
          break;
        }

        Place place;
        // A stored entity gives a complete Place with no network request.
        if (photoSpot.isPresent()) {
          place = new PlaceMarkBuilder().applyEntity((RouteDetails) photoSpot.get()).build();
        } else {
          // The placeholder carries only the feature id and an empty title, so getFeature can
          // return it while the request is pending.
          PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
          placeBuilder.builder.featureId = featureId == null ? "" : featureId;
          placeBuilder.title = "";
          place = placeBuilder.build();
          ResultCallback<Place> callback = new ResultCallback<>(null, place, true, true);
          // The request wraps the placeholder callback, asks for photo thumbnails and does not
          // show a place card.
          PlaceCardRequest request =
              new PlaceCardRequestBuilder()
                  .placeReference(callback)
                  .includePhotoThumbnails(true)
                  .showPlaceCard(false);
          // A fresh event is built, marked enabled, and attached as the trigger of the request.
          UserActionEventBuilder eventBuilder =
              (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
          eventBuilder.G();
          UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
          event.bitField0_ |= 0x200;
          event.enabled = true;
          PlaceLoadRequest loadRequest =
              request.trigger((UserActionEvent) eventBuilder.L()).toLoadRequest();
          // storeFeature becomes the handler for this callback before the load request is handed
          // to placeLoader.
          requestManager.register(callback, this::storeFeature, false);
          placeLoader.requestPlace(loadRequest);
        }
        // Reached on both paths, so the id is marked as handled even while its request is still
        // outstanding.
        features.put(featureId, place);
      }
    }
  }

  /** Stores the given feature to the data model. */
  final synchronized void storeFeature(@f.a.a_2 Place place) {
    // A null result changes nothing: the placeholder stays in the map and the listeners stay
    // registered.
    if (place == null) {
      return;
    }

    // The data model is updated first so its stored entities include this place; a later
    // loadFeatures then finds the entity and builds the Place without a request.
    placeUpdatedInDataModel(place);

    // Overwrites the placeholder stored by loadFeatures under the same feature id.
    features.put(place.getIdentifier().getFeatureId(), place);

    // Listeners are read and then cleared for this id only; listeners for other ids are left
    // untouched.
    for (Listener<Place> listener : featureListeners.c(place.getIdentifier().getFeatureId())) {
      listener.onValueChanged(place);
    }
    featureListeners.d(place.getIdentifier().getFeatureId());
  }

  /** Replaces the stored entity with the same feature id, or appends the place's entity. */
  private void placeUpdatedInDataModel(Place place) {
    // The place's details are read with the entity's parser, and the default entity is used when
    // the details hold none.
    PostTripState state = postTripState;
    RouteDetails entity =
        place.details.get(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);

    // Replaces the first stored entity with the same feature id and returns; with entities [A, B]
    // and a place for B, index 1 is replaced and the list stays at two entries.
    for (int i = 0; i < ((PostTripData) state.dataBuilder.b_3).placeEntities.size(); i++) {
      if (((PostTripData) state.dataBuilder.b_3)
          .placeEntities
          .get(i)
          .featureId
          .equals(entity.featureId)) {
        PostTripDataBuilder builder = state.dataBuilder;
        builder.G();
        PostTripData data = (PostTripData) builder.b_3;
        if (entity == null) {
          throw new NullPointerException();
        }
        if (!data.placeEntities.a()) {
          data.placeEntities = bk.a(data.placeEntities);
        }
        data.placeEntities.set(i, entity);
        return;
      }
    }

    // Reached only when no stored entity matched, so the entity is appended; with [A, B] and a
    // place for C the list becomes [A, B, C].
    PostTripDataBuilder builder = state.dataBuilder;
    builder.G();
    PostTripData data = (PostTripData) builder.b_3;
    if (entity == null) {
      throw new NullPointerException();
    }
    if (!data.placeEntities.a()) {
      data.placeEntities = bk.a(data.placeEntities);
    }
    data.placeEntities.add(entity);
  }
}
