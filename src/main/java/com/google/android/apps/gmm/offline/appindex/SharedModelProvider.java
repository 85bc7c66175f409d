/*
 * Maps a model file under the offline shared directory to a content URI. The URI's authority is
 * the app's package name followed by .offline_voice_biasing_model, and its path is the file's path
 * relative to that directory. getSharedFileUri canonicalizes both paths and rejects any model that
 * lies outside the directory.
 */
package com.google.android.apps.gmm.offline.appindex;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import com.google.android.apps.gmm.offline.region.OfflineMapSource;

import java.io.File;
import java.io.IOException;

public class SharedModelProvider extends ContentProvider {
  private static final String[] FILE_PROVIDER_COLUMNS = {
      OpenableColumns.DISPLAY_NAME,
      OpenableColumns.SIZE,
  };

  public static Uri getSharedFileUri(Context context, File model) throws IOException {
    String sharedDir = OfflineMapSource.getSharedDirectory(context).getCanonicalPath();
    // Ending the prefix with a separator stops a sibling such as /d/shared2/m.bin from passing the
    // prefix check. It also leaves the relative path without a leading separator.
    if (!sharedDir.endsWith(File.separator)) {
      String valueOf = String.valueOf(sharedDir);
      String valueOf2 = String.valueOf(File.separator);
      if (valueOf2.length() == 0) {
        sharedDir = new String(valueOf);
      } else {
        sharedDir = valueOf.concat(valueOf2);
      }
    }
    // Canonical form resolves .. and symbolic links, so a path like /d/shared/../other/m.bin
    // cannot pass the prefix test.
    String modelPath = model.getCanonicalPath();
    if (!modelPath.startsWith(sharedDir)) {
      throw new IllegalArgumentException(
          new StringBuilder(32 + String.valueOf(modelPath).length()
              + String.valueOf(sharedDir).length()).append("model '").append(modelPath)
              .append("' not under shared dir '").append(sharedDir).append("'")
          .toString());
    }
    String relativeModelPath = modelPath.substring(sharedDir.length());
    return new Uri.Builder()
        .scheme(ContentResolver.SCHEME_CONTENT)
        .authority(new StringBuilder(String.valueOf(context.getPackageName()).length()
            + ".offline_voice_biasing_model".length()).append(context.getPackageName())
            .append(".offline_voice_biasing_model")
        .toString())
        .path(relativeModelPath)
        .build();
  }

  @Override
  public final boolean onCreate() {
    throw new NoSuchMethodError();
  }

  @Override
  @f.a.a_2
  public final Cursor query(
      Uri uri, @f.a.a_2 String[] projection, @f.a.a_2 String selection, @f.a.a_2 String[] selectionArgs, @f.a.a_2 String sortOrder) {
    throw new NoSuchMethodError();
  }

  @Override
  @f.a.a_2
  public final Cursor query(
      Uri uri, @f.a.a_2 String[] projection, @f.a.a_2 Bundle queryArgs, @f.a.a_2 CancellationSignal cancellationSignal) {
    throw new NoSuchMethodError();
  }

  @Override
  public final String getType(Uri uri) {
    throw new NoSuchMethodError();
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    throw new NoSuchMethodError();
  }

  @Override
  public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new NoSuchMethodError();
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new NoSuchMethodError();
  }

  @Override
  public final ParcelFileDescriptor openFile(Uri uri, String mode) {
    throw new NoSuchMethodError();
  }
}
