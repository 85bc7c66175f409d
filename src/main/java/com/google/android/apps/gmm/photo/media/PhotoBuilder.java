/*
 * Collects the fields of a Photo in package-private fields that Photo's constructor reads. Uri,
 * url and title start as empty strings and edit types as an empty set; the rest start null. File
 * size, media type and log source have no setter, so they are only filled when the builder is made
 * from an existing photo.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto2.PhotoEditType;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.LogSource;

import java.util.Set;

/** Setters return the builder for chaining; see {@link Photo#builder()} for the defaults. */
public final class PhotoBuilder {
  String uri = "";
  String url = "";
  String title = "";
  String caption;
  Integer width;
  Integer height;
  Integer rotation;
  LatLng2 location;
  Long timestamp;
  Long fileSize;
  MediaType mediaType;
  String mediaKey;
  LogSource logSource;
  ImmutableSet<PhotoEditType> editTypes = ImmutableSet.of();

  PhotoBuilder() {}

  /**
   * Unwraps each Optional getter with orNull, so an absent value becomes null again.
   */
  PhotoBuilder(Photo photo) {
    uri = photo.getUri();
    url = photo.getUrl();
    title = photo.getTitle();
    caption = photo.getCaption();
    width = photo.getWidth().orNull();
    height = photo.getHeight().orNull();
    rotation = photo.getRotation().orNull();
    location = photo.getLocation().orNull();
    timestamp = photo.getDateTakenMillis();
    fileSize = photo.getFileSize().orNull();
    mediaType = photo.getMediaType().orNull();
    mediaKey = photo.getMediaKey();
    logSource = photo.getLogSource();
    editTypes = photo.getEditTypes();
  }

  /**
   * The builder stays usable, so calling build again after more setters gives a further photo.
   */
  public Photo build() {
    return new Photo(this);
  }

  /**
   * Keep this non-null, since Photo.equals calls equals on the uri.
   */
  public PhotoBuilder setUri(String uri) {
    this.uri = uri;
    return this;
  }

  public PhotoBuilder setUrl(String url) {
    this.url = url;
    return this;
  }

  public PhotoBuilder setTitle(String title) {
    this.title = title;
    return this;
  }

  public PhotoBuilder setCaption(@f.a.a_2 String caption) {
    this.caption = caption;
    return this;
  }

  public PhotoBuilder setWidth(Integer width) {
    this.width = width;
    return this;
  }

  public PhotoBuilder setHeight(Integer height) {
    this.height = height;
    return this;
  }

  public PhotoBuilder setRotation(Integer rotation) {
    this.rotation = rotation;
    return this;
  }

  public PhotoBuilder setLocation(LatLng2 location) {
    this.location = location;
    return this;
  }

  public PhotoBuilder setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public PhotoBuilder setMediaKey(String mediaKey) {
    this.mediaKey = mediaKey;
    return this;
  }

  public PhotoBuilder setEditTypes(Set<PhotoEditType> editTypes) {
    // Copies into an immutable set, so later changes to the caller's set do not reach the photo; a
    // null set throws NullPointerException.
    this.editTypes = ImmutableSet.copyOf(editTypes);
    return this;
  }
}
