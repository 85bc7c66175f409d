/*
 * A pager showing a main page with optional previous and next pages, where settling on a side page
 * asks the listener to navigate. tabs sets the page order and is mirrored for right-to-left
 * layouts. applyTabs pushes a new order and snaps back to MAIN. swipeEnabled gates touch handling
 * and page callbacks.
 */
package com.google.android.apps.gmm.startpage.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.common.flogger.GoogleLogger;

import f.meta.Nullable;

import java.util.ArrayList;
import java.util.Collections;

public class TabSwipeNavigatorView extends ViewPager {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/startpage/view/TabSwipeNavigatorView");
  @Nullable
  public View mainView;
  @Nullable
  public View previousView;
  @Nullable
  public View nextView;
  /**
   * True while tabs is held in right-to-left order.
   */
  private boolean reversed;
  public ArrayList<TabPosition> tabs;
  public boolean swipeEnabled;
  @Nullable
  public TabSwipeListener swipeListener;
  @Nullable
  public TabPageChangeListener pageChangeListener;

  public TabSwipeNavigatorView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.tabs = new ArrayList();
  }

  /**
   * With hasPrevious true and hasNext false, the list is [GO_PREVIOUS, MAIN], or [MAIN,
   * GO_PREVIOUS] when reversed.
   */
  public final void updateTabs(boolean hasPrevious, boolean hasNext, boolean force) {
    ArrayList<TabPosition> tabs = new ArrayList(3);
    if (hasPrevious) {
      tabs.add(TabPosition.GO_PREVIOUS);
    }

    tabs.add(TabPosition.MAIN);
    if (hasNext) {
      tabs.add(TabPosition.GO_NEXT);
    }

    if (this.reversed) {
      Collections.reverse(tabs);
    }

    // Without force the tabs are always reapplied; with force, only if they changed or swipe is
    // off. Swipe ends up enabled either way.
    if (!force || !tabs.equals(this.tabs) || !this.swipeEnabled) {
      this.applyTabs(tabs);
      this.swipeEnabled = true;
    }

  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    boolean rtl = DeviceFlags.rtlEnabled &&
        this.getLayoutDirection() == 1;
    // On a direction flip the tabs are reversed in place, reapplied and measured again.
    if (rtl != this.reversed) {
      this.reversed = !this.reversed;
      Collections.reverse(this.tabs);
      this.applyTabs(this.tabs);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

  }

  private final void applyTabs(ArrayList<TabPosition> newTabs) {
    boolean restoreSwipe = this.swipeEnabled;
    // Swipe stays off during the update so the listener ignores the callbacks the update raises.
    this.swipeEnabled = false;
    this.tabs = newTabs;
    android.support.v4.view.v adapter = this.getAdapter();
    synchronized (adapter) {
      if (adapter.b != null) {
        adapter.b.onChanged();
      }
    }

    adapter.a.notifyChanged();
    this.setCurrentItem(this.tabs.indexOf(TabPosition.MAIN), false);
    // pageChangeListener must be assigned by now; clearing its pending page stops a stale
    // selection from navigating.
    TabPageChangeListener listener = this.pageChangeListener;
    listener.pendingPosition = -1;
    listener.scrollState = 0;
    this.swipeEnabled = restoreSwipe;
    if (this.swipeListener != null) {
      this.swipeListener.onSwipeProgress(0.0F);
    }

  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    // With swipe off, touches are never intercepted, and onTouchEvent consumes them without
    // paging.
    return this.swipeEnabled && super.onInterceptTouchEvent(event);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    return !this.swipeEnabled || super.onTouchEvent(event);
  }

}
