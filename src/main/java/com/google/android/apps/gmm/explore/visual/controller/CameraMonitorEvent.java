package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * An event whose handling resets the monitor's rendered state and checks the camera again.
 */
public final class CameraMonitorEvent<T> extends TypedEvent<T> {
  private final int handlerIndex;

  public CameraMonitorEvent(Class<?> key, T value, ThreadType threadType) {
    super(key, value, threadType);
    handlerIndex = 0;
  }

  @Override
  public final void handleEvent(Object subscriber) {
    // The payload must be a MonitorHandle, otherwise the cast throws. The subscriber argument is
    // ignored.
    MapCameraMonitor monitor = ((MonitorHandle) this.payload).monitor;
    // Clearing this makes the next check start a fresh sample pair instead of comparing against a
    // stale position.
    monitor.lastRenderedState = null;
    monitor.scheduleSettleCheck(0L);
  }
}
