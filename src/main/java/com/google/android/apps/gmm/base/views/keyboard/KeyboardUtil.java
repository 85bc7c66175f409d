package com.google.android.apps.gmm.base.views.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import javax.annotation.Nullable;

/** Hides the soft keyboard and tells whether it is shown. */
public class KeyboardUtil {
  /** A keyboard covers at least this share of the window's height. */
  private static final float KEYBOARD_MIN_HEIGHT_RATIO = 0.15f;

  protected KeyboardUtil() {}

  /**
   * Hides the soft keyboard that serves {@code view}, or else the activity's focused view. Does
   * nothing without an activity or a view.
   */
  public static void hideKeyboard(@Nullable Activity activity, @Nullable View view) {
    if (activity == null) {
      return;
    }
    View target = view != null ? view : activity.getCurrentFocus();
    if (target == null) {
      return;
    }
    InputMethodManager inputMethodManager =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager != null) {
      inputMethodManager.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }
  }

  public static void hide(@Nullable Activity activity, @Nullable View view) {
    hideKeyboard(activity, view);
  }

  /** Whether the soft keyboard covers part of the activity's window. */
  public static boolean isKeyboardShown(@Nullable Activity activity) {
    if (activity == null) {
      return false;
    }
    View root = activity.getWindow().getDecorView().getRootView();
    Rect visible = new Rect();
    root.getWindowVisibleDisplayFrame(visible);
    int height = root.getHeight();
    return height > 0 && height - visible.bottom > height * KEYBOARD_MIN_HEIGHT_RATIO;
  }
}
