/*
 * Runnable that gives a view focus and asks the input method service to toggle the soft keyboard.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Runnable for showing the keyboard for a particular view.
 */
final class ShowKeyboardRunnable implements Runnable {
  private final View view;
  private final Context context;

  ShowKeyboardRunnable(View view, Context context) {
    this.view = view;
    this.context = context;
  }

  @Override
  public void run() {
    View v = view;
    Context c = context;
    // A null view throws NullPointerException before focus is requested; the context is not
    // checked.
    if (v == null) {
      throw new NullPointerException();
    }
    v.requestFocus();
    ((InputMethodManager) c
        .getSystemService("input_method")).toggleSoftInput(1, 1);
  }
}
