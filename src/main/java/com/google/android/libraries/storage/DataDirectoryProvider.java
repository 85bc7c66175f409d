package com.google.android.libraries.storage;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Resolves the app data directory on first use and caches it; later calls return the same File.
 */
public final class DataDirectoryProvider {

  /** The Context provided at construction, already wrapped via getApplicationContext(). */
  private final Context context;

  private final Object lock = new Object();

  /** The data directory determined through context.  Lazy-loaded through getDataDir(). */
  private File dataDir; // Guarded by lock

  /**
   * Creates a DataDirectoryProvider from the given Context.
   */
  public DataDirectoryProvider(Context context) {
    this.context = context.getApplicationContext();
  }

  /**
   * Returns the File object that represents the base Data Directory, determined on first use.
   */
  public final File getDataDir() {
    // The lock covers both the null check and the assignment, so concurrent first callers all get
    // one value.
    synchronized (lock) {
      if (dataDir == null) {
        // Context.getDataDir exists only from API 24 (N); older releases derive the directory
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          dataDir = context.getDataDir();
        } else {
          // Approximate the Data Directory through Database directory.
          //   <dataDir>/databases/db.name
          //   <dataDir> now points to the Data Directory.
          dataDir = context.getDatabasePath("dps-dummy").getParentFile().getParentFile();
        }
      }
      return dataDir;
    }
  }
}
