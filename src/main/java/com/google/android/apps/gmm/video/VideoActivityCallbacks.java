/*
 * Acts only when the manager's own activity is destroyed while finishing; a configuration change
 * such as a rotation destroys the activity without finishing it, so the cache is kept for the
 * activity that replaces it. On that event it unregisters itself first and then releases the
 * manager's cache directory, if there is one. The other lifecycle callbacks do nothing.
 */
package com.google.android.apps.gmm.video;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Releases a {@link VideoCacheManager}'s cache, and deletes its folder, when the manager's activity
 * is destroyed for good.
 */
final class VideoActivityCallbacks implements Application.ActivityLifecycleCallbacks {
  private final VideoCacheManager manager;

  VideoActivityCallbacks(VideoCacheManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    if (activity != manager.activity || !activity.isFinishing()) {
      return;
    }
    // Unregistering means later destroy events never reach this callback again.
    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    if (manager.cacheDirectory != null) {
      VideoCacheRegistry.release(manager.cacheDirectory);
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public final void onActivityStarted(Activity activity) {}

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivityStopped(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
