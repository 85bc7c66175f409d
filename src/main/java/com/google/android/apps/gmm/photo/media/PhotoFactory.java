package com.google.android.apps.gmm.photo.media;

import android.net.Uri;

/** Makes the {@link MediaItem}s of the upload flow from a content uri or a {@link Photo}. */
public interface PhotoFactory {
  MediaItem create(Uri photoUri);

  MediaItem create(Photo photo);

  MediaItem create(Photo photo, @f.a.a_2 String id);
}
