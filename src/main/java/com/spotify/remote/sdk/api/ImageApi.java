package com.spotify.remote.sdk.api;

import android.graphics.Bitmap;

import com.spotify.protocol.types.ImageUri;
import com.spotify.protocol.wamp.ResultFuture;

/** Loads images from the music app. */
public interface ImageApi {
  ResultFuture<Bitmap> loadImage(ImageUri uri);
}
