/*
 * Wraps a Photo as an uploadable media item, taking metadata from the photo where it has it and
 * computing the rest lazily on first access. Location and date taken come from one
 * content-provider query on the photo URI, the file path from resolving that URI, and the file
 * date from the file's last-modified time. In each lazily loaded Optional field, null means not
 * yet computed and absent means computed but unavailable. withTitle and withEditedUri return new
 * instances built from an updated Photo instead of changing this one, and caption and description
 * are not carried into those instances.
 */
package com.google.android.apps.gmm.photo.upload;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.MediaType;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.util.UriFilePathResolver;
import com.google.android.apps.gmm.shared.content.ContentQueryHelper;
import com.google.au.proto2.PhotoEditType;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.c.on;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.LogSource;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Implementation of {@link MediaItem} backed by a {@link Photo}.
 */
public class PhotoUploadItemImpl implements MediaItem {

  /**
   * Source for this item.
   */
  public final Photo photoSource;

  /**
   * Used for the content resolver in loadExifMetadata and for the package name in resolvePath.
   */
  public final Context context;

  private String caption;

  private String description;

  /**
   * Null until loaded; absent once a load found no coordinates.
   */
  @Nullable private Optional<LatLng2> location;

  @Nullable private Optional<Date> dateTaken;

  @Nullable private Optional<Date> fileDate;

  /**
   * Null until getFilePath resolves it, unless the second constructor supplied it.
   */
  @Nullable private Optional<String> filePath;

  /**
   * Cache for the computed media type, consulted only when the photo carries none.
   */
  @Nullable private MediaType mediaType;

  /**
   * Location and date taken are copied from the photo when present; otherwise they stay null and
   * getLocation or getDateTaken triggers the metadata query.
   */
  public PhotoUploadItemImpl(Photo photoSource, Context context) {
    this.photoSource = photoSource;
    this.context = context;
    caption = "";
    description = "";
    if (photoSource.getLocation().isPresent()) {
      location = photoSource.getLocation();
    }
    Long dateTakenLong = photoSource.getDateTakenMillis();
    if (dateTakenLong != null) {
      dateTaken = Optional.of(new Date(dateTakenLong.longValue()));
    }
  }

  /**
   * A null filePath is stored as absent, so getFilePath later returns null without trying to
   * resolve the URI.
   */
  public PhotoUploadItemImpl(Photo photoSource, @Nullable String filePath, Context context) {
    this.photoSource = photoSource;
    this.context = context;
    this.filePath = filePath != null
        ? Optional.of(filePath)
        : (Optional<String>) (Optional) Optional.absent();
    caption = "";
    description = "";
    if (photoSource.getLocation().isPresent()) {
      location = photoSource.getLocation();
    }
    Long dateTakenLong = photoSource.getDateTakenMillis();
    if (dateTakenLong != null) {
      dateTaken = Optional.of(new Date(dateTakenLong.longValue()));
    }
  }

  /**
   * Returns this when the title is unchanged; otherwise a new item whose edit types gain CAPTION
   * for a non-empty title. getFilePath may resolve the path here so the new item inherits it.
   */
  @Override
  public final MediaItem withTitle(String title) {
    PhotoUploadItemImpl item = this;
    if (!photoSource.getTitle().equals(title)) {
      ImmutableSet<PhotoEditType> editTypes;
      if (!title.isEmpty()) {
        editTypes = new ImmutableSet.Builder<PhotoEditType>()
            .addAll(photoSource.getEditTypes())
            .add(PhotoEditType.CAPTION)
            .build();
      } else {
        // An empty title removes the caption edit
        ImmutableSet<PhotoEditType> currentEditTypes = photoSource.getEditTypes();
        ImmutableSet<PhotoEditType> captionOnly =
            ImmutableSet.of(PhotoEditType.CAPTION);
        // A null edit-type set fails here with an explicit message instead of inside the following
        // call.
        if (currentEditTypes == null) {
          throw new NullPointerException("set1");
        }
        editTypes = new on(currentEditTypes, captionOnly).b();
      }
      item = new PhotoUploadItemImpl(
          photoSource.toBuilder().setTitle(title).setEditTypes(editTypes).build(),
          getFilePath(),
          context);
    }
    return item;
  }

