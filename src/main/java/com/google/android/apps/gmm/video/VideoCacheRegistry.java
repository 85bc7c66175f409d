/*
 * Keeps one s per directory in a static map, so every caller naming the same directory gets the
 * same instance; both methods synchronize on the class.
 */
package com.google.android.apps.gmm.video;

import com.google.android.apps.gmm.shared.util.FileUtils;
import com.google.android.b.k.a.r;
import com.google.android.b.k.a.s;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Responsible for creating and destroying video caches. */
public final class VideoCacheRegistry {

  private static Map<File, s> cacheMap = new HashMap<>();

  public static synchronized s getOrCreate(File directory) {
    s result;
    if (cacheMap.containsKey(directory)) {
      result = cacheMap.get(directory);
    } else {
      result = new s(directory, new r());
      cacheMap.put(directory, result);
    }

    return result;
  }

  public static synchronized void release(File directory) {
    if (cacheMap.containsKey(directory)) {
      try {
        // A failure from b() is dropped, so the directory is still deleted and its entry removed.
        cacheMap.get(directory).b();
      } catch (com.google.android.b.k.a.b_2 e) {
        // Ignored; the cache directory is deleted below.
      }
      FileUtils.delete(directory);
      cacheMap.remove(directory);
    }
  }
}
