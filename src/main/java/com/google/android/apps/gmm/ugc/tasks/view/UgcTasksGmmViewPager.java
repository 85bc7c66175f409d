package com.google.android.apps.gmm.ugc.tasks.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.ugc.tasks.card.TaskDetailsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * A view pager that displays a help text when the user tries swiping the pager while at least one
 * contribution is still pending.
 */
public class UgcTasksGmmViewPager extends GmmViewPager {
  /**
   * Position of the most recent ACTION_DOWN; ACTION_UP measures the gesture against it.
   */
  private float downX, downY;

  public UgcTasksGmmViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
    // When paging is disabled no notice is shown, but the event still reaches the
    // superclass.
    if (pagingEnabled) {
      switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
          downX = ev.getX();
          downY = ev.getY();
          break;
        case MotionEvent.ACTION_UP:
          float upX = ev.getX();
          float upY = ev.getY();
          // A gesture counts as horizontal only when x travel exceeds y travel, and the notice
          // needs more than 20 pixels of it. For example, down at (100, 50) and up at (130, 60)
          // gives 30 against 10 and shows the notice.
          if (Math.abs(upX - downX) > Math.abs(upY - downY)) {
            // Swiping horizontally.
            if (Math.abs(upX - downX) > 20) {
              // User is swiping the pager.
              TaskDetailsModel viewModel =
                  (TaskDetailsModel) CurvularViews.getViewModel((View) getParent());
              // No notice appears when the parent has no view model or when it reports submitting.
              if (viewModel != null && !viewModel.isSubmitting()) {
                // At least one contribution is pending - display a help notice.
                Toast.makeText(
                        getContext(), R.string.UGC_TASK_CARD_PENDING_CONTRIBUTIONS_NOTICE, Toast.LENGTH_SHORT)
                    .show();
              }
            }
          }
      }
    }
    // The superclass always receives the event, so the notice never blocks or consumes the swipe.
    return super.onInterceptTouchEvent(ev);
  }
}