  /**
   * Returns this only when the URI matches the current one and EDIT was already recorded. The new
   * item uses the first constructor, so its file path is resolved again from the new URI.
   */
  @Override
  public final MediaItem withEditedUri(Uri uri) {
    ImmutableSet<PhotoEditType> editTypes = new ImmutableSet.Builder<PhotoEditType>()
        .addAll(photoSource.getEditTypes())
        .add(PhotoEditType.EDIT)
        .build();
    return !Objects.equal(uri, Uri.parse(photoSource.getUri()))
            || !editTypes.equals(photoSource.getEditTypes())
        ? new PhotoUploadItemImpl(
            photoSource.toBuilder().setUri(uri.toString()).setEditTypes(editTypes).build(),
            context)
        : this;
  }

  @Override
  public final Uri getUri() {
    return Uri.parse(photoSource.getUri());
  }

  /**
   * The photo's own media type wins; otherwise the type is computed once and cached in mediaType.
   */
  @Override
  public final MediaType getMediaType() {
    MediaType type;
    if (photoSource.getMediaType().isPresent()) {
      type = photoSource.getMediaType().get();
    } else {
      if (mediaType == null) {
        type = MediaType.PHOTO;
        // Evaluators run in order and the first present result is used; if neither yields one, the
        // item is treated as PHOTO.
        for (Supplier<Optional<MediaType>> typeEvaluator : new Supplier[] {new MimeTypeSupplier(this),
                                                                           new MediaTypeFromMime(this)}) {
          Optional<MediaType> result = typeEvaluator.get();
          if (result.isPresent()) {
            type = result.get();
            break;
          }
        }
        mediaType = type;
      }
      type = mediaType;
    }
    if (type == null) {
      throw new NullPointerException();
    }
    return type;
  }

  @Override
  public final String getTitle() {
    return photoSource.getTitle();
  }

  @Override
  public final LogSource getLogSource() {
    return photoSource.getLogSource();
  }

  @Override
  public final String getCaption() {
    return caption;
  }

  @Override
  public final void setCaption(String caption) {
    this.caption = caption;
  }

  @Override
  public final String getDescription() {
    return description;
  }

  @Override
  public final void setDescription(String description) {
    this.description = description;
  }

  /**
   * The first call runs the metadata query, which always leaves location non-null, so orNull is
   * safe afterwards.
   */
  @Override
  @Nullable
  public final LatLng2 getLocation() {
    if (location == null) {
      loadExifMetadata();
    }
    return location.orNull();
  }

  @Override
  @Nullable
  public final Date getDateTaken() {
    if (dateTaken == null) {
      loadExifMetadata();
    }
    return dateTaken.orNull();
  }

  /**
   * Absent when no path resolves, the file cannot be read, or its last-modified time is 0.
   */
  @Override
  public final Optional<Date> getFileDate() {
    if (fileDate == null) {
      fileDate = lastModifiedOf(getFilePath());
    }
    return fileDate;
  }

  /**
   * File.lastModified returns 0 when the file is missing or unreadable; that 0 maps to absent
   * rather than to the 1970 epoch date.
   */
  private static Optional<Date> lastModifiedOf(@Nullable String path) {
    Optional<Date> fileDate;
    if (path != null) {
      long lastModified;
      try {
        lastModified = new File(path).lastModified();
      } catch (SecurityException e) {
        // the file date cannot be read
        return (Optional<Date>) (Optional) Optional.absent();
      }
      if (lastModified != 0L) {
        fileDate = Optional.of(new Date(lastModified));
      } else {
        fileDate = (Optional<Date>) (Optional) Optional.absent();
      }
    } else {
      fileDate = (Optional<Date>) (Optional) Optional.absent();
    }
    return fileDate;
  }

  @Override
  public final Set<PhotoEditType> getEditTypes() {
    return photoSource.getEditTypes();
  }

