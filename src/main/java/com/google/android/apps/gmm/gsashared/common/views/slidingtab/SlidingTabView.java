package com.google.android.apps.gmm.gsashared.common.views.slidingtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import javax.annotation.Nullable;

/**
 * {@link SlidingTabView} wraps a {@link SlidingTabStrip} inside a {@link HorizontalScrollView}. The
 * tab strip provides the visual display of the tabs and the scroll view handles tabs which
 * overflow.
 */
public class SlidingTabView extends HorizontalScrollView {
  @Nullable
  public Adapter adapter;

  public final SlidingTabStrip tabStrip;

  @Nullable
  public OnTabSelectedListener onTabSelectedListener;

  /**
   * Minimum pixels of a partially visible tab. Zero or less disables the widening in onMeasure.
   */
  public int minTabOverflow;

  /** Margin added before the first tab and after the last tab. */
  public int tabMargin;

  public final Context context;

  public boolean tabsFullWidth;

  /**
   * Fractional tab position: 2.5 is halfway from tab 2 to tab 3. It is read by updateSelection and
   * on the first layout.
   */
  public float scrollPosition;

  /** Flag which is set once the initial scroll has been applied after layout. */
  private boolean initialScrollDone;

  public SlidingTabView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SlidingTabView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;

    setHorizontalScrollBarEnabled(false);
    // Make sure that the Tab Strips fills this View
    setFillViewport(true);

