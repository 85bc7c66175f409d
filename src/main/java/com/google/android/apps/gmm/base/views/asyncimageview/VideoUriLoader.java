package com.google.android.apps.gmm.base.views.asyncimageview;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.apps.gmm.shared.content.ContentQueryHelper;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * An image loader that supports loading from videos in the gallery.
 */
public class VideoUriLoader implements ImageLoader {

  private final ImageLoadDispatcher dispatcher;

  @Inject
  public VideoUriLoader(ImageLoadDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final boolean accepts(Uri uri) {
    String asString = uri.toString();
    // Matches media store video URIs by prefix only.
    return asString.startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())
        || asString.startsWith(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI.toString());
  }

  @Override
  public final void load(
      Context context, Uri uri, int width, int height, BitmapCallback callback) {
    // Queries run on the thread calling load, which for ImageLoadTask is the view's executor. A
    // null thumbnail URI makes the dispatcher report null.
    Uri thumbUri = findVideoThumbnailUri(context, uri, MediaStore.Video.Thumbnails.MINI_KIND);
    dispatcher.load(context, thumbUri, width, height, callback);
  }

  /**
   * Finds the file Uri of the thumbnail for a given video, asking the media store to create the
   * thumbnail first.
   *
   * @param videoUri content Uri of the video
   * @param kind the requested kind of thumbnail; a mini thumbnail is always created
   * @return the Uri of the video thumbnail, or null if none was found
   */
  @Nullable
  private static Uri findVideoThumbnailUri(
      Context context, Uri videoUri, int kind) {
    long videoId = queryVideoId(context, videoUri);
    // Asks the media store to create the thumbnail so the query below can find its path. The
    // returned bitmap is not used.
    MediaStore.Video.Thumbnails.getThumbnail(
        context.getContentResolver(),
        videoId,
        MediaStore.Video.Thumbnails.MINI_KIND,
        null);

    Cursor cursor = null;
    Uri thumbUri = null;
    try {
      // Queries the Thumbnails database table for the path of the thumbnail
      cursor = new ContentQueryHelper(context.getContentResolver()).query(
          MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
          new String[] { MediaStore.Video.Thumbnails.DATA },
          MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
          new String[] { Long.toString(videoId) },
          null);

      // If a thumbnail has now been created
      if (cursor != null) {
        if (cursor.moveToFirst()) {
          String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
          thumbUri = Uri.fromFile(new File(path));
        }
      }
    } catch (SecurityException se) {
      // No thumbnail without permission
    } catch (SQLiteException se) {
      // Media database could not be read
    } catch (InvocationTargetException e) {
      // Query failed
    } finally {
      // closes the cursor
      if (cursor != null) {
        cursor.close();
      }
    }

    return thumbUri;
  }

  private static long queryVideoId(Context context, Uri videoUri) {
    // Stays 0 when no row is found or the query fails, and 0 is then used as the id.
    long videoId = 0;
    Cursor cursor = null;
    try {
      if (videoUri.getScheme().equals("content")) {
        cursor = new ContentQueryHelper(context.getContentResolver()).query(videoUri,
            new String[] { MediaStore.Video.VideoColumns._ID }, null, null, null);
      } else {
        // Not caught by the handlers below, so a URI that is not a content URI throws to the
        // caller.
        throw new IllegalArgumentException();
      }
      if (cursor != null && cursor.moveToFirst()) {
        videoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
      }
    } catch (SecurityException se) {
      // no id without permission
    } catch (SQLiteException se) {
      // media database could not be read
    } catch (InvocationTargetException e) {
      // query failed
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return videoId;
  }
}
