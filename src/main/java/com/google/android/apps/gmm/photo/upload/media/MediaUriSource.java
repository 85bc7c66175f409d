package com.google.android.apps.gmm.photo.upload.media;

import android.net.Uri;
import javax.annotation.Nullable;

/**
 * Interface providing information about the location of some media.
 */
public interface MediaUriSource {

  /**
   * @return a URI that points at the media, or null.
   */
  @Nullable
  Uri getUri();

  /**
   * Returns the resolved form of the given URI, or null.
   */
  @Nullable
  Uri resolveUri(Uri uri);

  /**
   * @return the MIME type of the media, or null.
   */
  @Nullable
  String getMimeType();
}
