/*
 * Handles each MotionEstimate on the UI thread. It copies the estimate's time, heading and
 * accuracy into the ThrottledLocationProvider and marks it active. While the provider is started,
 * it pushes a status change and a reading to the listeners. Each estimate also ensures a timeout
 * is pending, so the provider turns inactive once estimates stop for TIMEOUT_MS.
 */
package com.google.android.apps.gmm.location.compass;

import com.google.android.apps.gmm.location.model.MotionEstimate;
import com.google.android.apps.gmm.location.updates.AccuracyClassifier;
import com.google.android.apps.gmm.location.updates.LocationUpdateListener;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Delivers {@link MotionEstimate} events to a {@link ThrottledLocationProvider}. */
public final class ProviderSubscriber<T> extends TypedEvent<T> {

  private final int index = 0;

  ProviderSubscriber(Class<?> eventClass, T payload, ThreadType executor) {
    super(eventClass, payload, executor);
  }

  @Override
  public void onEvent(Object objectEvent) {
    ProviderHolder holder = (ProviderHolder) payload;
    MotionEstimate event = (MotionEstimate) objectEvent;
    ThrottledLocationProvider provider = holder.provider;
    ThreadType.UI_THREAD.checkOnThread(true);
    provider.lastFixTime = event.getTime();
    provider.bearing = event.getHeading();
    provider.accuracy = event.getAccuracy();
    int previousBucket = provider.speedBucket;
    // Accuracy is rounded up before classifying, so 12.1 is classified as 13.
    provider.speedBucket = AccuracyClassifier.classify((int) Math.ceil(provider.accuracy));
    provider.setActive(true);
    if (previousBucket != provider.speedBucket) {
      int bucket = provider.speedBucket;
      if (provider.started) {
        // Listeners are read under provider.lock because addListener and removeListener change the
        // map under the same lock.
        synchronized (provider.lock) {
          for (LocationUpdateListener listener : provider.listeners.keySet()) {
            listener.onStatusChanged(bucket);
          }
        }
      }
    }
    float bearing = provider.bearing;
    if (provider.started) {
      synchronized (provider.lock) {
        for (LocationUpdateListener listener : provider.listeners.keySet()) {
          listener.onLocationChanged(bearing, -1000.0f, null, 0, 0, -1.0f, Float.MAX_VALUE);
        }
      }
    }
    provider.scheduleTimeout();
  }
}
