package com.google.android.apps.gmm.photo.picker.impl;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.google.android.apps.gmm.photo.picker.UriResolver;
import com.google.android.apps.gmm.shared.content.ContentQueryHelper;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Allows resolving {@link Uri}s from one format to another.
 */
public class UriResolverImpl implements UriResolver {
  private final Application application;
  private final MediaScanner fragmentFactory;

  @Inject
  public UriResolverImpl(Application application, MediaScanner fragmentFactory) {
    this.application = application;
    this.fragmentFactory = fragmentFactory;
  }

  @Override
  public final @Nullable Uri toFileUri(Uri uri) {
    // Asserts it is off the UI thread because the content query can block.
    ThreadType.UI_THREAD.checkOnThread(false);

    // uri must have a scheme, since a string switch on null throws NullPointerException.
    switch (uri.getScheme()) {
      case ContentResolver.SCHEME_FILE:
        // No need to resolve. Just return the same URI
        return uri;

      case ContentResolver.SCHEME_CONTENT:
        // Try to find the absolute path for the URI
        String filePath = null;
        Cursor cursor = null;
        try {
          // Only the first row's DATA column is read.
          cursor = new ContentQueryHelper(application.getContentResolver())
              .query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null);
          if (cursor != null) {
            if (cursor.moveToFirst()) {
              int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
              if (columnIndex >= 0) {
                // A null cursor, no rows, a missing column or a non-string value all leave
                // filePath null.
                if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_STRING) {
                  filePath = cursor.getString(columnIndex);
                }
              }
            }
          }
        } catch (SQLiteException
            | IllegalArgumentException
            | SecurityException
            | InvocationTargetException ex) {
          // The path could not be read.
          filePath = null;
        } finally {
          // Closed on every path, including after a caught exception.
          if (cursor != null) {
            cursor.close();
          }
        }
        return filePath != null ? Uri.fromFile(new File(filePath)) : null;

      default:
        // Unknown URI format
        return null;
    }
  }

  @Override
  public final @Nullable Uri toMediaUri(Uri uri) {
    // Each scan may block the caller for up to five seconds.
    ThreadType.UI_THREAD.checkOnThread(false);

    switch (uri.getScheme()) {
      case ContentResolver.SCHEME_FILE:
        // Use the path and let the media scanner do its magic
        String path = uri.getPath();
        ThreadType.UI_THREAD.checkOnThread(false);
        // An unknown extension yields a null MIME type, which is passed through to the scanner.
        return MediaScanner.scanFile(application, path,
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(path)));

      case ContentResolver.SCHEME_CONTENT:
        // Only URIs under this app's own authority are mapped to a path and scanned. Others return
        // unchanged.
        if (application.getPackageName().equals(uri.getAuthority())) {
          // If in same package just convert it to a path (without /photos prefix)
          String photosPath = uri.getPath().replace("/photos", "");
          ThreadType.UI_THREAD.checkOnThread(false);
          return MediaScanner.scanFile(application, photosPath,
              MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                  MimeTypeMap.getFileExtensionFromUrl(photosPath)));
        }
        // Not in the same package, return it as-is
        return uri;

      default:
        // Unknown URI format
        return null;
    }
  }
}
