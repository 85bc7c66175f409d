package com.google.android.libraries.view.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.view.toast.widget.MaxWidthLinearLayout;

/**
 * Shows toasts at the bottom of the activity's window, one at a time, through the window manager
 * that the activity hands it. Nothing is shown while it is disabled, has no window manager, or the
 * activity is stopped; toasts wait in the {@link #queue} meanwhile.
 */
public class ToastManager {
  private static final int BACKGROUND = 0xFF323232;
  private static final int TEXT_COLOR = 0xFFFFFFFF;
  private static final int BUTTON_COLOR = 0xFF8AB4F8;

  public final Context context;
  public final ToastQueue queue;
  public ToastDuration defaultDuration = ToastDuration.LONG;
  public boolean enabled = true;

  /** The activity's window manager; the activity sets it when it starts. */
  @f.a.a_2 public WindowManager windowManager;
  public boolean activityStopped;
  /** Whether the window manager is the activity's own; each name is set by a different caller. */
  public boolean usingActivityWindow;
  public boolean hasWindowManager;
  public boolean useWindowManager;
  public boolean attachToWindow;
  /** Whether a toast's view is in the window now. */
  public boolean attached;

  private final Handler handler = new Handler(Looper.getMainLooper());
  @f.a.a_2 private Toast2 current;
  @f.a.a_2 private View currentView;
  @f.a.a_2 private WindowManager currentWindow;
  private final Runnable timeout = () -> hide(ToastDismissReason.TIMEOUT);

  public ToastManager(Context context) {
    this.context = context;
    this.queue = new ToastQueue(this);
  }

  /** Shows the toast now, in place of the one on screen. */
  public void show(Toast2 toast) {
    queue.show(toast);
  }

  /** Shows the toast after those already waiting. */
  public void enqueue(Toast2 toast) {
    queue.enqueue(toast);
  }

  /** Takes the toast on screen away; the others keep waiting. */
  public void dismiss(DismissReason reason) {
    hide(reason.code);
  }

  final boolean isShowing() {
    return current != null;
  }

  final boolean canShow() {
    return enabled && !activityStopped && windowManager != null;
  }

  final void display(Toast2 toast) {
    View view = createView(toast);
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
        PixelFormat.TRANSLUCENT);
    params.gravity = Gravity.BOTTOM;
    current = toast;
    currentView = view;
    currentWindow = windowManager;
    currentWindow.addView(view, params);
    attached = true;
    if (toast.callback != null) {
      toast.callback.onToastEvent(0);
    }
    handler.postDelayed(timeout, toast.duration.millis);
  }

  final void hide(int reason) {
    Toast2 toast = current;
    if (toast == null) {
      return;
    }
    handler.removeCallbacks(timeout);
    if (currentWindow != null && currentView != null) {
      currentWindow.removeViewImmediate(currentView);
    }
    current = null;
    currentView = null;
    currentWindow = null;
    attached = false;
    toast.dismissed(reason);
    queue.next();
  }

  private int dp(int value) {
    return (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
  }

  private View createView(Toast2 toast) {
    MaxWidthLinearLayout layout = new MaxWidthLinearLayout(context);
    layout.setOrientation(toast.buttons.size() > 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    layout.setGravity(Gravity.CENTER_VERTICAL);
    layout.setBackgroundColor(BACKGROUND);
    layout.setPadding(dp(16), dp(8), dp(8), dp(8));
    TextView text = new TextView(context);
    text.setText(toast.text);
    text.setTextColor(TEXT_COLOR);
    text.setPadding(0, dp(6), dp(8), dp(6));
    layout.addView(text, new LinearLayout.LayoutParams(
        toast.buttons.size() > 1 ? ViewGroup.LayoutParams.MATCH_PARENT : 0,
        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    for (int i = 0; i < toast.buttons.size() && i < 3; i++) {
      final ToastButton button = toast.buttons.get(i);
      Button view = new Button(context);
      view.setText(button.label);
      view.setTextColor(BUTTON_COLOR);
      view.setBackgroundColor(BACKGROUND);
      if (button.iconId != 0) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(button.iconId, 0, 0, 0);
      }
      view.setOnClickListener(v -> {
        if (button.listener != null) {
          button.listener.onClick(v);
        }
        hide(ToastDismissReason.ACTION);
      });
      layout.addView(view, new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    return layout;
  }
}
