/*
 * Completes a future with the outcome of binding the detection service. On connect, the binder's
 * scanner becomes an outcome with a present result. On disconnect or a dead binding, the future
 * instead receives an outcome that carries the matching TimelineServiceError and no scanner.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.google.android.apps.gmm.place.timeline.api.TimelineServiceError;
import com.google.android.apps.gmm.place.timeline.service.detection.DetectionServiceBinder;
import com.google.common.base.Optional;
import com.google.common.util.a.cx;
import com.google.maps.mapsactivities.scan.OptionsScanner;

final class TimelineServiceConnection implements ServiceConnection {

	private final cx future;
	TimelineServiceConnection(cx future) {
		this.future = future;
	}

	@Override
	public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		Object timelineOutcome;
		com.google.common.util.a.d_2 future = this.future;
		DetectionServiceBinder timelineTaskBinder;
		timelineTaskBinder = (DetectionServiceBinder) iBinder;
		OptionsScanner optionsScanner;
		// Below API level 21 this throws instead of setting the future, so this callback never
		// supplies it with a value on such devices.
		if (Build.VERSION.SDK_INT < 21) {
			throw new IllegalStateException();
		}
		// A null scanner from the binder throws here, so the future is not completed with an empty
		// result by this path.
		optionsScanner = timelineTaskBinder.detectorTask.a();
		if (optionsScanner == null) {
			throw new NullPointerException();
		}
		// The result is present and the error is absent, which is the shape
		// ScheduledTimelineFunction treats as success.
		timelineOutcome = new BindingValue(
				Optional.of(optionsScanner),
				(Optional) Optional.absent());
		future.b(timelineOutcome);
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
		com.google.common.util.a.d_2 future = this.future;
		TimelineServiceError timelineError = TimelineServiceError.SERVICE_DISCONNECTED;
		Optional absent = Optional.absent();
		// The error is an enum constant and cannot be null, so this guard never throws.
		if (timelineError == null) {
			throw new NullPointerException();
		}
		future.b(new BindingValue(absent, Optional.of(timelineError)));
	}

  /**
   * The platform calls onBindingDied only from API level 26. Older devices report a lost service
   * through onServiceDisconnected alone.
   */
  @Override
  public final void onBindingDied(ComponentName componentName) {
    com.google.common.util.a.d_2 future = this.future;
    TimelineServiceError timelineError = TimelineServiceError.BINDING_DIED;
    Optional absent = Optional.absent();
    if (timelineError == null) {
      throw new NullPointerException();
    }
    future.b(new BindingValue(absent, Optional.of(timelineError)));
  }
}
