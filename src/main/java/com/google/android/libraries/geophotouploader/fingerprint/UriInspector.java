/*
 * Reads a Uri's MIME type, byte size and image dimensions for file: and content: schemes. Content
 * Uris go through the ContentResolver, while file Uris use the file system or the file extension.
 * getImageSize calls getMimeType first, so a Uri whose type cannot be resolved fails there with an
 * IOException before any decoding.
 */
package com.google.android.libraries.geophotouploader.fingerprint;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.google.common.a.bf;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Utility class for getting information about an Uri.
 */
public class UriInspector {
  private static final String TAG = UriInspector.class.getSimpleName();
  public final Context context;

  public UriInspector(Context context) {
    this.context = context;
  }

  /**
   * Returns the MIME type of a URI. Throws if the mime type can't be read.
   */
  public final String getMimeType(Uri uri)
      throws IOException {
    String mimeType = null;
    if (uri != null && ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
      mimeType = context.getContentResolver().getType(uri);
    }
    // A file: Uri, or a content: Uri whose resolver type is application/octet-stream, falls back
    // to a lookup by extension. The extension is lowercased so that upper-case extensions still
    // match.
    if (uri != null && ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())
        || "application/octet-stream".equals(mimeType)) {
      mimeType = MimeTypeMap
          .getSingleton()
          .getMimeTypeFromExtension(
              MimeTypeMap
                  .getFileExtensionFromUrl(uri.toString())
                  .toLowerCase(Locale.US));
    }
    // For a scheme other than file or content, mimeType is still null when it reaches this check.
    if (bf.a(mimeType)) {
      throw new IOException("Failed to get mime type for " + uri);
    }
    return mimeType;
  }

  /**
   * Gets the file size. Throws if the file size can't be read.
   */
  public final long getFileSize(Uri uri)
      throws IOException {
    if (uri != null && ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
      File file = new File(uri.getPath());
      // File.length returns 0 for a missing file, so a file: Uri does not reach the IOException
      // below.
      return file.length();
    } else if (uri != null && ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
      Cursor cursor = null;
      try {
        cursor =
            context
                .getContentResolver()
                .query(uri, new String[]{MediaStore.MediaColumns.SIZE}, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
          // Only the first row's SIZE column is read. An empty or null cursor, a missing column or
          // a query error all end in the IOException below.
          return cursor.getLong(
              cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
        }
      } catch (IllegalArgumentException | SQLiteException e) {
        // The size could not be read; falls through to the IOException below.
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }
    throw new IOException("Failed to get file size for " + uri);
  }

  /**
   * Gets the dimensions of an image file. Throws if the size can't be read.
   */
  public final int[] getImageSize(Uri uri)
      throws IOException {
    // A Uri whose MIME type does not start with image/ gets {0, 0}.
    int[] size = {0, 0};
    if (uri != null && getMimeType(uri).startsWith("image/")) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // inJustDecodeBounds makes BitmapFactory fill only outWidth and outHeight, without
      // allocating pixels.
      options.inJustDecodeBounds = true;
      if (uri != null && ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
        BitmapFactory.decodeFile(new File(uri.getPath()).getAbsolutePath(), options);
      } else if (uri != null && ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
        InputStream inputStream = null;
        try {
          inputStream = context.getContentResolver().openInputStream(uri);
          BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
          // The stream is closed even if decoding throws.
          if (inputStream != null) {
            inputStream.close();
          }
        }
      }
      size = new int[] {options.outWidth, options.outHeight};
    }
    return size;
  }
}
