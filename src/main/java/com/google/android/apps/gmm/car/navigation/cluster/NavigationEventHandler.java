/*
 * Receives distance and turn events from StepUpdateTask and passes them to the callback in
 * session.d while holding the session's monitor, ignoring them when session.a is null. Turn events
 * that carry an image are dropped when images are disabled in session.b or the image size differs
 * from it, and accepted ones are rate-limited through the timestamp in session.c. RemoteException
 * from the callback is swallowed, so a failed send is lost.
 */
package com.google.android.apps.gmm.car.navigation.cluster;

import android.graphics.BitmapFactory;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.apps.auto.sdk.a.a.a_2;
import com.google.android.apps.auto.sdk.a.a.b_2;
import com.google.android.apps.auto.sdk.a.a.f_2;
import com.google.android.apps.auto.sdk.a.a.h_2;
import com.google.android.apps.auto.sdk.a.p;

/**
 * Forwards navigation updates to the car. Turn events are throttled and dropped when their
 * image does not fit the cluster configuration.
 */
final class NavigationEventHandler implements NavigationListener {

  private final CarNavigationSession session;

  NavigationEventHandler(CarNavigationSession parent) {
    this.session = parent;
  }

  @Override
  public void onDistanceUpdate(f_2 distanceToNextStep) {
    try {
      CarNavigationSession session = this.session;
      if (distanceToNextStep != null) {
        synchronized (session) {
          if (session.a != null && session.d != null) {
            session.d.a(distanceToNextStep);
          }
        }
      }
    } catch (RemoteException e) { }
  }

  @Override
  public void onTurnUpdate(h_2 instructionEvent) {
    try {
      CarNavigationSession session = this.session;
      if (instructionEvent != null) {
        synchronized (session) {
          if (session.a != null) {
            p throttle = session.c;
            a_2 config = session.b;
            boolean accepted = true;
            // Events with no image skip the size check. If the bytes cannot be decoded,
            // BitmapFactory sets outWidth and outHeight to -1, so the event is normally rejected.
            if (instructionEvent.h != null) {
              if (!config.e) {
                accepted = false;
              } else {
                // Only the image bounds are decoded to compare them with the configured size.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                byte[] image = instructionEvent.h;
                BitmapFactory.decodeByteArray(image, 0, image.length, options);
                if (options.outWidth != config.c || options.outHeight != config.b) {
                  accepted = false;
                }
              }
            }
            if (accepted) {
              long now = SystemClock.elapsedRealtime();
              // Example: with config.d at 1000 and a last send at 5000 ms, an event at 5600 ms is
              // dropped, while one at 6000 ms is sent and becomes the new reference; dropped
              // events do not move the timestamp.
              if (now - throttle.a >= config.d) {
                throttle.a = now;
                b_2 callback = session.d;
                if (callback != null) {
                  callback.a(instructionEvent);
                }
              }
            }
          }
        }
      }
    } catch (RemoteException e) { }
  }
}