    tabStrip = new SlidingTabStrip(context);
    addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
  }

  /**
   * The adapter must be non-null because its count is read directly. Old tab views are offered
   * back as scrap views by index. The click listener is captured now, so set onTabSelectedListener
   * before calling this.
   */
  public final void setAdapter(Adapter adapter) {
    View[] scrapViews = detachTabs();
    this.adapter = adapter;
    TabClickListener clickListener;
    if (onTabSelectedListener != null) {
      clickListener = new TabClickListener(this, tabStrip, onTabSelectedListener);
    } else {
      clickListener = null;
    }

    for (int i = 0; i < adapter.getCount(); i++) {
      View scrapView;
      if (i < scrapViews.length) {
        scrapView = scrapViews[i];
      } else {
        scrapView = null;
      }
      View tabView = adapter.getView(i, scrapView, tabStrip);
      if (clickListener != null) {
        tabView.setOnClickListener(clickListener);
      }
      tabStrip.addView(tabView);
    }
    // The next layout then jumps to scrollPosition instead of animating.
    initialScrollDone = false;
    updateSelection();
  }

  public final View[] detachTabs() {
    adapter = null;
    View[] scrapViews = new View[tabStrip.getChildCount()];
    for (int i = tabStrip.getChildCount() - 1; i >= 0; i--) {
      scrapViews[i] = tabStrip.getChildAt(i);
    }
    tabStrip.removeAllViews();
    return scrapViews;
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // After reattaching, the next layout applies scrollPosition without animation.
    initialScrollDone = false;
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    boolean didFirstMeasure = false;
    // Equal weights split spare width across the tabs. Tabs must use LinearLayout.LayoutParams,
    // and the weights stay set after this pass.
    if (tabsFullWidth) {
      for (int i = 0; i < tabStrip.getChildCount(); i++) {
        ViewGroup.LayoutParams params = tabStrip.getChildAt(i).getLayoutParams();
        ((LinearLayout.LayoutParams) params).weight = 1;
      }
      // Remeasuring is necessary to ensure that the tabs are now the width they need to be.
      didFirstMeasure = true;
    }

    // Margins go on the first and last tab only, so a single tab gets both.
    if (tabMargin != 0 && tabStrip.getChildCount() > 0) {
      MarginLayoutParams startParams =
          (MarginLayoutParams) tabStrip.getChildAt(0).getLayoutParams();
      MarginLayoutParams endParams =
          (MarginLayoutParams)
              tabStrip.getChildAt(tabStrip.getChildCount() - 1).getLayoutParams();

      startParams.setMarginStart(tabMargin);
      endParams.setMarginEnd(tabMargin);
      tabStrip.getChildAt(0).setLayoutParams(startParams);
      tabStrip.getChildAt(tabStrip.getChildCount() - 1).setLayoutParams(endParams);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else if (didFirstMeasure) {
      // We need to remeasure
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    if (minTabOverflow > 0) {
      // If we desire at least minOverflow pixels of partially visible tabs, then compute the space
      // we need to expand each tab by.
      int toDistribute = 0;
      int width = getMeasuredWidth();
      int tabCount = 0;
      int totalWidth = 0;

      for (int i = 0; i < tabStrip.getChildCount(); i++) {
        // Inspect each tab to see how much room to distribute to each view.
        View v = tabStrip.getChildAt(i);
        int twidth = v.getMeasuredWidth();
        if (twidth == 0) {
          // This view is gone, skip it.
          continue;
        }

        tabCount++;
        totalWidth += twidth;
        // The first and last tabs are never tested for partial visibility.
        if (i > 0 && i < tabStrip.getChildCount() - 1) {
          // Consider the view to be partially visible if it starts before the end of the HSV given
          // the minimum overflow.
          if (width - totalWidth > -minTabOverflow && width - totalWidth < minTabOverflow) {
            toDistribute = (width - totalWidth + minTabOverflow + tabCount - 1) / tabCount;
            break;
          }
        }
      }

      if (toDistribute > 0) {
        // We need to give each tab an extra (toDistribute) pixels.
        // We can do this by overwriting the explicitly set width first, sizing it at
        // (initial width + toDistribute), and then setting it back at the end.
        int[] explicitlySetSize = new int[tabStrip.getChildCount()];
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
          View v = tabStrip.getChildAt(i);
          ViewGroup.LayoutParams params = v.getLayoutParams();
          explicitlySetSize[i] = params.width;
          params.width = v.getMeasuredWidth() + toDistribute;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
          // Reset the widths to their original values
          tabStrip.getChildAt(i).getLayoutParams().width = explicitlySetSize[i];
        }
      }
    }
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // Only the first layout after attach or setAdapter jumps. Later layouts leave the scroll
    // alone.
    if (!initialScrollDone) {
      scrollTo(getScrollForPosition(scrollPosition), 0);
    }
    initialScrollDone = true;
  }
  /**
   * Update the state of tab strip based on the selected tab position and scroll offset.
   */
  final void updateSelection() {
    int childCount = tabStrip.getChildCount();
    float position = scrollPosition;
    int roundedPosition = (int) position;
    // Out-of-range positions and an empty strip are ignored, leaving the previous selection.
    if (childCount == 0 || roundedPosition < 0 || roundedPosition >= childCount) {
      return;
    }

    tabStrip.selectedPosition = roundedPosition;
    tabStrip.selectionOffset = position - roundedPosition;
    tabStrip.invalidate();

    // Scroll the tab view to follow the scroll position (but only after it has been set up
    // initially)
    if (initialScrollDone) {
      // Before the first layout, onLayout applies the position instead, without animation.
      smoothScrollTo(getScrollForPosition(scrollPosition), 0);
    }
  }

  /**
   * Compute the position of the horizontal scroll view so that the "fractional position" defined by
   * {@code pagerScrollPosition} is centered.
   */
  private int getScrollForPosition(float pagerScrollPosition) {
    int roundedPosition = (int) pagerScrollPosition;
    View currView = tabStrip.getChildAt(roundedPosition);
    if (currView != null) {
      View nextView = tabStrip.getChildAt(roundedPosition + 1);
      float centerPosition;
      if (nextView == null) {
        // On the last tab there is nothing to interpolate toward, so its own center is used.
        centerPosition = (currView.getLeft() + currView.getRight()) / 2.0f;
      } else {
        float offsetPixels = pagerScrollPosition - roundedPosition;
        centerPosition =
            0.5f
                * (offsetPixels * (nextView.getRight() + nextView.getLeft())
                    + (1.0f - offsetPixels) * (currView.getRight() + currView.getLeft()));
      }
      // Example: tab centers 300 and 500 at offset 0.5 give 400, so a 600-wide view scrolls to
      // 100.
      int scrollPosition = (int) (centerPosition - (getWidth() / 2.0f));
      // Clamped to [0, strip width - view width + horizontal padding], so the scroll never passes
      // either end.
      return Math.max(
          0,
          Math.min(scrollPosition, tabStrip.getWidth() - getWidth() + getPaddingLeft()
              + getPaddingRight()));
    }
    // With no tab at that index, for example in an empty strip, the scroll is 0.
    return 0;
  }
}
