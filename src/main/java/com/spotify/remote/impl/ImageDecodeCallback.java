/*
 * Converts the Image reply of a remote image request into a Bitmap and completes the separate
 * Bitmap future that ImageLoader returns. Any exception while decoding or completing fails that
 * future instead.
 */
package com.spotify.remote.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.spotify.protocol.types.Image;
import com.spotify.protocol.wamp.ResultCallback;
import com.spotify.protocol.wamp.ResultFuture;
import com.spotify.protocol.wamp.SuccessResult;

final class ImageDecodeCallback implements ResultCallback<Image> {

  private final ResultFuture<Bitmap> deferred;

  ImageDecodeCallback(ResultFuture<Bitmap> deferred) {
    this.deferred = deferred;
  }

  @Override
  public final void onResult(Image data) {
    try {
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
      // BitmapFactory returns null for bytes it cannot decode; that null is stored as a successful
      // result, not a failure.
      Bitmap bitmap = BitmapFactory.decodeByteArray(data.imageData, 0, data.imageData.length, opts);
      // The result is set before the latch is counted down, so a thread released by the latch
      // reads a value; onComplete then runs the callbacks.
      this.deferred.result = new SuccessResult<>(bitmap);
      this.deferred.latch.countDown();
      this.deferred.onComplete();
    } catch (Exception e) {
      this.deferred.fail(e);
    }
  }

}
