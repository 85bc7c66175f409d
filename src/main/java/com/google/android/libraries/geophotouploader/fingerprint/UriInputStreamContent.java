package com.google.android.libraries.geophotouploader.fingerprint;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * {@link com.google.c.a.c.b_2} which reads content from an input stream.
 */
public final class UriInputStreamContent
    extends com.google.c.a.c.b_2 {
  /** Input stream with the contents of the file. */
  private final InputStream inputStream;

  /**
   * @param uriInspector Uri inspector which can be used to open an {@link InputStream}
   * @param uri          Image uri
   */
  public UriInputStreamContent(UriInspector uriInspector, Uri uri)
      throws FileNotFoundException {
    super("image/*");
    // The stream is opened once at construction. c() hands out this same instance every time.
    this.inputStream = uriInspector.context.getContentResolver().openInputStream(uri);
  }

  @Override
  public final long a() {
    long length = 0;
    try {
      // available() counts only the bytes readable without blocking, which need not be the full
      // size. An IOException reports 0.
      length = this.inputStream.available();
    } catch (IOException ignored) {
    }
    return length;
  }

  @Override
  public final InputStream c() {
    return inputStream;
  }

  @Override
  public final boolean b() {
    return true;
  }
}
