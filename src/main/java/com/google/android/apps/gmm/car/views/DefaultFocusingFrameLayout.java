/*
 * When focus is requested into the frame, onRequestFocusInDescendants tries defaultFocusView, then
 * defaultFocusFinder, then the standard search. requestChildFocus and clearChildFocus feed
 * notifyFocus, which calls focusListener only when focus actually enters or leaves.
 */
package com.google.android.apps.gmm.car.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * A frame that, when focus moves into it, hands focus to a default child: the one set directly,
 * else the one its finder picks, else the first focusable child as usual.
 */
public class DefaultFocusingFrameLayout extends FrameLayout {
  @Nullable public View defaultFocusView;
  @Nullable public FocusViewFinder defaultFocusFinder;
  @Nullable public FocusListener focusListener;
  /**
   * The last state reported; it starts false, so the first child focus is reported as true.
   */
  private boolean hadFocus;

  public DefaultFocusingFrameLayout(Context context) {
    super(context);
  }

  public DefaultFocusingFrameLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected boolean onRequestFocusInDescendants(int direction, @Nullable Rect previouslyFocusedRect) {
    View target = defaultFocusView;
    if (target == null && defaultFocusFinder != null) {
      target = defaultFocusFinder.findView(this);
    }
    // If the chosen child refuses focus, the call falls through to the default search instead of
    // leaving focus nowhere.
    if (target != null && target.requestFocus(direction, previouslyFocusedRect)) {
      return true;
    }
    return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
  }

  @Override
  public void requestChildFocus(View child, View focused) {
    super.requestChildFocus(child, focused);
    notifyFocus(true);
  }

  @Override
  public void clearChildFocus(View child) {
    super.clearChildFocus(child);
    notifyFocus(false);
  }

  /**
   * Repeated calls with the same state, such as requestChildFocus for each newly focused child,
   * produce no further call to the listener.
   */
  private void notifyFocus(boolean hasFocus) {
    if (hadFocus != hasFocus) {
      hadFocus = hasFocus;
      if (focusListener != null) {
        focusListener.onFocusChanged(hasFocus);
      }
    }
  }
}
