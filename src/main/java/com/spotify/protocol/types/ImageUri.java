package com.spotify.protocol.types;

/** The URI of an image in the music app. */
public final class ImageUri {
  public final String raw;

  public ImageUri(String raw) {
    this.raw = raw;
  }
}
