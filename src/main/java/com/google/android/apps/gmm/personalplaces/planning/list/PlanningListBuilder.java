/*
 * Collects the fields of a PlanningList and derives its items, photo map and collaborator map from
 * the Trip proto. Callers set the proto, and optionally photos and extra, and then call build().
 * build() must come after setProto because it reads getProto() and the pending photos. It sets
 * items, entities and photos itself, and only then calls createPlan.
 */
package com.google.android.apps.gmm.personalplaces.planning.list;

import com.google.ag.q;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.ev;
import com.google.common.c.kc;
import com.google.common.c.nw;
import com.google.maps.proto.entity.CollaboratorEntity;
import com.google.maps.entity.PlaceDetails;
import com.google.maps.entity.Provenance;
import com.google.maps.entity.TimeRange;
import com.google.maps.entity.Trip;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PlanningListBuilder {

  public abstract PlanningListBuilder setProto(Trip proto);

  abstract Trip getProto();

  abstract PlanningListBuilder setItems(List<PlanningItem> items);

  public abstract PlanningListBuilder setPhotos(Map<FeatureId, ResultCallback<Place>> photos);

  abstract PlanningListBuilder setEntities(Map<String, CollaboratorEntity> entities);

  public abstract PlanningListBuilder setExtra(@f.a.a_2 q extra);

  public abstract Optional<ev<FeatureId, ResultCallback<Place>>>
  getPhotosOptional();

  /**
   * Callbacks whose value is null are skipped. Otherwise the current photos are copied into a new
   * HashMap with this callback put under its place's FeatureId, and that map replaces the stored
   * one.
   */
  public final PlanningListBuilder addPhoto(ResultCallback<Place> resultCallback) {
    Place place = resultCallback.getValue();
    if (place != null) {
      Map<FeatureId, ResultCallback<Place>> photosBuilder =
          new HashMap<FeatureId, ResultCallback<Place>>(
              (Map) ((Optional) getPhotosOptional()).or(nw.b));
      photosBuilder.put(place.getFeatureId(), resultCallback);
      setPhotos(photosBuilder);
    }
    return this;
  }

  /**
   * Each step becomes a PlanningItem keyed by the FeatureId of its time range. A photo set earlier
   * under that key is reused; otherwise a photo is built from the step by PlanConverter.
   */
  public final PlanningList build() {
    Trip proto = getProto();
    Map<FeatureId, ResultCallback<Place>> photos = (ev) ((Optional) getPhotosOptional()).or(nw.b);
    Map<FeatureId, ResultCallback<Place>> photosBuilder = new HashMap<>();
    eh<PlanningItem> items = new eo();
    for (Provenance item : proto.steps) {
      TimeRange timeRange =
          (item.detailsCase == 2 ? (PlaceDetails) item.details : PlaceDetails.DEFAULT_INSTANCE)
              .timeRange;
      if (timeRange == null) {
        timeRange = TimeRange.DEFAULT_INSTANCE;
      }
      FeatureId featureId = new FeatureId(timeRange.startTime, timeRange.endTime);
      PlanItemBuilder builder =
          new PlanItemValueBuilder()
              .setProto(item);

      if (photos.containsKey(featureId)) {
        builder.setPlacemarkRef(photos.get(featureId));
      }
      if (!builder.getPlacemarkRef().isPresent()) {
        Place plan = PlanConverter.toPlan(builder.getProto());
        builder.setPlacemarkRef(new ResultCallback<Place>(null, plan, true, true));
      }
      PlanningItem planItem = builder.build();
      items.b(planItem);
      // The final photo map holds one entry per step's FeatureId, so photos under keys with no
      // step are dropped. When two steps share a FeatureId, the later step's photo wins.
      photosBuilder.put(featureId, planItem.getPhoto());
    }
    en builtItems = (en) items.a();
    setItems(en.a(PlanningList.ITEM_ORDER, builtItems));
    long expectedSize = proto.arrival;
    Map<String, CollaboratorEntity> entities =
        new HashMap<>(kc.a((int) expectedSize));

    for (CollaboratorEntity entity : proto.stops) {
      entities.put(entity.accountId, entity);
    }
    // The stop field is put after all stops, so it overrides a stop with the same accountId. When
    // it is unset, the default instance is stored under its own accountId.
    CollaboratorEntity owner = proto.stop;
    if (owner == null) {
      owner = CollaboratorEntity.DEFAULT_INSTANCE;
    }
    entities.put(owner.accountId, owner);
    setEntities(entities);

    setPhotos(photosBuilder);
    // createPlan runs last, once items, entities and photos have been set.
    return createPlan();
  }

  public abstract PlanningList createPlan();
}
