/*
 * Receives the offline availability result and, on success, queues a ScreenUpdateRunnable on the
 * fragment's background executor. The runnable gets the screen and the result, which decides
 * whether the storage entry appears. A failure is ignored, so the screen stays empty.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.support.v7.preference.PreferenceScreen;

import com.google.common.util.concurrent.FutureCallback;

/** Builds the preferences' content after the offline availability is known. */
final class PrefsUpdateCallback implements FutureCallback<Boolean> {

  /**
   * ScreenUpdateRunnable reads the fragment through this field.
   */
  public final OfflineMapsSettingsFragment fragment;
  private final PreferenceScreen screen;

  PrefsUpdateCallback(OfflineMapsSettingsFragment fragment, PreferenceScreen screen) {
    this.fragment = fragment;
    this.screen = screen;
  }

  @Override
  public final void onSuccess(Boolean showStorageSettings) {
    fragment.backgroundExecutor.execute(
        new ScreenUpdateRunnable(this, this.screen, showStorageSettings));
  }

  @Override
  public final void onFailure(Throwable throwable) {}
}
