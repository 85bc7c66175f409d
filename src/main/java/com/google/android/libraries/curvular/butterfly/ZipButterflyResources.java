/*
 * Reads a zip archive once and keeps the text of its .btfy entry and a map of decoded bitmaps
 * keyed by entry name. loadBitmaps fills that map and loadImageInto reads from it, so loading must
 * come first. getBtfyContent returns an empty string until a .btfy entry has been read. The
 * archive comes from the constructor's stream, or from a raw resource when that stream is null.
 */
package com.google.android.libraries.curvular.butterfly;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.google.common.a.ag;
import com.google.common.c.ex;
import com.google.common.c.nw;
import com.google.common.m.l;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Model that represents a zip file containing a BTFY file and bitmap files. This models the job of
 * parsing and extracting the relevant information from the zip file.
 */
public class ZipButterflyResources implements AppComponent2 {

  private static final String TAG = ZipButterflyResources.class.getSimpleName();

  /**
   * The shown constructor always sets this to -1, and the value is used for the raw-resource
   * branch and in toString.
   */
  private final int resourceId;
  private String btfyContent = "";
  /**
   * Stays null until loadBitmaps assigns it, and a non-null value makes later loadBitmaps calls
   * skip reading.
   */
  @f.a.a_2 private Map<String, Bitmap> bitmaps = null;
  @f.a.a_2 private final InputStream inputStream;

  public ZipButterflyResources(InputStream inputStream) {
    this.resourceId = -1;
    this.inputStream = inputStream;
  }

  /**
   * Synchronized, so a second caller waits and then finds bitmaps already set and only runs its
   * callback.
   */
  @Override
  public final synchronized void loadBitmaps(Context context, Runnable onLoadFinished) {
    if (bitmaps == null) {
      try (ZipInputStream zipInputStream =
          inputStream != null
              ? new ZipInputStream(inputStream)
              : new ZipInputStream(
                  context.getResources().openRawResource(resourceId))) {
        ex<String, Bitmap> localMap = new ex<>();
        // Entries are read in stream order and directories are skipped. Each file entry's bytes
        // are consumed from the same stream before the next getNextEntry call.
        while (true) {
          ZipEntry entry = zipInputStream.getNextEntry();
          if (entry == null) {
            break;
          } else if (!entry.isDirectory()) {
            String filename = entry.getName();
            // The match ignores case under Locale.US, so a name like a.BTFY counts too. If several
            // entries match, the last one read sets btfyContent.
            if (filename.toLowerCase(Locale.US).endsWith(".btfy")) {
              btfyContent = readBtfyFile(zipInputStream);
            } else {
              // Every other file entry is decoded as an image, and an entry that does not decode
              // is not added to the map.
              Bitmap bitmap =
                  BitmapFactory.decodeStream(zipInputStream);
              if (bitmap == null) {
                String modelString = toString();
                StringBuilder err;
                err = new StringBuilder(String.valueOf(filename).length()
                    + 39 + String.valueOf(modelString).length());
                err.append("Ignoring unparseable bitmap file: ")
                    .append(filename)
                    .append(" for ")
                    .append(modelString);
              } else {
                localMap.a(filename, bitmap);
              }
            }
          }
        }
        // The map is assigned only after the whole archive has been read, so an IOException
        // partway through discards the bitmaps gathered so far.
        this.bitmaps = localMap.a();
      } catch (IOException ex) {
        String modelString = toString();
        new StringBuilder(String.valueOf(modelString).length() + 37)
            .append("Could not load zip file for ")
            .append(modelString);
        bitmaps = (Map<String, Bitmap>) (Map) nw.b;
      }
    }
    if (bitmaps == null) {
      throw new IllegalStateException();
    }
    // The callback runs on the calling thread while this object's lock is still held.
    onLoadFinished.run();
  }

  @Override
  public final String getBtfyContent() {
    return btfyContent;
  }

  @Override
  public final void loadImageInto(String imageName, ImageView imageView) {
    // The name must match the zip entry name exactly, including any directory path, and an unknown
    // name leaves the ImageView unchanged.
    if (bitmaps.containsKey(imageName)) {
      imageView.setImageBitmap(bitmaps.get(imageName));
    } else {
      String modelString = toString();
      StringBuilder err;
      err = new StringBuilder(String.valueOf(imageName).length()
          + 32 + String.valueOf(modelString).length());
      err.append("Could not find image file: ")
          .append(imageName)
          .append(" for ")
          .append(modelString);
    }
  }

  @Override
  public final String toString() {
    String modelClassName = getClass().getSimpleName();
    StringBuilder modelString =
        new StringBuilder(String.valueOf(modelClassName).length() + 22);
    // For example, resourceId -1 gives ZipButterflyResources[resource=-1], and a subclass shows
    // its own simple name.
    modelString.append(modelClassName).append("[resource=").append(resourceId).append("]");
    return modelString.toString();
  }

  /** Reads the contents of the BTFY file from the given input stream. */
  private final String readBtfyFile(InputStream inputStream) {
    try {
      // The rest of the current entry is collected in memory. On IOException an empty string is
      // returned, which leaves btfyContent empty.
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      l.a(inputStream, bos);
      return bos.toString(ag.c.name());
    } catch (IOException ex) {
      String modelString = toString();
      StringBuilder err;
      err = new StringBuilder(String.valueOf(modelString).length() + 47);
      err.append("Could not read BTFY file from the zip file for ").append(modelString);
      return "";
    }
  }
}
