package com.google.android.apps.gmm.photo.upload;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.io.File;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A class for locating photo files on phone storage.
 */
public final class PhotoFileLocator {

  /** The context used to look up the external media directories. */
  private final Context context;

  /**
   * Takes the Application, so the stored context outlives any single activity.
   */
  @Inject
  public PhotoFileLocator(Application app) {
    this(app, new PrivateCtorMarker());
  }

  /**
   * The marker only keeps this constructor distinct from the public one and is otherwise ignored.
   */
  private PhotoFileLocator(Context context, PrivateCtorMarker marker) {
    this.context = context;
  }

  /**
   * Locates the best location to store a user image.
   *
   * <p>This method first checks the external media directories, then the external public directory
   * for the specified environment. If no writable location is found, null is returned.
   *
   * @param filename the filename to use for the file
   * @param environment the environment to store the file into
   * @return the {@link File} object
   */
  @Nullable
  /* package */ File findPhotoFile(String filename, String environment) {
    // Candidates are kept in priority order, and the first usable one wins.
    ImmutableCollection.Builder<File> photoDirectoryCandidates = ImmutableList.builder();

    // getExternalMediaDirs exists only from Lollipop on. On older releases only the public
    // directory is tried.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ImmutableCollection.Builder<File> mediaDirectories = ImmutableList.builder();

      // Store both the primary external media storage, and extended media storage.
      for (File mediaDir : context.getExternalMediaDirs()) {
        // Entries can be null for unavailable volumes. Each one is checked for its own mount
        // state.
        if (mediaDir != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(mediaDir))) {
          mediaDirectories.add(mediaDir);
        }
      }

      photoDirectoryCandidates.addAll(mediaDirectories.build());
    }

    File publicDirectory = Environment.getExternalStoragePublicDirectory(environment);
    // The public directory is used only while primary external storage is mounted.
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      if (publicDirectory != null) {
        photoDirectoryCandidates.add(publicDirectory);
      }
    }

    // Returns null when no candidate yields a writable directory. Only a path is returned, and the
    // file itself is not created.
    for (File publicDir : photoDirectoryCandidates.build()) {
      File photoFileCandidate = findPhotoFileCandidate(publicDir, filename);

      if (photoFileCandidate != null) {
        return photoFileCandidate;
      }
    }

    return null;
  }

  @Nullable
  private File findPhotoFileCandidate(File photoDirectory, String filename) {
    File maps = getTargetDirectory(photoDirectory);

    if (maps != null) {
      return new File(maps, filename);
    }

    return null;
  }

  @Nullable
  private File getTargetDirectory(File root) {
    // Checks the calling thread before any disk access.
    ThreadType.UI_THREAD.enforce(false);
    File maps = new File(root, "Google Maps");
    // The result of mkdirs is ignored. A directory that already exists passes the checks below
    // just the same.
    maps.mkdirs();
    // For root /x and filename a.jpg, the caller gets /x/Google Maps/a.jpg.
    return maps.exists() && maps.isDirectory() && maps.canWrite() ? maps : null;
  }
}
