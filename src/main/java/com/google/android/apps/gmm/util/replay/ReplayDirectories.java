package com.google.android.apps.gmm.util.replay;

import android.content.Context;

import java.io.File;

public final class ReplayDirectories {

  /**
   * Get the local directory where replays are stored.
   *
   * @param applicationContext The context of the Android application.
   * @return The directory where replays are stored, or null if there is no external files directory.
   */
  @f.a.a_2
  public static File getReplayDirectory(Context applicationContext) {
    File replayBufferDir = null;
    File externalFilesDir = null;
    try {
      // An exception here is treated the same as having no external files directory, and null is
      // returned.
      externalFilesDir = applicationContext.getExternalFilesDir(null);
    } catch (Exception e) {
    }
    if (externalFilesDir != null) {
      // The regex dot matches any character, and the lazy match stops at the first separator.
      // "/data/com.google.android.apps.gmm.dev/files" becomes
      // "/data/com.google.android.apps.gmm/files". A path with no match is kept unchanged.
      String abstractFilePath =
          externalFilesDir.getAbsolutePath()
              .replaceFirst(
                  "google.android.apps.gmm.*?" + File.separator,
                  "google.android.apps.gmm" + File.separator);
      replayBufferDir = new File(abstractFilePath);
    }
    return replayBufferDir;
  }
}
