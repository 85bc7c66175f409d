/*
 * Passes the failure of the Image request into the Bitmap future, so callers of loadImage see the
 * original error.
 */
package com.spotify.remote.impl;

import android.graphics.Bitmap;

import com.spotify.protocol.wamp.ErrorCallback;
import com.spotify.protocol.wamp.ResultFuture;

final class ImageErrorCallback implements ErrorCallback {

  private final ResultFuture<Bitmap> deferred;

  ImageErrorCallback(ResultFuture<Bitmap> deferred) {
    this.deferred = deferred;
  }

  @Override
  public final void onError(Throwable error) {
    this.deferred.fail(error);
  }

}