  /**
   * Synchronized so concurrent getters do not query twice; both values are re-read from the first
   * row, overwriting any already present.
   */
  private final synchronized void loadExifMetadata() {
    if (dateTaken == null || location == null) {
      Long dateTakenMetaData = null;
      Float lat = null;
      Float lng = null;
      LatLng2 loc = null;
      Cursor metadataCursor = null;
      try {
        metadataCursor = new ContentQueryHelper(context.getContentResolver()).query(
            Uri.parse(photoSource.getUri()), new String[] {
              "latitude", "longitude", "datetaken"
            },
            null, null, null);
        if (metadataCursor != null && metadataCursor.moveToFirst()) {
          int latIndex = metadataCursor.getColumnIndex("latitude");
          // getColumnIndex returns -1 when the provider lacks the column, leaving the value null.
          if (latIndex != -1) {
            lat = !metadataCursor.isNull(latIndex) ? metadataCursor.getFloat(latIndex) : null;
          }
          int lngIndex = metadataCursor.getColumnIndex("longitude");
          if (lngIndex != -1) {
            lng = !metadataCursor.isNull(lngIndex) ? metadataCursor.getFloat(lngIndex) : null;
          }
          // Both coordinates are required; latitude with a null longitude leaves location null,
          // and it becomes absent below.
          if (lat != null && lng != null) {
            loc = new LatLng2(lat.floatValue(), lng.floatValue());
            location = Optional.of(loc);
          }
          int dateTakenIndex = metadataCursor.getColumnIndex("datetaken");
          if (dateTakenIndex != -1 && !metadataCursor.isNull(dateTakenIndex)) {
            dateTakenMetaData = metadataCursor.getLong(dateTakenIndex);
          }
        }
      } catch (SQLiteException sqlE) {
        // metadata unavailable, defaults are applied below
      } catch (IllegalArgumentException argE) {
        // metadata unavailable, defaults are applied below
      } catch (SecurityException e) {
        // metadata unavailable, defaults are applied below
      } catch (InvocationTargetException ite) {
        // metadata unavailable, defaults are applied below
      } finally {
        // Closed on every path, including the swallowed exceptions, which leave the values unset
        // so the defaults below apply.
        if (metadataCursor != null) {
          metadataCursor.close();
        }
      }
      if (dateTakenMetaData != null) {
        dateTaken = Optional.of(new Date(dateTakenMetaData.longValue()));
        final Optional<Date> finalDateTaken = dateTaken;
        finalDateTaken.get();
      }
      // Marking missing values absent stops later getters from querying again.
      if (location == null) {
        location = (Optional<LatLng2>) (Optional) Optional.absent();
      }
      if (dateTaken == null) {
        dateTaken = (Optional<Date>) (Optional) Optional.absent();
      }
    }
  }

  /**
   * Returns the file path of this item, or null if it cannot be resolved.
   */
  @Override
  @Nullable
  public final String getFilePath() {
    // An absent result is cached too, so a failed resolution is not retried.
    if (filePath == null) {
      filePath = resolvePath(context, Uri.parse(photoSource.getUri()));
    }
    return filePath.isPresent() ? filePath.get() : null;
  }

  @Override
  public final Photo getPhotoSource() {
    return photoSource;
  }

  @Override
  public final Optional<Integer> getWidth() {
    // Photos report the stored width. Videos swap dimensions when rotated 90 or 270, e.g. a
    // 1920x1080 video at 90 reports width 1080; a video with no rotation reports absent.
    return !getMediaType().equals(MediaType.VIDEO)
        ? photoSource.getWidth()
        : photoSource.getRotation().isPresent()
            ? ((photoSource.getRotation().get().intValue() == 90) || (photoSource.getRotation().get().intValue() == 270))
                ? photoSource.getHeight()
                : photoSource.getWidth()
                : (Optional<Integer>) (Optional) Optional.absent();
  }

  @Override
  public final Optional<Integer> getHeight() {
    // Mirrors getWidth: a 1920x1080 video rotated 270 reports height 1920.
    return !getMediaType().equals(MediaType.VIDEO)
        ? photoSource.getHeight()
        : photoSource.getRotation().isPresent()
            ? ((photoSource.getRotation().get().intValue() == 90) || (photoSource.getRotation().get().intValue() == 270))
                ? photoSource.getWidth()
                : photoSource.getHeight()
            : (Optional<Integer>) (Optional) Optional.absent();
  }

  @Override
  public final Optional<Long> getFileSize() {
    return photoSource.getFileSize();
  }

  /**
   * @return the file path for {@code photoUri}, or absent if it cannot be resolved.
   */
  private static Optional<String> resolvePath(Context appContext, Uri photoUri) {
    String path = null;
    String appAuthority = appContext.getPackageName();
    String uriStr = photoUri.toString();
    String imageProviderBasePathString =
        new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
            .authority(appAuthority).appendPath("photos").build().toString();
    if (uriStr.startsWith(imageProviderBasePathString)) {
      // URI of the app's own photo provider; the rest of the URI is a file path
      path = uriStr.substring(imageProviderBasePathString.length());
      path = Uri.decode(path);
      // A decoded path whose file is missing is dropped so the generic resolver gets a chance.
      if (!new File(path).exists()) {
        // the file does not exist
        photoUri.toString();
        path = null;
      }
    }
    // Also the only route for URIs from other providers.
    if (path == null) {
      // fall back to the generic resolver
      path = UriFilePathResolver.resolve(appContext, photoUri);
    }
    return path != null ? Optional.of(path) : (Optional<String>) (Optional) Optional.absent();
  }
}
