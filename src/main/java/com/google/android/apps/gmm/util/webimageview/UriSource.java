/*
 * Adapts an Android Uri to PathSource: it exposes the URI's path, uses the full URI string as both
 * key and text form, and builds new instances with the path replaced.
 */
package com.google.android.apps.gmm.util.webimageview;

import android.net.Uri;

import com.google.imageurl.flags.PathSource;

/**
 * Implementation of the {@link PathSource} interface backed by a string URL.
 */
final class UriSource implements PathSource {
  private final Uri uri;

  public UriSource(String uriString) {
    this.uri = Uri.parse(uriString);
  }

  private UriSource(Uri uri) {
    this.uri = uri;
  }

  @Override
  public final String getPath() {
    return uri.getPath();
  }

  @Override
  public final String toString() {
    return this.uri.toString();
  }

  @Override
  public final Object getKey() {
    return toString();
  }

  @Override
  public final PathSource withPath(String newPath) {
    // The new path is set as already encoded, and the rest of the URI is kept.
    return new UriSource(this.uri.buildUpon().encodedPath(newPath).build());
  }
}
