/*
 * Loads an image by calling the remote get_image procedure with the URI's raw string. It then
 * converts the Image reply into a Bitmap future by way of ImageDecodeCallback and
 * ImageErrorCallback.
 */
package com.spotify.remote.impl;

import android.graphics.Bitmap;

import com.spotify.protocol.types.Identifier;
import com.spotify.protocol.types.Image;
import com.spotify.protocol.types.ImageUri;
import com.spotify.protocol.wamp.ResultFuture;
import com.spotify.protocol.wamp.WampClient;
import com.spotify.remote.sdk.api.ImageApi;

public final class ImageLoader implements ImageApi {
  private final WampClient client;

  public ImageLoader(WampClient client) { this.client = client; }

  @Override
  public final ResultFuture<Bitmap> loadImage(ImageUri uri) {
    Identifier identifier = new Identifier(uri.raw);
    ResultFuture<Image> future = this.client.call(
        "com.spotify.get_image", identifier, Image.class);
    // Callers receive this Bitmap future, never the Image one; only the two callbacks complete it.
    ResultFuture<Bitmap> result = new ResultFuture<Bitmap>();
    future.callback = new ImageDecodeCallback(result);
    // 结果已成功到达时立即派发
    if (future.result != null && future.result.isSuccess()) {
      future.onComplete();
    }
    future.setErrorCallback(new ImageErrorCallback(result));
    return result;
  }
}
