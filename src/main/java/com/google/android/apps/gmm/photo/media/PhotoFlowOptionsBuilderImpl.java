/*
 * Collects the options of a photo flow through chained setters and turns them into a value with
 * final fields. Each setter stores its argument and returns the same builder, so the setters can
 * be called in any order. build() checks the required fields once and hands the builder to a
 * private Value, which copies every field and returns it unchanged from its getters. The three
 * flags are held boxed so that an unset flag can be told apart from false.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.au.proto.maps.photo.PhotoUploadSettings;

import java.util.List;

/**
 * The builder behind {@link PhotoFlowOptions#builder()}. build() fails on an unset field other than
 * settings, place and location, which many flows leave unset.
 */
final class PhotoFlowOptionsBuilderImpl extends PhotoFlowOptionsBuilder {
  /**
   * Required: build() rejects a null action, including one passed explicitly to setAction.
   */
  private PhotoFlowAction action;
  private PhotoUploadSettings settings;
  private String caption;
  private Place place;
  private List<Photo> photos;
  private List<Photo> videos;
  /**
   * Boxed so that null means never set; the setters autobox their primitive arguments, so once set
   * these flags are never null.
   */
  private Boolean ownerOnly;
  private Boolean invokerOnly;
  private Boolean reviewOnly;
  private PhotoFlowLocation location;

  @Override
  public PhotoFlowOptions build() {
    // The message names no field, so it is the same whichever one is missing; an empty caption or
    // empty lists pass this check.
    if (action == null || caption == null || photos == null || videos == null
        || ownerOnly == null || invokerOnly == null || reviewOnly == null) {
      throw new IllegalStateException("Missing required properties of PhotoFlowOptions");
    }
    // The builder stays usable afterwards: more setters and another build() give a second Value
    // and leave this one unchanged, since Value reads each field once in its constructor.
    return new Value(this);
  }

  @Override
  public PhotoFlowOptionsBuilder setAction(PhotoFlowAction action) {
    this.action = action;
    return this;
  }

  @Override
  public PhotoFlowOptionsBuilder setCaption(String caption) {
    this.caption = caption;
    return this;
  }

  @Override
  public PhotoFlowOptionsBuilder setInvokerOnly(boolean invokerOnly) {
    this.invokerOnly = invokerOnly;
    return this;
  }

  @Override
  public PhotoFlowOptionsBuilder setLocation(@f.a.a_2 PhotoFlowLocation location) {
    this.location = location;
    return this;
  }

  @Override
  public PhotoFlowOptionsBuilder setOwnerOnly(boolean ownerOnly) {
    this.ownerOnly = ownerOnly;
    return this;
  }

  @Override
  public PhotoFlowOptionsBuilder setPhotos(List<Photo> photos) {
    this.photos = photos;
    return this;
  }

  @Override
  public PhotoFlowOptionsBuilder setPlace(@f.a.a_2 Place place) {
    this.place = place;
    return this;
  }

  @Override
  public PhotoFlowOptionsBuilder setReviewOnly(boolean reviewOnly) {
    this.reviewOnly = reviewOnly;
    return this;
  }

  @Override
  public PhotoFlowOptionsBuilder setSettings(PhotoUploadSettings settings) {
    this.settings = settings;
    return this;
  }

  @Override
  public PhotoFlowOptionsBuilder setVideos(List<Photo> videos) {
    this.videos = videos;
    return this;
  }

  private static final class Value extends PhotoFlowOptions {
    private final PhotoFlowAction action;
    private final PhotoUploadSettings settings;
    private final String caption;
    private final Place place;
    /**
     * Holds the same list objects given to setPhotos and setVideos, not copies, so changes made to
     * those lists later show through getPhotos and getVideos.
     */
    private final List<Photo> photos;
    private final List<Photo> videos;
    private final boolean ownerOnly;
    private final boolean invokerOnly;
    private final boolean reviewOnly;
    private final PhotoFlowLocation location;

    Value(PhotoFlowOptionsBuilderImpl builder) {
      action = builder.action;
      settings = builder.settings;
      caption = builder.caption;
      place = builder.place;
      photos = builder.photos;
      videos = builder.videos;
      // Unboxing cannot meet null here, because build() creates a Value only after checking all
      // three flags.
      ownerOnly = builder.ownerOnly;
      invokerOnly = builder.invokerOnly;
      reviewOnly = builder.reviewOnly;
      location = builder.location;
    }

    @Override
    public PhotoFlowAction getAction() {
      return action;
    }

    @Override
    public PhotoUploadSettings getSettings() {
      return settings;
    }

    @Override
    public String getCaption() {
      return caption;
    }

    /**
     * May return null, as getSettings and getLocation may, because build() lets these three fields
     * stay unset.
     */
    @Override
    public Place getPlace() {
      return place;
    }

    @Override
    public List<Photo> getPhotos() {
      return photos;
    }

    @Override
    public List<Photo> getVideos() {
      return videos;
    }

    @Override
    public boolean isOwnerOnly() {
      return ownerOnly;
    }

    @Override
    public boolean isInvokerOnly() {
      return invokerOnly;
    }

    @Override
    public boolean isReviewOnly() {
      return reviewOnly;
    }

    @Override
    public PhotoFlowLocation getLocation() {
      return location;
    }
  }
}
