/*
 * Turns a Bitmap into a PNG data URI string: the prefix is written first, then compress sends
 * quality-100 PNG output through a stream over the same writer, and a failed compress returns an
 * empty string.
 */
package com.google.android.apps.gmm.util.bitmap;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;

public final class BitmapDataUris {

  public static String toDataUri(Bitmap bitmap) {
    StringWriter writer = new StringWriter();
    writer.write("data:image/png;base64,");
    OutputStream out = com.google.common.m.a_2.c.a(writer);
    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
      try {
        out.close();
      } catch (IOException e) {
      }
      return writer.toString();
    }
    return "";
  }
}
