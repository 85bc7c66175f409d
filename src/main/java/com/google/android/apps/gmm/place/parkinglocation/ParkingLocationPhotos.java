/*
 * Carousel model for a parking location's photos, built from its photo URIs. setPhotos stores the
 * URIs in photoUris, which the click listeners read at click time, creates one item per URI with a
 * viewer listener for that index, and shows the first eight. Each logging getter returns new
 * params with its own parking event code, and the add link is always visible. createPhoto turns a
 * URI into the photo entity the viewer takes.
 */
package com.google.android.apps.gmm.place.parkinglocation;

import android.content.Context;

import annotations.meta.Nullable;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.carouselitems.impl.BaseCarouselItem;
import com.google.android.apps.gmm.gsashared.module.carouselitems.impl.SimpleCarouselItem;
import com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselPhotoLayout;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.au.proto.EntityKind;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntityBuilder;
import com.google.protolite.MessageFlag;
import dagger.Lazy;

import java.util.List;

/** Implementation of ParkingLocationPhotoSource. */
public final class ParkingLocationPhotos extends BaseCarouselItem
    implements ParkingLocationPhotoSource {

  private final Context context;

  /** The fragment host passed to the photo upload flow. */
  public final FragmentCallbacks fragment;

  /** Listener for uploading photos. */
  public final Lazy<PhotoCache> photoUploadProvider;

  /**
   * Empty until setPhotos runs; read by PhotoClickListener and PhotoListClickListener when
   * clicked.
   */
  public ImmutableList<String> photoUris = ImmutableList.of();

  public ParkingLocationPhotos(
      Context context, LoggingDelegate loggingDelegate, FragmentCallbacks fragment,
      Lazy<PhotoCache> photoUploadProvider) {
    super(loggingDelegate);
    this.context = context;
    this.fragment = fragment;
    this.photoUploadProvider = photoUploadProvider;
  }

  @Override
  public final void setPhotos(ParkingLocation parkingLocation) {
    ImmutableCollection.Builder photoBuilder = ImmutableList.builder();
    // Copied so the listeners see the URIs from this call even if the location's list changes
    // later.
    this.photoUris = ImmutableList.copyOf(parkingLocation.getPhotoUris());
    for (int i = 0; i < this.photoUris.size(); i++) {
      String uri = this.photoUris.get(i);
      // Each item gets its own listener holding its index, so tapping the third item opens the
      // viewer at index 2.
      photoBuilder.add(new SimpleCarouselItem(uri,
          new PhotoClickListener(this, i),
          new LoggingParams(new LoggingParamsBuilder().setEventCode(EventCode.PARKING_PHOTO)),
          new CarouselPhotoLayout()));
    }
    List carouselItems = (ImmutableList) photoBuilder.build();
    // The primary click opens the viewer at the first photo; with no URIs there is nothing to
    // open, so it is null.
    this.clickListener = !this.photoUris.isEmpty() ? new PhotoClickListener(this, 0) : null;
    // Set even when there are no photos, matching isAddVisible always returning true.
    this.addClickListener = new PhotoListClickListener(this);
    // Only the shown items are capped at eight; photoUris keeps every URI, so with ten URIs eight
    // items appear while the viewer and upload flow get all ten.
    this.items = carouselItems.subList(0, Math.min(carouselItems.size(), 8));
  }

  @Override
  @Nullable
  public final LoggingParams getPrimaryLoggingParams() {
    return new LoggingParams(new LoggingParamsBuilder().setEventCode(EventCode.PARKING_PHOTOS_PRIMARY));
  }

  @Override
  @Nullable
  public final LoggingParams getSecondaryLoggingParams() {
    return new LoggingParams(new LoggingParamsBuilder().setEventCode(EventCode.PARKING_PHOTOS_SECONDARY));
  }

  @Override
  @Nullable
  public final LoggingParams getAddLoggingParams() {
    return new LoggingParams(new LoggingParamsBuilder().setEventCode(EventCode.PARKING_PHOTOS_ADD));
  }

  @Override
  @Nullable
  public final String getHeading() {
    return this.context.getString(R.string.ADD_PARKING_LOCATION_PHOTOS_TITLE);
  }

  @Override
  @Nullable
  public final LoggingParams getMoreLoggingParams() {
    return new LoggingParams(new LoggingParamsBuilder().setEventCode(EventCode.PARKING_PHOTOS_MORE));
  }

  @Override
  @Nullable
  public final LoggingParams getFooterLoggingParams() {
    return new LoggingParams(new LoggingParamsBuilder().setEventCode(EventCode.PARKING_PHOTOS_FOOTER));
  }

  @Override
  public final Boolean isAddVisible() {
    return true;
  }

  /**
   * Puts the URI in the locale field and sets a fixed kind, giving PhotoClickListener an entity
   * per URI for its viewer selection.
   */
  static PlaceEntity2 createPhoto(String url) {
    return (PlaceEntity2) ((PlaceEntityBuilder) PlaceEntity2.defaultInstance
        .dynamicMethod(MessageFlag.NEW_BUILDER, (Object) null))
        .setLocale(url)
        .setKind(EntityKind.TYPE_ONE)
        .build();
  }
}
