package com.google.android.apps.gmm.feedback;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.android.apps.gmm.map.util.DeviceQuirks;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CacheType;
import com.google.android.apps.gmm.shared.cache.ObjectPool;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.a.ct;

import java.util.Iterator;
import java.util.LinkedList;

import javax.inject.Inject;

/**
 * Shake gesture detector.
 */
public class ShakeDetector implements SensorEventListener {

  /**
   * Keeps 80% of the old gravity and 20% of the new sample: old 9.0 and new 10.0 give 9.2.
   */
  private static float lowPassAlpha = 0.8f;

  private final SensorVector currentSample = new SensorVector(new float[3]);

  private final LinkedList<SensorSample> recentSamples;

  private final float[] gravity;

  private final ObjectPool<SensorSample> sampleCache;

  private final EventBus eventBus;

  private final com.google.android.libraries.time.Clock clock;

  public final SensorManager sensorManager;

  @Inject
  public ShakeDetector(Application app,
      CacheManager cacheManager,
      EventBus eventBus,
      com.google.android.libraries.time.Clock clock) {
    this.recentSamples = new LinkedList<>();
    this.gravity = new float[3];
    // Get an instance of the sensor manager.
    SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    if (sensorManager == null) {
      throw new NullPointerException();
    }
    this.sensorManager = sensorManager;
    // Samples are recycled through a pool.
    this.sampleCache =
        new SensorSampleCache(cacheManager, CacheType.SHAKE_GESTURE_RECOGNIZER_IMPL);
    this.eventBus = eventBus;
    this.clock = clock;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    // Remove gravity with a low-pass filter.
    // alpha = t / (t + dT), where t is the filter's time constant and dT the event delivery
    // rate; alpha is in the range 0..1, so the output is a weighted average of the new sample
    // and the previous filter output.

    float[] vector = event.values;

    gravity[0] = (lowPassAlpha * gravity[0]) + (1 - lowPassAlpha) * vector[0];
    gravity[1] = (lowPassAlpha * gravity[1]) + (1 - lowPassAlpha) * vector[1];
    gravity[2] = (lowPassAlpha * gravity[2]) + (1 - lowPassAlpha) * vector[2];

    // event.values is overwritten in place with the gravity-free acceleration.
    vector[0] -= gravity[0];
    vector[1] -= gravity[1];
    vector[2] -= gravity[2];

    currentSample.set(vector);

    // Don't bother with the signal if there is no movement.

    if (currentSample.length > DeviceQuirks.scale) {
      // Only movement above DeviceQuirks.scale records a sample. Quieter events neither add nor
      // prune, so old samples go on the next strong event.
      long currentTime = clock.c();
      SensorSample sensorSample = sampleCache.acquire();
      sensorSample.acceleration.set(vector);
      sensorSample.gravity.set(gravity);
      sensorSample.timestamp = currentTime;
      recentSamples.add(sensorSample);

      // The window is one second: samples older than currentTime - 1000 are dropped and returned
      // to the pool.
      long shakeTimeMs = -1000L;

      long timeLimit = currentTime + shakeTimeMs;

      Iterator<SensorSample> it = recentSamples.iterator();

      // Remove unwanted samples.
      while (it.hasNext()) {
        SensorSample sample = it.next();

        if (sample.timestamp < timeLimit) {
          it.remove();
          sampleCache.release(sample);
        }
      }

      // A shake needs at least 5 strong samples within that second.
      if (recentSamples.size() >= 5L) {
        SensorSample sampleA = recentSamples.getFirst();
        SensorSample sampleB = recentSamples.getLast();

        boolean stillGestured = true;
        // Compare the gravity direction at the start and at the end of the window.
        SensorVector gravityA = sampleA.gravity;
        SensorVector gravityB = sampleB.gravity;
        float[] valuesA = gravityA.values;
        int length = valuesA.length;
        // Gravity vectors need three components; SensorSampleCache always creates them with three.
        if (length <= 2) {
          throw new IndexOutOfBoundsException(ct.a("%s (%s) must be less than size (%s)", "index",
              Integer.valueOf(2), Integer.valueOf(length)));
        }
        float[] valuesB = gravityB.values;
        float dotXY = valuesA[0] * valuesB[0] + valuesA[1] * valuesB[1];
        double dotProduct = valuesA[2] * valuesB[2] + dotXY;
        double lengthA = gravityA.length;

        // This is the cosine of the angle between gravity at the window's start and end. Below 0.6
        // (about 53 degrees) it is not a shake.
        double directionDiff = dotProduct / (gravityB.length * lengthA);

        if (directionDiff < 0.6f) {
          // The orientation changed too much.
          stillGestured = false;
        }

        // Cleared after every evaluation, fired or not, so the next shake needs 5 fresh samples.
        recentSamples.clear();

        if (stillGestured) {
          eventBus.post(new FeedbackShakeEvent());
        }
      }
    }
  }


}
