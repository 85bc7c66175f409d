/*
 * Two int constants that select which app directory VersionedFileCache uses.
 */
package com.google.android.apps.gmm.cache;

public final class CacheLocation {
  public static final int CACHE_DIR = 1;
  public static final int FILES_DIR = 2;
  private static final int[] LOCATIONS = {CACHE_DIR, FILES_DIR};
}
