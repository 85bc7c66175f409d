package com.google.android.apps.gmm.personalplaces.planning.list;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.base.Optional;
import com.google.maps.entity.Provenance;

/** Builds a PlanningItem from its step proto and the place that the step refers to. */
public abstract class PlanItemBuilder {

  public abstract PlanItemBuilder setProto(Provenance proto);

  abstract Provenance getProto();

  public abstract PlanItemBuilder setPlacemarkRef(ResultCallback<Place> placemarkRef);

  abstract Optional<ResultCallback<Place>> getPlacemarkRef();

  abstract PlanningItem build();
}
