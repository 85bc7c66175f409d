package com.google.android.libraries.messaging.lighter.ui.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A simple {@link StatusBarHolder} that hosts a single {@link StatusBarView} which will stretch to
 * fill the entire width of this view.
 */
public class TextStatusBarHolderView extends LinearLayout implements StatusBarHolder {

  private StatusBarView statusView;

  public TextStatusBarHolderView(Context context) {
    this(context, null);
  }

  public TextStatusBarHolderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TextStatusBarHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final boolean showStatus(StatusBarView view) {
    // Only one status is shown at a time. A second call returns false and changes nothing, even
    // when it passes the view already shown.
    if (statusView != null) {
      return false;
    }
    statusView = view;
    View actualView = (View) view;
    actualView.setVisibility(VISIBLE);
    // Full width with weight 1 makes the status stretch across the holder.
    LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    params.weight = 1.0f;
    addView(actualView, params);
    return true;
  }

  @Override
  public final void hideStatus(StatusBarView view) {
    // Views other than the one currently shown are ignored.
    if (statusView != null && statusView.equals(view)) {
      removeView((View) statusView);
      statusView = null;
    }
  }

  @Override
  public final boolean isShowing() {
    return statusView != null;
  }

  @Override
  public final void setPresenter(Object unused) {
    // Do nothing. There is no functionality in this class that needs the Presenter.
  }
}
