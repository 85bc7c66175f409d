package com.spotify.protocol.types;

/** An image as the music app sends it: the encoded bytes. */
public final class Image {
  public final byte[] imageData;

  public Image(byte[] imageData) {
    this.imageData = imageData;
  }
}
