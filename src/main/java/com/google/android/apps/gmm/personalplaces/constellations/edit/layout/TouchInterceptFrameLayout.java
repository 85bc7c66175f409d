/*
 * Watches each press that starts inside this frame, before the children get it. When the press
 * lands outside both the title and description edit texts, it clears their focus and hides the
 * soft keyboard. Both views are looked up from the root view by their placeholders on every press,
 * and the choice to intercept is then left to FrameLayout.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.google.android.libraries.curvular.CurvularViews;

import javax.annotation.Nullable;

/**
 * {@link FrameLayout} wrapper that detects and dismisses cursors / hides keyboards for focusable
 * views outside of edit constellation drawer.
 */
public class TouchInterceptFrameLayout extends FrameLayout {
  public TouchInterceptFrameLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
    // Only ACTION_DOWN is checked, so the work happens once per gesture, at its start, not on
    // every move.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View rootView = getRootView();

      View titleView = CurvularViews.findView(rootView, EditConstellationLayout.TITLE_EDIT_TEXT);
      View descriptionView =
          CurvularViews.findView(rootView, EditConstellationLayout.DESCRIPTION_EDIT_TEXT);

      // A view that is not found counts as not touched. If neither view exists, every press hides
      // the keyboard.
      boolean isInsideEditConstellationDrawerView =
          (isTouchInside(titleView, ev)) || isTouchInside(descriptionView, ev);

      if (!isInsideEditConstellationDrawerView) {
        if (titleView != null) {
          titleView.clearFocus();
        }

        if (descriptionView != null) {
          descriptionView.clearFocus();
        }

        InputMethodManager imm =
            (InputMethodManager)
                rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the root view's window token, since the keyboard is tied to the window rather than
        // to either edit text.
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
      }
    }
    return super.onInterceptTouchEvent(ev);
  }

  /**
   * Returns false for a null view. Otherwise it tests the raw touch point against the view's
   * global visible rectangle, after casting the coordinates to int, which drops fractions, so
   * 120.7 becomes 120.
   */
  private static boolean isTouchInside(@Nullable View maybeView, MotionEvent ev) {
    if (maybeView != null) {
      Rect globalRect = new Rect();
      maybeView.getGlobalVisibleRect(globalRect);
      return globalRect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
    return false;
  }
}
