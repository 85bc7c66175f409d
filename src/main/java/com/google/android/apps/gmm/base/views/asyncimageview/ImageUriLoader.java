/*
 * Accepts media store image or thumbnail URIs by string prefix, or any URI whose string ends in
 * .jpg or .png, and passes loads straight to the dispatcher.
 */
package com.google.android.apps.gmm.base.views.asyncimageview;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import javax.inject.Inject;

/**
 * An image loader that supports loading from images in the gallery and from .jpg and .png URIs.
 */
public class ImageUriLoader implements ImageLoader {

  private final ImageLoadDispatcher dispatcher;

  @Inject
  public ImageUriLoader(ImageLoadDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final boolean accepts(Uri uri) {
    // The suffix test is case sensitive and sees the whole string, so a URI ending in .JPG, or one
    // with a query string after .jpg, is not accepted.
    String asString = uri.toString();
    return asString.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())
        || asString.startsWith(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI.toString())
        || asString.endsWith(".jpg")
        || asString.endsWith(".png");
  }

  @Override
  public final void load(
      Context context, Uri uri, int width, int height, BitmapCallback callback) {
    dispatcher.load(context, uri, width, height, callback);
  }
}
