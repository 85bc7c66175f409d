// Stand-in for the support library's ViewPager: shows one page of its adapter at a time, the
// pages beside it laid out to the left and right.
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Unlike the library's ViewPager, this stub handles no touch input, so pages change only through
 * setCurrentItem or the adapter.
 */
public class ViewPager extends ViewGroup {
  public static final int SCROLL_STATE_IDLE = 0;
  public static final int SCROLL_STATE_DRAGGING = 1;
  public static final int SCROLL_STATE_SETTLING = 2;

  static final class Page {
    Object object;
    int position;
  }

  v adapter;
  int current;
  int offscreenLimit = 1;
  int pageMargin;
  final ArrayList<Page> pages = new ArrayList<>();
  final ArrayList<au> listeners = new ArrayList<>();
  au listener;
  av transformer;
  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      dataSetChanged();
    }
  };

  public ViewPager(Context context) {
    this(context, null);
  }

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdapter(v newAdapter) {
    if (adapter != null) {
      adapter.setViewPagerObserver(null);
      for (Page page : pages) {
        adapter.a(this, page.position, page.object);
      }
      pages.clear();
      removeAllViews();
    }
    adapter = newAdapter;
    current = 0;
    if (newAdapter != null) {
      newAdapter.setViewPagerObserver(observer);
      populate();
    }
    requestLayout();
  }

  public v getAdapter() {
    return adapter;
  }

  /** The current page. */
  public int b() {
    return current;
  }

  public int getCurrentItem() {
    return b();
  }

  public void setCurrentItem(int item) {
    setCurrentItem(item, true);
  }

  /**
   * smoothScroll is ignored here, while the library animates the change when it is true.
   */
  public void setCurrentItem(int item, boolean smoothScroll) {
    if (adapter == null || adapter.X_() <= 0) {
      return;
    }
    item = Math.max(0, Math.min(item, adapter.X_() - 1));
    boolean changed = item != current;
    current = item;
    populate();
    requestLayout();
    // Only selection is reported; the library also sends scroll and scroll-state callbacks while
    // pages move.
    if (changed) {
      if (listener != null) {
        listener.b(item);
      }
      for (au l : new ArrayList<>(listeners)) {
        l.b(item);
      }
    }
  }

  /** Sets the gap between pages, in pixels. */
  public void setPageMargin(int margin) {
    pageMargin = margin;
    requestLayout();
  }

  public void setOffscreenPageLimit(int limit) {
    offscreenLimit = Math.max(1, limit);
    populate();
  }

  /** Adds a page change listener. */
  public void a(au l) {
    listeners.add(l);
  }

  public void addOnPageChangeListener(au l) {
    a(l);
  }

  /** Removes a page change listener. */
  public void b(au l) {
    listeners.remove(l);
  }

  public void removeOnPageChangeListener(au l) {
    b(l);
  }

  public void setOnPageChangeListener(au l) {
    listener = l;
  }

  /**
   * reverseDrawingOrder is ignored here; the library uses it to order how children draw.
   */
  public void setPageTransformer(boolean reverseDrawingOrder, av pageTransformer) {
    transformer = pageTransformer;
    requestLayout();
  }

  void dataSetChanged() {
    if (adapter == null) {
      return;
    }
    for (Page page : new ArrayList<>(pages)) {
      int newPosition = adapter.a(page.object);
      if (newPosition == v.POSITION_NONE) {
        pages.remove(page);
        adapter.a(this, page.position, page.object);
      } else if (newPosition >= 0) {
        page.position = newPosition;
      }
    }
    int count = adapter.X_();
    current = Math.max(0, Math.min(current, count - 1));
    populate();
    requestLayout();
  }

  /** Makes the pages near the current one and drops the others. */
  void populate() {
    if (adapter == null) {
      return;
    }
    int count = adapter.X_();
    int first = Math.max(0, current - offscreenLimit);
    int last = Math.min(count - 1, current + offscreenLimit);
    adapter.a(this);
    for (Page page : new ArrayList<>(pages)) {
      if (page.position < first || page.position > last) {
        pages.remove(page);
        adapter.a(this, page.position, page.object);
      }
    }
    for (int p = first; p <= last; p++) {
      if (pageAt(p) == null) {
        Page page = new Page();
        page.position = p;
        page.object = adapter.a(this, p);
        pages.add(page);
      }
    }
    Page shown = pageAt(current);
    if (shown != null) {
      adapter.b(this, current, shown.object);
    }
    adapter.b(this);
  }

  Page pageAt(int position) {
    for (Page page : pages) {
      if (page.position == position) {
        return page;
      }
    }
    return null;
  }

  Page pageOf(View child) {
    for (Page page : pages) {
      if (adapter.a(child, page.object)) {
        return page;
      }
    }
    return null;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
        getDefaultSize(0, heightMeasureSpec));
    int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    int ws = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
    int hs = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        child.measure(ws, hs);
      }
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int width = r - l - getPaddingLeft() - getPaddingRight();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      Page page = pageOf(child);
      int offset = page == null ? 0 : page.position - current;
      // Every page is a full width here; the library sizes pages by the adapter's getPageWidth.
      int left = getPaddingLeft() + offset * (width + pageMargin);
      child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
          getPaddingTop() + child.getMeasuredHeight());
      if (transformer != null) {
        // Runs only at layout with whole offsets; the library also runs it during scrolls with
        // fractional ones.
        transformer.a(child, offset);
      }
    }
  }

  /** Listener of page changes under its full name. */
  public interface OnPageChangeListener extends au {}

  /** Page transformer under its full name. */
  public interface PageTransformer extends av {}

  /** Listener that does nothing, under its full name. */
  public static class SimpleOnPageChangeListener extends az implements OnPageChangeListener {}
}
