/*
 * Declares a chained builder for PhotoUploadState: each setter returns the builder, and build
 * produces the state.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntryType;

import java.util.List;

public abstract class PhotoUploadStateBuilder {
  public abstract PhotoUploadState build();

  public abstract PhotoUploadStateBuilder setPlace(Place place);

  public abstract PhotoUploadStateBuilder setEntryType(PlaceEntryType entryType);

  public abstract PhotoUploadStateBuilder setSelected(boolean selected);

  public abstract PhotoUploadStateBuilder setPhotoId(String photoId);

  public abstract PhotoUploadStateBuilder setPosition(int position);

  /**
   * Package-private like getPlaceEntities, so only this package can set place entities.
   */
  abstract PhotoUploadStateBuilder setPlaceEntities(List<SerializableProto<PlaceEntity2>> placeEntities);

  public abstract PhotoUploadStateBuilder setStatus(PhotoStatus status);

  public abstract PhotoUploadStateBuilder setRemovable(boolean isRemovable);

  /**
   * setDefaults also returns the builder, so it can sit in the same chain before build; it takes
   * no values itself.
   */
  public abstract PhotoUploadStateBuilder setDefaults();
}
