/*
 * Turns horizontal touch drags on a card into callbacks on a ViewAnimationCallback. Every event
 * calls onOpen and is also fed to a GestureDetector built with a FlingDirectionListener. A move
 * past the touch slop toward the start edge begins a swipe and calls onClose; later moves report
 * the raw distance and a corner value through setProgress. On release, onFinish runs if committed
 * is set or the drag exceeds 0.4 dp, and onReset runs otherwise. Within this class, committed is
 * only ever cleared, on each ACTION_DOWN.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Density;

public final class SwipeTouchListener<T extends ViewModel>
    implements TouchCallback<T> {
  private final Activity activity;
  private final GestureDetector gestureDetector;
  private final ViewAnimationCallback listener;
  private float downX;
  private float lastX;
  private boolean swiping;
  private boolean swipingLeft;
  private int touchSlop;
  public boolean committed;

  public SwipeTouchListener(Activity activity, ViewAnimationCallback listener) {
    this.activity = activity;
    this.listener = listener;
    gestureDetector = new GestureDetector(activity, new FlingDirectionListener(this, activity));
  }

  @Override
  public boolean onTouch(ViewModel model, MotionEvent event) {
    // The slop is read from the activity's ViewConfiguration on the first event and cached; it
    // stays 0 until then.
    if (touchSlop == 0) {
      touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }
    listener.onOpen();
    gestureDetector.onTouchEvent(event);
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        committed = false;
        downX = event.getRawX();
        lastX = event.getRawX();
        swiping = false;
        break;
      case MotionEvent.ACTION_UP:
        swiping = false;
        if (committed || getDragDistance(event.getRawX(), downX) > 0.4f) {
          listener.onFinish();
        } else {
          listener.onReset();
        }
        break;
      case MotionEvent.ACTION_MOVE:
        float rawX = event.getRawX();
        if (!swiping) {
          // A swipe starts only after the finger moves more than touchSlop leftward in LTR or
          // rightward in RTL; drags the other way never start one.
          if (((activity.getResources().getConfiguration().screenLayout
                      & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
                  == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL)
              ? (rawX - downX > touchSlop) : (downX - rawX > touchSlop)) {
            swiping = true;
            swipingLeft = (rawX < downX);
            listener.onClose();
          }
        }
        if (swiping) {
          // Progress is reported when the finger keeps moving the current way, or reverses by more
          // than touchSlop, which flips swipingLeft. Smaller reversals are ignored and leave lastX
          // unchanged.
          if ((swipingLeft) ? ((rawX < lastX) || (rawX - lastX > touchSlop))
              : ((rawX > lastX) || (lastX - rawX > touchSlop))) {
            swipingLeft = (rawX < lastX);
            // This is a raw pixel difference, not density-scaled, and it is negative for a
            // leftward drag.
            float currentDistanceInDp = rawX - downX;
            // Reaches 10 when the drag distance equals the 0.4 swipe threshold.
            float radiusOfCorner = 10f * getDragDistance(rawX, downX) / 0.4f;
            float eventualRadius =
                ((activity.getResources().getConfiguration().screenLayout
                            & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
                        != Configuration.SCREENLAYOUT_LAYOUTDIR_RTL)
                    ? -radiusOfCorner : radiusOfCorner;
            lastX = rawX;
            listener.setProgress(currentDistanceInDp, eventualRadius);
          }
        }
      // ACTION_MOVE falls through to here, which only breaks.
      default:
        break;
    }
    return true;
  }

  /**
   * Converts movement toward the start edge into dp and clamps movement the other way to 0. At
   * density 2, going from 300 to 100 in LTR gives 100.
   */
  private float getDragDistance(float endX, float startX) {
    float density = new Density().getDensity(activity);
    float unadjustedDistance =
        ((activity.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
                == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL)
            ? (endX - startX) : (startX - endX);
    return ((unadjustedDistance < 0) ? 0 : unadjustedDistance) / density;
  }
}
