/*
 * Requests a zip from a ResourceStore by cacheKey and extracts the text of its first non-directory
 * entry whose name ends in .json, ignoring case. The result may come back synchronously, when
 * requestResource returns a finished result, or later through ZippedAnimationCallback. Both paths
 * go through handleResource, which is synchronized. json is volatile, so a value written there is
 * visible to getJson callers on other threads.
 */
package com.google.android.apps.gmm.base.animation.lottie;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * {@link AnimationSource} implementation that reads the JSON for an animation
 * from a zipped resource.
 */
public class ZippedAnimationSource implements AnimationSource {
  private final String cacheKey;
  private final ResourceStore resourceStore;
  private boolean loaded = false;

  /**
   * Creates a source that fetches a zip of animation json from the given resource store.
   *
   * @param cacheKey key of the zipped resource in the resource store.
   */
  public ZippedAnimationSource(String cacheKey, ResourceStore resourceStore) {
    this.cacheKey = cacheKey;
    this.resourceStore = resourceStore;
  }

  @Override
  public void load(Runnable callback, Resources resources) {
    ThreadType.UI_THREAD.checkCurrentThread(true);
    ResourceResult resourceResult =
        resourceStore.requestResource(cacheKey, getClass().getName(), new ZippedAnimationCallback(this, callback));
    // A finished result is handled immediately. If the listener also fires, handleResource finds
    // json already set and only runs the callback.
    if (resourceResult.isDone()) {
      handleResource(resourceResult, callback);
    }
  }

  private volatile String json = "";

  @Override
  public String getJson() {
    return json;
  }

  @Override
  public boolean isLoaded() {
    return loaded;
  }

  synchronized void handleResource(ResourceResult result, Runnable callback) {
    // Once json is set, later calls do not decode again; they only notify.
    if (!json.isEmpty()) {
      callback.run();
      return;
    }
    byte[] bytes = result.data;
    // Only status 4 with non-null data is decoded. Any other result leaves json empty and goes
    // straight to the final callback.
    if (result.getStatus() == 4 && bytes != null) {
      ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
      try {
        ZipInputStream zipStream = new ZipInputStream(inputStream);
        // Reads the first json entry of the archive.
        for (ZipEntry zipEntry = zipStream.getNextEntry();
            zipEntry != null;
            zipEntry = zipStream.getNextEntry()) {
          if (zipEntry.isDirectory()) {
            continue;
          }
          // Locale.US keeps the lowercase comparison independent of the device locale, so an entry
          // named ANIM.JSON also matches.
          if (!zipEntry.getName().toLowerCase(Locale.US).endsWith(".json")) {
            continue;
          }
          BufferedReader in = new BufferedReader(new InputStreamReader(zipStream, "UTF-8"));
          StringBuilder builder = new StringBuilder();
          // readLine drops line terminators, so the lines are joined with no separators.
          for (String str = in.readLine(); str != null; str = in.readLine()) {
            builder.append(str);
          }
          json = builder.toString();
          // loaded becomes true only here, after a .json entry has been read in full.
          loaded = true;
          zipStream.close();
          break;
        }
      } catch (IOException io) {
        callback.run();
      }
    }
    // Runs whatever the outcome, so the controller can inspect isLoaded() and getJson() itself.
    callback.run();
  }
}
