// Stand-in for the support library's LinearLayoutManager (short name): lays the items out in one
// row or column, all of them, and scrolls by moving them.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out every adapter item in one row or column, measuring and placing each on every layout
 * pass, and scrolls by shifting the placed views and a pixel offset clamped to the content length.
 * The library's LinearLayoutManager instead lays out only the views that fill the visible space
 * and recycles the others.
 */
public class cu extends el {
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;

  int orientation;
  /** The orientation, as callers read it. */
  public int d;
  boolean reverse;
  /** How far the content is scrolled. */
  int offset;
  /** The length of all items along the orientation. */
  int total;
  int pendingPosition = -1;
  int pendingOffset;

  public cu() {
    this(null, VERTICAL, false);
  }

  public cu(int orientation, boolean reverseLayout) {
    this(null, orientation, reverseLayout);
  }

  public cu(Context context) {
    this(context, VERTICAL, false);
  }

  public cu(Context context, int orientation, boolean reverseLayout) {
    this.orientation = orientation;
    this.d = orientation;
    this.reverse = reverseLayout;
  }

  public int getOrientation() {
    return orientation;
  }

  /**
   * Any int is accepted as the orientation here; the library throws IllegalArgumentException for
   * values other than HORIZONTAL and VERTICAL.
   */
  public void setOrientation(int orientation) {
    if (orientation != this.orientation) {
      this.orientation = orientation;
      this.d = orientation;
      requestLayout();
    }
  }

  /** Sets the orientation. */
  public void b(int orientation) {
    setOrientation(orientation);
  }

  /** Sets the orientation. */
  public void i(int orientation) {
    setOrientation(orientation);
  }

  @Override
  public boolean e() {
    return orientation == HORIZONTAL;
  }

  @Override
  public boolean f() {
    return orientation == VERTICAL;
  }

  int span() {
    return 1;
  }

  int space() {
    return orientation == VERTICAL
        ? getHeight() - getPaddingTop() - getPaddingBottom()
        : getWidth() - getPaddingLeft() - getPaddingRight();
  }

