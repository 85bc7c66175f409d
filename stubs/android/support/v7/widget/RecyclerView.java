// Stand-in for the support library's RecyclerView: a list view that shows its adapter's items
// through its layout manager. This one keeps a view for every item (no recycling) and scrolls by
// moving them.
package android.support.v7.widget;

import android.content.Context;
import android.database.Observable;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the support library's RecyclerView, this stub never scrolls on touch, runs no item
 * animations during layout and makes every scroll by a distance jump at once. Touch events reach
 * only the registered item touch listeners, and each adapter change it observes recycles all
 * holders and asks for a new layout.
 */
public class RecyclerView extends ViewGroup {
  public static final int NO_POSITION = -1;
  public static final int SCROLL_STATE_IDLE = 0;
  public static final int SCROLL_STATE_DRAGGING = 1;
  public static final int SCROLL_STATE_SETTLING = 2;

  /** The adapter, under both names the callers use. */
  public ea g;
  public ea mAdapter;
  /** The layout manager, under both names the callers use. */
  public el y;
  public el mLayout;
  /** The recycler. */
  public final ev J;
  /** The scroll state. */
  public int P;
  /** Layout is frozen. */
  public boolean z;
  /** Scroll listeners. */
  public List<es> O;
  /** The single scroll listener. */
  public es N;
  /** Told of each recycled holder. */
  public ew K;
  /** Whether the adapter's changes leave the list's size as it is. */
  public boolean q;
  public ef itemAnimator = new bo();
  final ArrayList<ek> decorations = new ArrayList<>();
  final ArrayList<er> touchListeners = new ArrayList<>();
  final fe state = new State();
  final ArrayList<fg> holders = new ArrayList<>();
  private er activeTouchListener;
  private final ec observer = new ec() {
    @Override
    public void a() {
      dataChanged();
    }

    @Override
    public void a(int start, int count) {
      dataChanged();
    }
  };

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    J = new ev(this);
    setWillNotDraw(false);
  }

  // Adapter and layout manager.

  public void setAdapter(ea adapter) {
    if (g != null) {
      g.e.unregisterObserver(observer);
      g.b(this);
    }
    ea old = g;
    removeAllHolders();
    g = adapter;
    mAdapter = adapter;
    if (adapter != null) {
      adapter.e.registerObserver(observer);
      adapter.a(this);
    }
    if (y != null) {
      y.a(old, adapter);
    }
    requestLayout();
  }

  public ea getAdapter() {
    return g;
  }

  /**
   * The library's version throws when the given manager is already attached to another
   * RecyclerView; this stub skips that check.
   */
  public void setLayoutManager(el layout) {
    if (layout == y) {
      return;
    }
    removeAllHolders();
    if (y != null) {
      y.a(this, J);
      y.setRecyclerView(null);
    }
    y = layout;
    mLayout = layout;
    if (layout != null) {
      layout.setRecyclerView(this);
      if (isAttachedToWindow()) {
        layout.c(this);
      }
    }
    requestLayout();
  }

  public el getLayoutManager() {
    return y;
  }

  public void setItemAnimator(ef animator) {
    itemAnimator = animator;
  }

  public ef getItemAnimator() {
    return itemAnimator;
  }

  /** Whether the item animator is running an animation now. */
  public boolean isAnimating() {
    return itemAnimator != null && itemAnimator.isRunning();
  }

  /**
   * q is stored but read nowhere in this stub, so an adapter change still requests layout; the
   * library uses this flag to avoid that request.
   */
  public void setHasFixedSize(boolean hasFixedSize) {
    q = hasFixedSize;
  }

  public void setRecyclerListener(ew listener) {
    K = listener;
  }

  // Decorations and listeners.

  public void a(ek decoration) {
    decorations.add(decoration);
    requestLayout();
    invalidate();
  }

  public void addItemDecoration(ek decoration) {
    a(decoration);
  }

  public void b(ek decoration) {
    decorations.remove(decoration);
    requestLayout();
    invalidate();
  }

  public void removeItemDecoration(ek decoration) {
    b(decoration);
  }

  public void a(er listener) {
    touchListeners.add(listener);
  }

  public void addOnItemTouchListener(er listener) {
    a(listener);
  }

  public void b(er listener) {
    touchListeners.remove(listener);
    if (activeTouchListener == listener) {
      activeTouchListener = null;
    }
  }

  public void removeOnItemTouchListener(er listener) {
    b(listener);
  }

  public void addOnScrollListener(es listener) {
    if (O == null) {
      O = new ArrayList<>();
    }
    O.add(listener);
  }

  public void removeOnScrollListener(es listener) {
    if (O != null) {
      O.remove(listener);
    }
  }

  // Holders.

  /** The adapter position of a child view's item, or -1. */
  public static int d(View child) {
    fg holder = holderOf(child);
    return holder == null ? NO_POSITION : holder.m;
  }

  public int getChildAdapterPosition(View child) {
    return d(child);
  }

  public int getChildLayoutPosition(View child) {
    fg holder = holderOf(child);
    return holder == null ? NO_POSITION : holder.n;
  }

  /** The adapter position of a holder's item, or -1. */
  public int c(fg holder) {
    return holder == null || holder.j != this ? NO_POSITION : holder.m;
  }

  public fg getChildViewHolder(View child) {
    if (child.getParent() != this) {
      throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
    }
    return holderOf(child);
  }

  static fg holderOf(View child) {
    if (child == null) {
      return null;
    }
    ViewGroup.LayoutParams params = child.getLayoutParams();
    return params instanceof LayoutParams ? ((LayoutParams) params).holder : null;
  }

  /** The holder shown for an adapter position, or null. */
  public fg e(int position) {
    for (fg holder : holders) {
      if (holder.m == position) {
        return holder;
      }
    }
    return null;
  }

  public fg findViewHolderForAdapterPosition(int position) {
    return e(position);
  }

  /**
   * Both lookups here go by adapter position, while the library's layout-position lookup compares
   * layout positions, which can differ while adapter updates are pending. Holders made by
   * holderFor get the same value for both, so the two agree in this stub.
   */
  public fg findViewHolderForLayoutPosition(int position) {
    return e(position);
  }

  /** The bounds of a child with its decorations and margins. */
  public static void b(View child, Rect outBounds) {
    LayoutParams params = (LayoutParams) child.getLayoutParams();
    Rect insets = params.decorInsets;
    outBounds.set(child.getLeft() - insets.left - params.leftMargin,
        child.getTop() - insets.top - params.topMargin,
        child.getRight() + insets.right + params.rightMargin,
        child.getBottom() + insets.bottom + params.bottomMargin);
  }

  /** The holder for a position, bound to its item, made if needed. */
  fg holderFor(int position) {
    fg holder = e(position);
    if (holder == null) {
      int type = g.b(position);
      holder = g.a(this, type);
      holder.itemViewType = type;
      holder.j = this;
      holders.add(holder);
    }
    holder.g = holder.m;
    holder.m = position;
    holder.n = position;
    if (g.d) {
      holder.itemId = g.a(position);
    }
    ViewGroup.LayoutParams params = holder.c.getLayoutParams();
    LayoutParams lp;
    if (params instanceof LayoutParams) {
      lp = (LayoutParams) params;
    } else if (params == null) {
      lp = y.a();
    } else {
      lp = new LayoutParams(params);
    }
    lp.holder = holder;
    holder.c.setLayoutParams(lp);
    g.a(holder, position);
    return holder;
  }

  void recycle(fg holder) {
    holders.remove(holder);
    if (holder.c.getParent() == this) {
      removeView(holder.c);
    }
    if (g != null) {
      g.a(holder);
    }
    if (K != null) {
      K.a(holder);
    }
    holder.m = NO_POSITION;
    holder.n = NO_POSITION;
    holder.j = null;
  }

  private void removeAllHolders() {
    for (fg holder : new ArrayList<>(holders)) {
      recycle(holder);
    }
    removeAllViews();
  }

  private void dataChanged() {
    if (!z) {
      for (fg holder : new ArrayList<>(holders)) {
        recycle(holder);
      }
      requestLayout();
    }
  }

  // Scrolling.

  /** Scrolls so that a position is shown. */
  public void c(int position) {
    if (y != null && !z) {
      y.e(position);
    }
  }

  public void scrollToPosition(int position) {
    c(position);
  }

  public void smoothScrollToPosition(int position) {
    if (y != null && !z) {
      y.a(this, position);
    }
  }

  /** Scrolls by a distance. */
  public void a(int dx, int dy) {
    scrollBy(dx, dy);
  }

  /**
   * The library animates this scroll; here the whole distance is moved at once through scrollBy.
   */
  public void smoothScrollBy(int dx, int dy) {
    a(dx, dy);
  }

  @Override
  public void scrollBy(int dx, int dy) {
    if (y == null || z || g == null) {
      return;
    }
    int x = y.e() ? y.a(dx, J, state) : 0;
    int yy = y.f() ? y.b(dy, J, state) : 0;
    if (x != 0 || yy != 0) {
      dispatchScrolled(x, yy);
    }
  }

  @Override
  public void scrollTo(int x, int y) {}

  /** Stops a scroll in progress. */
  public void i() {
    setScrollState(SCROLL_STATE_IDLE);
  }

  public void stopScroll() {
    i();
  }

  void setScrollState(int newState) {
    if (newState == P) {
      return;
    }
    P = newState;
    if (N != null) {
      N.a(this, newState);
    }
    if (O != null) {
      for (es listener : new ArrayList<>(O)) {
        listener.a(this, newState);
      }
    }
  }

  public int getScrollState() {
    return P;
  }

  void dispatchScrolled(int dx, int dy) {
    onScrolled(dx, dy);
    if (N != null) {
      N.a(this, dx, dy);
    }
    if (O != null) {
      for (es listener : new ArrayList<>(O)) {
        listener.a(this, dx, dy);
      }
    }
    invalidate();
  }

  public void onScrolled(int dx, int dy) {}

  @Override
  public boolean canScrollVertically(int direction) {
    return y != null && y.f() && y.canScroll(direction);
  }

  @Override
  public boolean canScrollHorizontally(int direction) {
    return y != null && y.e() && y.canScroll(direction);
  }

  @Override
  public int computeVerticalScrollOffset() {
    return y != null && y.f() ? y.c(state) : 0;
  }

  @Override
  public int computeVerticalScrollExtent() {
    return y != null && y.f() ? y.e(state) : 0;
  }

  @Override
  public int computeVerticalScrollRange() {
    return y != null && y.f() ? y.g(state) : 0;
  }

  @Override
  public int computeHorizontalScrollOffset() {
    return y != null && y.e() ? y.c(state) : 0;
  }

  @Override
  public int computeHorizontalScrollExtent() {
    return y != null && y.e() ? y.e(state) : 0;
  }

  @Override
  public int computeHorizontalScrollRange() {
    return y != null && y.e() ? y.g(state) : 0;
  }

  // Touch.

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      activeTouchListener = null;
    }
    for (er listener : touchListeners) {
      if (listener.a(this, event)) {
        activeTouchListener = listener;
        return true;
      }
    }
    return false;
  }

  /**
   * The library drags and flings the list itself when no item touch listener has taken the
   * gesture; here such events go unhandled and false is returned.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (activeTouchListener != null) {
      activeTouchListener.b(this, event);
      return true;
    }
    return false;
  }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallow) {
    for (er listener : touchListeners) {
      listener.a(disallow);
    }
    super.requestDisallowInterceptTouchEvent(disallow);
  }

  // Layout.

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (y != null) {
      y.c(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (y != null) {
      y.a(this, J);
    }
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    if (y == null) {
      defaultMeasure(widthSpec, heightSpec);
      return;
    }
    y.a(J, widthSpec, heightSpec);
  }

  void setMeasuredDimensionPublic(int width, int height) {
    setMeasuredDimension(width, height);
  }

  void defaultMeasure(int widthSpec, int heightSpec) {
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
        getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
  }

  /**
   * The library's layout pass also runs item animations; this one only lays out the items.
   */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (y == null || g == null || z) {
      return;
    }
    state.i = state.g;
    state.g = g.a();
    state.e = false;
    y.v = getWidth();
    y.j = getHeight();
    y.c(J, state);
    y.a(state);
  }

  Rect insetsFor(View child) {
    LayoutParams params = (LayoutParams) child.getLayoutParams();
    Rect insets = params.decorInsets;
    insets.set(0, 0, 0, 0);
    Rect tmp = new Rect();
    for (ek decoration : decorations) {
      tmp.set(0, 0, 0, 0);
      decoration.a(tmp, child, this, state);
      insets.left += tmp.left;
      insets.top += tmp.top;
      insets.right += tmp.right;
      insets.bottom += tmp.bottom;
    }
    return insets;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    for (ek decoration : decorations) {
      decoration.a(canvas, this, state);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    for (ek decoration : decorations) {
      decoration.b(canvas, this, state);
    }
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  /**
   * With no layout manager the library throws IllegalStateException here; this stub falls back to
   * wrap-content parameters.
   */
  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return y != null ? y.a() : new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return y != null ? y.a(getContext(), attrs) : new LayoutParams(getContext(), attrs);
  }

  /**
   * The library hands this to the layout manager and throws without one; here a plain
   * RecyclerView.LayoutParams is always built from the source.
   */
  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new LayoutParams(p);
  }

  // Nested types under their full names.

  /** The observers of an adapter. */
  public static class AdapterDataObservable extends Observable<ec> {
    /** Whether any observer is registered. */
    public boolean a() {
      return !mObservers.isEmpty();
    }

    /** Everything changed. */
    public void b() {
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).a();
      }
    }

    void a(int start, int count) {
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).a(start, count);
      }
    }

    /** Items changed; the payload is not kept, so observers see a plain change. */
    public void a(int start, int count, Object payload) {
      a(start, count);
    }

    void b(int start, int count) {
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).b(start, count);
      }
    }

    void c(int start, int count) {
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).c(start, count);
      }
    }

    void d(int from, int to) {
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).d(from, to);
      }
    }
  }

  /** Layout parameters of an item view. */
  public static class LayoutParams extends ViewGroup.MarginLayoutParams {
    fg holder;
    final Rect decorInsets = new Rect();
    /** The insets of the decorations. */
    public final Rect c = decorInsets;

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    public int getViewAdapterPosition() {
      return holder == null ? NO_POSITION : holder.m;
    }

    public int getViewLayoutPosition() {
      return holder == null ? NO_POSITION : holder.n;
    }
  }

  /** The adapter under its full name. */
  public abstract static class Adapter<VH extends fg> extends ea<VH> {}

  /** The view holder under its full name. */
  public abstract static class ViewHolder extends fg {
    public ViewHolder(View itemView) {
      super(itemView);
    }
  }

  /** The layout manager under its full name. */
  public abstract static class LayoutManager extends el {}

  /**
   * The item decoration under its full name. The short hooks hand the RecyclerView's state (a
   * {@link State}) on to the full-typed hooks that subclasses of this name override.
   */
  public abstract static class ItemDecoration extends ek {
    @Override
    public void a(Canvas canvas, RecyclerView parent, fe state) {
      a(canvas, parent, (State) state);
    }

    /** Draws under the items. */
    public void a(Canvas canvas, RecyclerView parent, State state) {
      onDraw(canvas, parent, state);
    }

    public void onDraw(Canvas canvas, RecyclerView parent, State state) {
      onDraw(canvas, parent, (fe) state);
    }

    @Override
    public void b(Canvas canvas, RecyclerView parent, fe state) {
      onDrawOver(canvas, parent, (State) state);
    }

    public void onDrawOver(Canvas canvas, RecyclerView parent, State state) {
      onDrawOver(canvas, parent, (fe) state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, fe state) {
      getItemOffsets(outRect, view, parent, (State) state);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
      outRect.set(0, 0, 0, 0);
    }
  }

  /** The scroll listener under its full name. */
  public abstract static class OnScrollListener extends es {}

  /** The item touch listener under its full name. */
  public interface OnItemTouchListener extends er {}

  /** An item touch listener that takes nothing. */
  public static class SimpleOnItemTouchListener implements OnItemTouchListener {
    @Override
    public boolean a(RecyclerView view, MotionEvent event) {
      return false;
    }

    @Override
    public void b(RecyclerView view, MotionEvent event) {}

    @Override
    public void a(boolean disallow) {}
  }

  /** The recycler listener under its full name. */
  public interface RecyclerListener extends ew {
    /** A holder was recycled. */
    void onViewRecycled(ViewHolder holder);

    @Override
    default void a(fg holder) {
      onViewRecycled((ViewHolder) holder);
    }
  }

  /** The data observer under its full name. */
  public abstract static class AdapterDataObserver extends ec {}

  /** The layout state under its full name. */
  public static class State extends fe {}

  /** The recycler under its full name. */
  public static class Recycler extends ev {
    Recycler(RecyclerView view) {
      super(view);
    }
  }
}
