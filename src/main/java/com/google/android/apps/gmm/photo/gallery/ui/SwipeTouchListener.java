/*
 * Logs a SWIPE user action when a touch ends after the view's horizontal scroll position has moved
 * since the last logged swipe. On each ACTION_UP it reads the offset from
 * computeHorizontalScrollOffset for a RecyclerView, or from getScrollX for any other view. It then
 * logs if the offset changed and the logging params identify something, and calls performClick.
 * Every event, up or not, is then passed to the view's own onTouchEvent, whose result is returned.
 */
package com.google.android.apps.gmm.photo.gallery.ui;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.common.a.bf;
import com.google.common.logging.directions.bw;

/**
 * OnTouchListener that logs swiping events.
 *
 * This touch listener logs a UserActionEvent after a swiping gesture that has traveled a
 * nonzero distance.
 */
public final class SwipeTouchListener implements View.OnTouchListener {
  private final Ue3LoggingParams interactionLogger;
  private final EventLogger visualElementManager;
  /**
   * Records the offset of the last logged swipe, starting at 0. It is updated only when a swipe is
   * logged, so an unlogged movement is still compared against the older value.
   */
  private int lastScrollOffset = 0;

  public SwipeTouchListener(Ue3LoggingParams interactionLogger, EventLogger visualElementManager) {
    this.interactionLogger = interactionLogger;
    this.visualElementManager = visualElementManager;
  }

  @Override
  public boolean onTouch(View view, MotionEvent e) {
    if (e.getAction() == MotionEvent.ACTION_UP) {
      int nextScrollOffset =
          (view instanceof RecyclerView) ? ((RecyclerView) view).computeHorizontalScrollOffset()
              : view.getScrollX();
      // For example, with the last offset 0 and a new offset 540, a swipe is logged and 540 is
      // stored; a later release at 540 logs nothing. Logging also requires that bf.a not hold for
      // both ids, or that elementType be set.
      if (lastScrollOffset != nextScrollOffset
          && (!bf.a(interactionLogger.eventId)
              || !bf.a(interactionLogger.elementId)
              || interactionLogger.elementType != null)) {
        visualElementManager.logUserAction(new UserActionEvent(bw.SWIPE), interactionLogger);
        lastScrollOffset = nextScrollOffset;
      }
      // performClick runs on every release, whether or not a swipe was logged.
      view.performClick();
    }
    return view.onTouchEvent(e);
  }
}
