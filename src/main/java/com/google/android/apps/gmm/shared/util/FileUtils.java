package com.google.android.apps.gmm.shared.util;

import java.io.File;

/** File helpers. */
public final class FileUtils {
  private FileUtils() {}

  /** Deletes the file, or the directory with everything in it. */
  public static void delete(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        delete(child);
      }
    }
    file.delete();
  }
}
