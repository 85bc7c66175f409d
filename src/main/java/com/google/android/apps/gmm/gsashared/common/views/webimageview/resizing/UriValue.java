/*
 * Wraps a parsed Uri as a d_2<String> whose value is the uri's path. a(value) returns a new
 * UriValue with that encoded path and leaves this one unchanged. ResizingUrlFormatter reads the
 * result through b(), which gives the full uri string.
 */
package com.google.android.apps.gmm.gsashared.common.views.webimageview.resizing;

import android.net.Uri;

import com.google.ae.flags.d_2;

final class UriValue implements d_2<String> {

  private final ResizingUrlFormatter formatter;

  private final Uri uri;

  UriValue(ResizingUrlFormatter formatter, Uri uri) {
    this.formatter = formatter;
    this.uri = uri;
  }

  @Override
  public String a() {
    return uri.getPath();
  }

  @Override
  public d_2<String> a(String value) {
    return new UriValue(formatter, uri.buildUpon().encodedPath(value).build());
  }

  @Override
  public String toString() {
    return uri.toString();
  }

  @Override
  public Object b() {
    return toString();
  }
}
