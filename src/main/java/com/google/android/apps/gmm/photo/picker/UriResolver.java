package com.google.android.apps.gmm.photo.picker;

import android.net.Uri;

import javax.annotation.Nullable;

/**
 * Allows resolving {@link Uri}s from one format to another.
 */
public interface UriResolver {
  /**
   * Creates a file Uri pointing to the resource identified by the passed in uri. May return null if
   * there's no conversion known to the file format.
   *
   * <p>It should not be called from the main thread.
   */
  public @Nullable Uri toFileUri(Uri uri);

  /**
   * Gets a media uri from the supplied uri. File uris and content uris of this application are
   * passed to the media scanner; other content uris are returned as-is. For other formats, returns
   * null.
   *
   * <p>It should not be called from the main thread.
   */
  public @Nullable Uri toMediaUri(Uri uri);
}
