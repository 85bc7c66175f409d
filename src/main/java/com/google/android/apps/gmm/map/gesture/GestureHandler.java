/*
 * Runs the detector's delayed timer messages, turning each message code into a listener callback
 * and updating the detector's shared fields.
 */
package com.google.android.apps.gmm.map.gesture;

import android.os.Handler;
import android.os.Message;

/**
 * Internal handler class for {@code TouchGestureDetector}.
 */
public class GestureHandler extends Handler {

  /**
   * Enclosing instance of the detector.
   */
  private final TouchGestureDetector detector;

  GestureHandler(TouchGestureDetector detector) {
    // The no-argument Handler constructor binds to the calling thread's Looper, which that thread
    // must have.
    super();
    this.detector = detector;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        detector.listener.onCancel();
        break;

      // Removes any queued code 3 first, so no single-tap confirmation follows the long press.
      case 2:
        // Long press timeout.
        detector.handler.removeMessages(3);
        detector.longPressSent = true;
        detector.listener.onTap(detector.downEvent);
        break;

      case 3:
        // Single tap confirmation.
        if (detector.doubleTapListener != null && !detector.ignoreSingleTap) {
          detector.doubleTapListener.onSingleTapConfirmed(detector.downEvent);
        }
        break;

      default:
        throw new RuntimeException("Unknown message " + msg);
    }
  }

}
