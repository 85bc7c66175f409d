/*
 * Holds one photo's data, unchanged after construction. The constructor copies each field from a
 * PhotoBuilder, and toBuilder goes the other way, so a copy with a few changes can be built.
 * Nullable fields are handed out either as Optional or, for caption, date taken, media key and log
 * source, as plain nullable values. Equality and hashing cover every field except fileSize and
 * logSource.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto2.PhotoEditType;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.LogSource;

import java.io.Serializable;

/**
 * One photo or video picked, taken or shown in the photo flows: where it is (a content uri or a
 * hosted url), its size, rotation, title and the edits made to it. Built with {@link #builder()}.
 */
public final class Photo implements Serializable {
  private final String uri;
  private final String url;
  private final String title;
  private final String caption;
  private final Integer width;
  private final Integer height;
  private final Integer rotation;
  private final LatLng2 location;
  private final Long timestamp;
  private final Long fileSize;
  private final MediaType mediaType;
  private final String mediaKey;
  /**
   * Being transient, it is not written when the photo is serialized, so a deserialized photo has a
   * null log source.
   */
  private final transient LogSource logSource;
  private final ImmutableSet<PhotoEditType> editTypes;

  Photo(PhotoBuilder builder) {
    this.uri = builder.uri;
    this.url = builder.url;
    this.title = builder.title;
    this.caption = builder.caption;
    this.width = builder.width;
    this.height = builder.height;
    this.rotation = builder.rotation;
    this.location = builder.location;
    this.timestamp = builder.timestamp;
    this.fileSize = builder.fileSize;
    this.mediaType = builder.mediaType;
    this.mediaKey = builder.mediaKey;
    this.logSource = builder.logSource;
    this.editTypes = builder.editTypes;
  }

  /** Uri and url start empty, the title too, and no edits are made. */
  public static PhotoBuilder builder() {
    return new PhotoBuilder();
  }

  /**
   * The builder starts with every field of this photo, so building it unchanged gives an equal
   * photo.
   */
  public PhotoBuilder toBuilder() {
    return new PhotoBuilder(this);
  }

  public String getUri() {
    return uri;
  }

  public String getUrl() {
    return url;
  }

  public String getTitle() {
    return title;
  }

  @f.a.a_2
  public String getCaption() {
    return caption;
  }

  /**
   * A null width becomes an empty Optional rather than a null return.
   */
  public Optional<Integer> getWidth() {
    return Optional.fromNullable(width);
  }

  public Optional<Integer> getHeight() {
    return Optional.fromNullable(height);
  }

  public Optional<Integer> getRotation() {
    return Optional.fromNullable(rotation);
  }

  public Optional<LatLng2> getLocation() {
    return Optional.fromNullable(location);
  }

  @f.a.a_2
  public Long getDateTakenMillis() {
    return timestamp;
  }

  public Optional<Long> getFileSize() {
    return Optional.fromNullable(fileSize);
  }

  public Optional<MediaType> getMediaType() {
    return Optional.fromNullable(mediaType);
  }

  @f.a.a_2
  public String getMediaKey() {
    return mediaKey;
  }

  @f.a.a_2
  public LogSource getLogSource() {
    return logSource;
  }

  public ImmutableSet<PhotoEditType> getEditTypes() {
    return editTypes;
  }

  @Override
  public boolean equals(Object other) {
    // Also false for null, since null is not an instance of Photo.
    if (!(other instanceof Photo)) {
      return false;
    }
    Photo that = (Photo) other;
    // Uri, url and title are compared without null checks, so they must be non-null; the builder's
    // empty-string defaults keep them so unless a setter passes null. Two photos that differ only
    // in file size or log source count as equal.
    return uri.equals(that.uri) && url.equals(that.url) && title.equals(that.title)
        && java.util.Objects.equals(caption, that.caption)
        && java.util.Objects.equals(width, that.width)
        && java.util.Objects.equals(height, that.height)
        && java.util.Objects.equals(rotation, that.rotation)
        && java.util.Objects.equals(location, that.location)
        && java.util.Objects.equals(timestamp, that.timestamp)
        && java.util.Objects.equals(mediaType, that.mediaType)
        && java.util.Objects.equals(mediaKey, that.mediaKey)
        && editTypes.equals(that.editTypes);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal photos get equal hash codes.
    return java.util.Objects.hash(
        uri, url, title, caption, width, height, rotation, location, timestamp, mediaType, mediaKey, editTypes);
  }
}
