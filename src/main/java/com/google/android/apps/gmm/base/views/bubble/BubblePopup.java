package com.google.android.apps.gmm.base.views.bubble;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import javax.annotation.Nullable;

/**
 * A bubble over the app's window that points at a spot: callers put their views in contentView and
 * show it at a point, which it stands above, below or on as its position says. A tap outside
 * dismisses it.
 */
public class BubblePopup {
  private final Context context;
  private final BubblePosition position;
  public final FrameLayout contentView;
  public final PopupWindow popupWindow;

  public BubblePopup(
      Context context,
      BubblePosition position,
      @Nullable PopupWindow.OnDismissListener dismissListener) {
    this.context = context;
    this.position = position;
    contentView = new FrameLayout(context);
    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    popupWindow.setOutsideTouchable(true);
    popupWindow.setOnDismissListener(dismissListener);
  }

  /** Shows the bubble at the point (x, y) of the window that holds {@code anchor}. */
  public void show(View anchor, int x, int y) {
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    int width = contentView.getMeasuredWidth();
    int height = contentView.getMeasuredHeight();
    int left = x - width / 2;
    int top;
    switch (position) {
      case TOP:
        top = y - height;
        break;
      case BOTTOM:
        top = y;
        break;
      default:
        top = y - height / 2;
        break;
    }
    if (popupWindow.isShowing()) {
      popupWindow.update(left, top, -1, -1);
    } else {
      popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, left, top);
    }
  }

  /** Shows the bubble at the point (x, y) of the activity's window. */
  public void show(int x, int y) {
    show(((Activity) context).getWindow().getDecorView(), x, y);
  }

  public void showAt(View anchor, int x, int y) {
    show(anchor, x, y);
  }
}
