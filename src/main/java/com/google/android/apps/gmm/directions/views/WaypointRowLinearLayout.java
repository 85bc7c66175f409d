/*
 * Routes touches the layout itself declines to handle by their x coordinate, mirroring every
 * comparison when the layout direction is right-to-left. The grabber area only receives touches
 * while reorderable is true, and the remove button only while it is visible. A static helper binds
 * the reorderable property for view models.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Property2;

/**
 * LinearLayout for a waypoint row. Touch events that the layout itself does not handle are passed
 * to the waypoint field, the grabber or the remove button, depending on where the touch lands.
 */
public class WaypointRowLinearLayout extends LinearLayout {

  /**
   * Reused on every touch. It holds the text view's horizontal span, offset by the field's left
   * edge, across the row's full height.
   */
  private final Rect touchBounds;

  public boolean reorderable;

  public WaypointRowLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.touchBounds = new Rect();
    // Rows start out reorderable, so the grabber receives touches until this is set to false.
    this.reorderable = true;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    boolean done = false;
    // The layout's own handling takes priority. The children are consulted only when it returns
    // false.
    if (super.onTouchEvent(event)) {
      done = true;
    } else {
      View waypointField = findViewById(R.id.waypoint_row_waypoint_field);
      View grabber = findViewById(R.id.waypoint_row_grabber);
      View waypointView = findViewById(R.id.waypoint_row_waypoint_text);
      View deleteView = findViewById(R.id.waypoint_row_remove_waypoint);

      // The text view's edges are shifted by the field's left edge. For example, a field left of
      // 40 and text edges of 10 and 200 give a span from 50 to 240.
      int offset = waypointField.getLeft();
      touchBounds.set(
          offset + waypointView.getLeft(), 0, offset + waypointView.getRight(), getHeight());
      // A direction of 0 is left-to-right. Any other value takes the right-to-left comparisons.
      boolean ltr = ViewCompat.getLayoutDirection(this) == 0;

      // All comparisons are strict, so a touch exactly on a boundary matches no branch and the
      // method returns false.
      if (ltr
          ? ((event.getX() > touchBounds.left) && (event.getX() < waypointField.getRight()))
          : ((event.getX() < touchBounds.right) && (event.getX() > waypointField.getLeft()))) {
        done = waypointField.onTouchEvent(event);
      } else if ((ltr ? event.getX() < touchBounds.left : event.getX() > touchBounds.right)
          && reorderable) {
        done = grabber.onTouchEvent(event);
      } else if (deleteView.getVisibility() == View.VISIBLE
          && (ltr ? (event.getX() > waypointField.getRight()) : event.getX() < waypointField.getLeft())
          ) {
        done = deleteView.onTouchEvent(event);
      }
    }
    return done;
  }

  static {
    // Assigning the field in a static block above its declaration is legal Java. One handler is
    // created at class load and shared by every binding.
    REORDERABLE_DEFAULT = new WaypointAttributeBinder();
  }

  private static final EventHandler REORDERABLE_DEFAULT;

  /**
   * Binds IS_REORDERABLE to the given value and passes REORDERABLE_DEFAULT as the handler. Each
   * call returns a new property built from those two values.
   */
  public static <T extends ViewModel> Property2<T> reorderableValue(Boolean reorderable) {
    return Evaluators.bind(
        ReorderableProperty.IS_REORDERABLE, reorderable, REORDERABLE_DEFAULT);
  }
}
