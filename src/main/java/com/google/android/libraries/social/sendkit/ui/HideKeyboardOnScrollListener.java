/*
 * Hides the soft keyboard as soon as a list starts scrolling, using the input method service of
 * the context it was built with.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

final class HideKeyboardOnScrollListener implements AbsListView.OnScrollListener
{
  private final Context context;
  
  HideKeyboardOnScrollListener(Context context)
  {
    this.context = context;
  }
  
  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
    // 0 is SCROLL_STATE_IDLE, so both touch scrolling and flinging hide the keyboard. Returning to
    // idle does nothing.
    if (scrollState != 0)
      ((InputMethodManager)context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
  }
  
  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
}
