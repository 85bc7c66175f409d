package com.google.android.apps.gmm.photo.upload;

import android.net.Uri;

import com.google.android.apps.gmm.photo.media.MediaType;

/** Supplies the media type of the host's photo source, read from its content type. */
final class MimeTypeSupplier implements com.google.common.a.cu {
  private final PhotoUploadItemImpl host;

  @Override
  public final Object a() {
    PhotoUploadItemImpl host = this.host;
    // host.photoSource and host.context are read on every call, so the result follows later
    // changes to the source.
    Uri photoSourceUri = Uri.parse(host.photoSource.getUri());
    // ContentResolver.getType returns null when the type is unknown, and that null is passed on to
    // fromMimeType.
    return MediaType.fromMimeType(host.context.getContentResolver().getType(photoSourceUri));
  }

  MimeTypeSupplier(PhotoUploadItemImpl host) {
    this.host = host;
  }
}
