package com.google.android.apps.gmm.map.gesture;

import android.view.MotionEvent;

import javax.annotation.Nullable;

/**
 * Frozen pointer data from a {@link android.view.MotionEvent}.
 */
public final class MotionSnapshot {

  @Nullable
  private MotionEvent event;

  /**
   * Keeps the event itself rather than a copy; release it only through recycle(). angle and length
   * are fixed here.
   */
  protected MotionSnapshot(MotionEvent event) {
    this.event = event;

    this.pointerCount = event.getPointerCount();
    if (pointerCount > 1) {
      double minX = event.getX(0);
      double maxX = event.getX(0);
      double minY = event.getY(0);
      double maxY = event.getY(0);
      int idxMinX = 0, idxMaxX = 0;
      int idxMinY = 0, idxMaxY = 0;
      // Finds which pointers sit at the x and y extremes.
      for (int i = 1; i < pointerCount; ++i) {
        double eventX = event.getX(i), eventY = event.getY(i);
        if (minX > eventX) {
          minX = eventX;
          idxMinX = i;
        }
        if (maxX < eventX) {
          maxX = eventX;
          idxMaxX = i;
        }
        if (minY > eventY) {
          minY = eventY;
          idxMinY = i;
        }
        if (maxY < eventY) {
          maxY = eventY;
          idxMaxY = i;
        }
      }

      double deltaX = maxX - minX, deltaY = maxY - minY;
      // When the spread is wider in x, the x-extreme pointers replace the y-extreme ones. Pointers
      // at (0,0) and (100,10) give 100 > 10, so the x extremes are used.
      if (deltaX > deltaY) {
        idxMaxY = idxMaxX;

      }
      if (deltaX > deltaY) {
        idxMinY = idxMinX;
      }

      double dX = event.getX(idxMinY) - event.getX(idxMaxY);
      double dY = event.getY(idxMinY) - event.getY(idxMaxY);

      // The arguments are (dX, dY), so the angle is measured from the y axis; dX = 0 with dY = -10
      // gives π.
      this.angle = (float) Math.atan2(dX, dY);
      // Pointers at (0,0) and (30,40) give dX = -30 and dY = -40, so the length is 50.
      this.length = (float) Math.sqrt(dX * dX + dY * dY);
    } else {
      // With one pointer there is no pair to measure.
      this.angle = 0.0f;
      this.length = 0.0f;
    }

    this.eventTime = event.getEventTime();
  }

  /**
   * Throws once recycle() has run.
   */
  public final float getX(int ptrId) {
    if (event == null) throw new NullPointerException("Event has been recycled.");
    return event.getX(ptrId);
  }

  public final float getY(int ptrId) {
    if (event == null) throw new NullPointerException("Event has been recycled.");
    return event.getY(ptrId);
  }

  /**
   * Number of pointers in this motion snapshot.
   */
  public final int pointerCount;

  /**
   * Angle between the outermost pointers of this motion snapshot. A value of zero (default)
   * indicates that this snapshot does not have more than one pointer.
   */
  public final float angle;

  /**
   * Length between the outermost pointers of this motion snapshot. A value of zero (default)
   * indicates that this snapshot does not have more than one pointer.
   */
  public final float length;

  /**
   * The event time associated with this snapshot.
   */
  public final long eventTime;

  /**
   * Recycle the underlying motion event.
   */
  public final void recycle() {
    // A second recycle throws. Nulling the event makes later getX and getY calls fail instead of
    // reading a recycled event.
    if (event == null) throw new NullPointerException("Event has been recycled.");
    event.recycle();
    event = null;
  }

}
