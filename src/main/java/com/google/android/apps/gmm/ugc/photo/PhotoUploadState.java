/*
 * Describes the upload state of one photo through serializable abstract getters, with toBuilder
 * returning a PhotoUploadStateBuilder for building a modified state.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntryType;

import java.io.Serializable;
import java.util.List;

/**
 * An internal datatype that maintains the state of a photo upload.
 */
public abstract class PhotoUploadState implements Serializable {

  public abstract Place getPlace();

  public abstract PlaceEntryType getEntryType();

  public abstract PhotoStatus getStatus();

  public abstract boolean isEditable();

  public abstract String getPhotoId();

  /**
   * Package-private, unlike every other getter here, so only code in this package can read the
   * place entities.
   */
  abstract List<SerializableProto<PlaceEntity2>> getPlaceEntities();

  public abstract boolean isSelected();

  public abstract int getPosition();

  public abstract boolean isRemovable();

  public abstract PhotoUploadStateBuilder toBuilder();
}
