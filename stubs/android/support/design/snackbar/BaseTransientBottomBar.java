// Stand-in for the design library's BaseTransientBottomBar: a bar shown at the bottom of a screen
// for a while, then dismissed.
package android.support.design.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
  public static final int LENGTH_INDEFINITE = -2;
  public static final int LENGTH_SHORT = -1;
  public static final int LENGTH_LONG = 0;

  /** The context. */
  public final Context f;
  /** The bar's view. */
  public final FrameLayout view;
  /** The parent the bar is shown in. */
  final ViewGroup target;
  /** The callback last stored by a caller. */
  public android.support.design.widget.b_2 n;
  /** The callbacks. */
  public List<android.support.design.widget.b_2> d;
  int duration;
  boolean shown;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable timeout = new Runnable() {
    @Override
    public void run() {
      e();
    }
  };

  protected BaseTransientBottomBar(ViewGroup parent, View content) {
    target = parent;
    f = parent.getContext();
    view = new FrameLayout(f);
    view.setBackgroundColor(0xFF323232);
    view.addView(content);
  }

  public B setDuration(int duration) {
    this.duration = duration;
    return self();
  }

  public int getDuration() {
    return duration;
  }

  @SuppressWarnings("unchecked")
  B self() {
    return (B) this;
  }

  /** Adds a callback. */
  public B a(android.support.design.widget.b_2 callback) {
    if (callback != null) {
      if (d == null) {
        d = new ArrayList<>();
      }
      d.add(callback);
    }
    return self();
  }

  public B addCallback(android.support.design.widget.b_2 callback) {
    return a(callback);
  }

  /** Shows the bar. */
  public void d() {
    // A repeated show is ignored here and the timeout is not restarted, whereas the library's
    // snackbar manager treats a second show of the current bar as a request to update its duration
    // and reschedule the timeout.
    if (shown) {
      return;
    }
    shown = true;
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM);
    if (target instanceof FrameLayout) {
      target.addView(view, params);
    } else {
      target.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    if (d != null) {
      for (android.support.design.widget.b_2 callback : new ArrayList<>(d)) {
        callback.a();
      }
    }
    if (duration != LENGTH_INDEFINITE) {
      handler.postDelayed(timeout, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG
          ? 2750 : duration);
    }
  }

  public void show() {
    d();
  }

  /** Dismisses the bar. */
  public void e() {
    // Unlike the library, which plays a slide-out animation before removing the view and notifying
    // callbacks, this stub removes the view and notifies the callbacks at once.
    handler.removeCallbacks(timeout);
    if (!shown) {
      return;
    }
    shown = false;
    if (view.getParent() == target) {
      target.removeView(view);
    }
    if (d != null) {
      for (android.support.design.widget.b_2 callback : new ArrayList<>(d)) {
        callback.b();
      }
    }
  }

  public void dismiss() {
    e();
  }

  public boolean isShown() {
    return shown;
  }

  public View getView() {
    return view;
  }
}
