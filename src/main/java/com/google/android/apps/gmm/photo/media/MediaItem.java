/*
 * Describes one photo or video being prepared for upload. Caption and description are changed
 * through void setters, while the title and edited uri are changed through with-methods that
 * return a MediaItem.
 */
package com.google.android.apps.gmm.photo.media;

import android.net.Uri;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto2.PhotoEditType;
import com.google.common.base.Optional;
import com.google.common.logging.LogSource;

import java.util.Date;
import java.util.Set;

/** A photo or video in the upload flow, with the caption and edits the user gives it. */
public interface MediaItem {
  MediaItem withTitle(String title);

  MediaItem withEditedUri(Uri uri);

  Uri getUri();

  MediaType getMediaType();

  String getTitle();

  LogSource getLogSource();

  String getCaption();

  void setCaption(String caption);

  String getDescription();

  void setDescription(String description);

  @f.a.a_2
  LatLng2 getLocation();

  @f.a.a_2
  Date getDateTaken();

  /**
   * Unlike getDateTaken, which may return null, an absent file date comes back as an empty
   * Optional.
   */
  Optional<Date> getFileDate();

  Set<PhotoEditType> getEditTypes();

  @f.a.a_2
  String getFilePath();

  Photo getPhotoSource();

  Optional<Integer> getWidth();

  Optional<Integer> getHeight();

  Optional<Long> getFileSize();
}
