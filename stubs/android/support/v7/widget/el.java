// Stand-in for the support library's RecyclerView.LayoutManager (short name): places a
// RecyclerView's item views. The base lays nothing out; cu and its subclasses do.
package android.support.v7.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class el {
  /** The RecyclerView, under both names the callers use. */
  public RecyclerView r;
  public RecyclerView mRecyclerView;
  /** The RecyclerView's children. */
  public bi i;
  /** The width and height of the last layout. */
  public int v;
  public int j;

  void setRecyclerView(RecyclerView view) {
    r = view;
    mRecyclerView = view;
    i = view == null ? null : new bi(view);
  }

  /** Default layout params for an item view. */
  public RecyclerView.LayoutParams a() {
    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public RecyclerView.LayoutParams a(Context context, AttributeSet attrs) {
    return new RecyclerView.LayoutParams(context, attrs);
  }

  public boolean a(RecyclerView.LayoutParams params) {
    return params != null;
  }

  /** Lays out the items. */
  public void c(ev recycler, fe state) {}

  /** A layout finished. */
  public void a(fe state) {}

  /** Scrolls horizontally; returns the distance scrolled. */
  public int a(int dx, ev recycler, fe state) {
    return 0;
  }

  /** Scrolls vertically; returns the distance scrolled. */
  public int b(int dy, ev recycler, fe state) {
    return 0;
  }

  /** Whether it scrolls horizontally. */
  public boolean e() {
    return false;
  }

  /** Whether it scrolls vertically. */
  public boolean f() {
    return false;
  }

  boolean canScroll(int direction) {
    return false;
  }

  /** Scrolls to show a position. */
  public void e(int position) {}

  /** Runs a smooth scroller. */
  public void a(fb scroller) {
    scroller.start(this);
  }

  /** Scrolls smoothly to show a position. */
  public void a(RecyclerView recyclerView, int position) {
    e(position);
  }

  /** Attached to the window. */
  public void c(RecyclerView view) {}

  /** Detached from the window. */
  public void a(RecyclerView view, ev recycler) {}

  /** The adapter changed. */
  public void a(ea oldAdapter, ea newAdapter) {}

  public Parcelable d() {
    return null;
  }

  public void a(Parcelable state) {}

  /** Scroll offset, extent and range. */
  public int c(fe state) {
    return 0;
  }

  public int e(fe state) {
    return 0;
  }

  public int g(fe state) {
    return 0;
  }

  /** Measures the RecyclerView. */
  public void a(ev recycler, int widthSpec, int heightSpec) {
    r.defaultMeasure(widthSpec, heightSpec);
  }

  // Helpers.

  public int getChildCount() {
    return i == null ? 0 : i.b.a() - i.c.size();
  }

  public View getChildAt(int index) {
    return i == null ? null : i.a(index);
  }

  /** The child showing an adapter position, or null. */
  public View c(int position) {
    if (r == null) {
      return null;
    }
    fg holder = r.e(position);
    return holder == null || holder.c.getParent() != r ? null : holder.c;
  }

  public View findViewByPosition(int position) {
    return c(position);
  }

  public int getPosition(View view) {
    return RecyclerView.d(view);
  }

  public int getItemCount() {
    return r == null || r.g == null ? 0 : r.g.a();
  }

  public int getWidth() {
    return r == null ? 0 : r.getWidth();
  }

  public int getHeight() {
    return r == null ? 0 : r.getHeight();
  }

  public int getPaddingLeft() {
    return r == null ? 0 : r.getPaddingLeft();
  }

  public int getPaddingRight() {
    return r == null ? 0 : r.getPaddingRight();
  }

  public int getPaddingTop() {
    return r == null ? 0 : r.getPaddingTop();
  }

  public int getPaddingBottom() {
    return r == null ? 0 : r.getPaddingBottom();
  }

  public void requestLayout() {
    if (r != null) {
      r.requestLayout();
    }
  }
}