  /** Measures one item view within the cross size available to it. */
  int[] measure(View child, int crossSize) {
    Rect insets = r.insetsFor(child);
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
    int hInsets = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
    int vInsets = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
    int widthSpec;
    int heightSpec;
    if (orientation == VERTICAL) {
      widthSpec = ViewGroup.getChildMeasureSpec(
          View.MeasureSpec.makeMeasureSpec(Math.max(0, crossSize), View.MeasureSpec.EXACTLY),
          hInsets, lp.width);
      heightSpec = ViewGroup.getChildMeasureSpec(
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), vInsets, lp.height);
    } else {
      widthSpec = ViewGroup.getChildMeasureSpec(
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), hInsets, lp.width);
      heightSpec = ViewGroup.getChildMeasureSpec(
          View.MeasureSpec.makeMeasureSpec(Math.max(0, crossSize), View.MeasureSpec.EXACTLY),
          vInsets, lp.height);
    }
    child.measure(widthSpec, heightSpec);
    return new int[] {child.getMeasuredWidth() + hInsets, child.getMeasuredHeight() + vInsets};
  }

  @Override
  public void a(ev recycler, int widthSpec, int heightSpec) {
    int wMode = View.MeasureSpec.getMode(widthSpec);
    int hMode = View.MeasureSpec.getMode(heightSpec);
    boolean wrapMain = orientation == VERTICAL ? hMode != View.MeasureSpec.EXACTLY
        : wMode != View.MeasureSpec.EXACTLY;
    if (!wrapMain || r.g == null) {
      r.defaultMeasure(widthSpec, heightSpec);
      return;
    }
    int cross = orientation == VERTICAL
        ? View.MeasureSpec.getSize(widthSpec) - r.getPaddingLeft() - r.getPaddingRight()
        : View.MeasureSpec.getSize(heightSpec) - r.getPaddingTop() - r.getPaddingBottom();
    int main = 0;
    int line = 0;
    int count = r.g.a();
    for (int p = 0; p < count; p++) {
      View child = recycler.a(p, false, Long.MAX_VALUE).c;
      if (child.getParent() == null) {
        r.addView(child);
      }
      int[] size = measure(child, cross / span());
      line = Math.max(line, orientation == VERTICAL ? size[1] : size[0]);
      if ((p + 1) % span() == 0 || p == count - 1) {
        main += line;
        line = 0;
      }
    }
    if (orientation == VERTICAL) {
      main += r.getPaddingTop() + r.getPaddingBottom();
      int h = hMode == View.MeasureSpec.AT_MOST
          ? Math.min(main, View.MeasureSpec.getSize(heightSpec)) : main;
      r.setMeasuredDimensionPublic(View.getDefaultSize(0, widthSpec), h);
    } else {
      main += r.getPaddingLeft() + r.getPaddingRight();
      int w = wMode == View.MeasureSpec.AT_MOST
          ? Math.min(main, View.MeasureSpec.getSize(widthSpec)) : main;
      r.setMeasuredDimensionPublic(w, View.getDefaultSize(0, heightSpec));
    }
  }

  @Override
  public void c(ev recycler, fe state) {
    int count = state.getItemCount();
    // Items beyond the count are dropped.
    for (fg holder : new java.util.ArrayList<>(r.holders)) {
      if (holder.m >= count) {
        r.recycle(holder);
      }
    }
    int cross = orientation == VERTICAL
        ? getWidth() - getPaddingLeft() - getPaddingRight()
        : getHeight() - getPaddingTop() - getPaddingBottom();
    int perItem = cross / span();
    int[] starts = new int[count + 1];
    int main = 0;
    int line = 0;
    View[] views = new View[count];
    int[][] sizes = new int[count][];
    // Every position gets a view that is measured and placed, however long the list; the library
    // fills only the visible space plus any extra space it asks for.
    for (int p = 0; p < count; p++) {
      View child = recycler.a(p, false, Long.MAX_VALUE).c;
      if (child.getParent() == null) {
        r.addView(child);
      }
      views[p] = child;
      sizes[p] = measure(child, perItem);
      starts[p] = main;
      line = Math.max(line, orientation == VERTICAL ? sizes[p][1] : sizes[p][0]);
      if ((p + 1) % span() == 0 || p == count - 1) {
        main += line;
        line = 0;
      }
    }
    total = main;
    if (pendingPosition >= 0 && pendingPosition < count) {
      offset = starts[pendingPosition - pendingPosition % span()] - pendingOffset;
      pendingPosition = -1;
    }
    offset = clamp(offset);
    for (int p = 0; p < count; p++) {
      View child = views[p];
      Rect insets = ((RecyclerView.LayoutParams) child.getLayoutParams()).decorInsets;
      RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
      int lineStart = starts[p - p % span()];
      int column = p % span();
      int left;
      int top;
      if (orientation == VERTICAL) {
        int s = reverse ? total - lineStart - sizes[p][1] : lineStart;
        left = getPaddingLeft() + column * perItem + insets.left + lp.leftMargin;
        top = getPaddingTop() + s - offset + insets.top + lp.topMargin;
      } else {
        int s = reverse ? total - lineStart - sizes[p][0] : lineStart;
        left = getPaddingLeft() + s - offset + insets.left + lp.leftMargin;
        top = getPaddingTop() + column * perItem + insets.top + lp.topMargin;
      }
      child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }
  }

  int clamp(int value) {
    return Math.max(0, Math.min(value, Math.max(0, total - space())));
  }

  int scrollBy(int delta) {
    int target = clamp(offset + delta);
    int consumed = target - offset;
    if (consumed != 0) {
      offset = target;
      for (int k = 0; k < getChildCount(); k++) {
        View child = getChildAt(k);
        if (orientation == VERTICAL) {
          child.offsetTopAndBottom(-consumed);
        } else {
          child.offsetLeftAndRight(-consumed);
        }
      }
    }
    return consumed;
  }

  @Override
  boolean canScroll(int direction) {
    return direction < 0 ? offset > 0 : offset < total - space();
  }

  @Override
  public int a(int dx, ev recycler, fe state) {
    return orientation == HORIZONTAL ? scrollBy(dx) : 0;
  }

  @Override
  public int b(int dy, ev recycler, fe state) {
    return orientation == VERTICAL ? scrollBy(dy) : 0;
  }

  @Override
  public void e(int position) {
    // An offset of 0 aligns the position with the start, then clamps it; the library's
    // scrollToPosition scrolls only as far as needed to show the item.
    e(position, 0);
  }

  public void scrollToPosition(int position) {
    e(position);
  }

  /** Scrolls so that a position starts at an offset from the start. */
  public void e(int position, int offsetFromStart) {
    pendingPosition = position;
    pendingOffset = offsetFromStart;
    requestLayout();
  }

  public void scrollToPositionWithOffset(int position, int offsetFromStart) {
    e(position, offsetFromStart);
  }

  @Override
  public int c(fe state) {
    return offset;
  }

  @Override
  public int e(fe state) {
    return Math.min(space(), total);
  }

  @Override
  public int g(fe state) {
    return total;
  }

  private int visible(boolean first, boolean completely) {
    int best = RecyclerView.NO_POSITION;
    int start = orientation == VERTICAL ? getPaddingTop() : getPaddingLeft();
    int end = start + space();
    for (int k = 0; k < getChildCount(); k++) {
      View child = getChildAt(k);
      int a = orientation == VERTICAL ? child.getTop() : child.getLeft();
      int b = orientation == VERTICAL ? child.getBottom() : child.getRight();
      boolean shown = completely ? a >= start && b <= end : b > start && a < end;
      int position = RecyclerView.d(child);
      if (shown && position != RecyclerView.NO_POSITION
          && (best == RecyclerView.NO_POSITION || (first ? position < best : position > best))) {
        best = position;
      }
    }
    return best;
  }

  /** The first visible position. */
  public int j() {
    return visible(true, false);
  }

  public int findFirstVisibleItemPosition() {
    return j();
  }

  /** The last visible position. */
  public int k() {
    return visible(false, false);
  }

  public int findLastVisibleItemPosition() {
    return k();
  }

  /** The first completely visible position. */
  public int h() {
    return visible(true, true);
  }

  public int findFirstCompletelyVisibleItemPosition() {
    return h();
  }

  /** The last completely visible position. */
  public int i() {
    return visible(false, true);
  }

  public int findLastCompletelyVisibleItemPosition() {
    return i();
  }

  @Override
  public Parcelable d() {
    // Only the pixel offset is saved; the library's saved state holds the anchor position, its
    // offset and whether layout is anchored to the end.
    Bundle state = new Bundle();
    state.putInt("offset", offset);
    return state;
  }

  @Override
  public void a(Parcelable state) {
    if (state instanceof Bundle) {
      offset = ((Bundle) state).getInt("offset");
      requestLayout();
    }
  }
}
