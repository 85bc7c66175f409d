// Stand-in for the Android support library's scroll vector provider of a layout manager (short name).
package android.support.v7.widget;
public interface fd {
  /** The direction to scroll in to reach the given position. */
  android.graphics.PointF d(int targetPosition);
}
