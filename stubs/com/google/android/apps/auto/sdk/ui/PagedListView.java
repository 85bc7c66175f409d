// Stand-in for the car host's UI library (Android Auto SDK): a list that pages through its rows,
// holding a CarRecyclerView laid out by a PagedLayoutManager.
package com.google.android.apps.auto.sdk.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.ea;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PagedListView extends FrameLayout {
  /** The list. */
  public final CarRecyclerView f;
  /** The list's layout manager. */
  public final PagedLayoutManager c;
  /** Runs {@link #h} after a scroll that callers ask for. */
  public final Handler b = new Handler(Looper.getMainLooper());
  /** Lays the list out again, after a scroll or a new page limit. */
  public final Runnable h;
  /** The most pages shown; -1 for no limit. Applied by {@link #a()}. */
  public int d = -1;
  public int dayNightStyle;

  public PagedListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    f = new CarRecyclerView(context);
    c = new PagedLayoutManager();
    f.setLayoutManager(c);
    addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    h = f::requestLayout;
  }

  public void setAdapter(ea adapter) {
    f.setAdapter(adapter);
    a();
  }

  /** Applies the page limit: a capping adapter hears of it, and the list is laid out again. */
  public void a() {
    if (f.g instanceof n) {
      ((n) f.g).b();
    }
    b.post(h);
  }

  public void setDayNightStyle(int style) {
    dayNightStyle = style;
  }
}
