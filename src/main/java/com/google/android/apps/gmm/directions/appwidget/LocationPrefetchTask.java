/*
 * Calls get once on the activity's Lazy location provider and discards the result. Dagger's Lazy
 * keeps the instance it creates, so later get calls reuse it.
 */
package com.google.android.apps.gmm.directions.appwidget;

/**
 * Loads the activity's location provider.
 */
final class LocationPrefetchTask implements Runnable {

  private final CreateDirectionsShortcutActivity activity;

  LocationPrefetchTask(CreateDirectionsShortcutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    this.activity.locationManagerProvider.get();
  }
}
