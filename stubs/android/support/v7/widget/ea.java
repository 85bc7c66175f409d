// Stand-in for the support library's RecyclerView.Adapter (short name): gives a RecyclerView its
// items' count, views and bindings, and tells it of changes. Short names call the full ones.
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class ea<VH extends fg> {
  /** The observers, under both names the callers use. */
  public final RecyclerView.AdapterDataObservable e = new RecyclerView.AdapterDataObservable();
  public final RecyclerView.AdapterDataObservable notifier = e;
  /** Whether item ids are stable. */
  public boolean d;

  /** The item count. */
  public int a() {
    return getItemCount();
  }

  public int getItemCount() {
    return 0;
  }

  /** The item id. */
  public long a(int position) {
    return getItemId(position);
  }

  public long getItemId(int position) {
    return -1;
  }

  /** The view type. */
  public int b(int position) {
    return getItemViewType(position);
  }

  public int getItemViewType(int position) {
    return 0;
  }

  /** Makes a holder for a view type. */
  public VH a(ViewGroup parent, int viewType) {
    return onCreateViewHolder(parent, viewType);
  }

  public VH onCreateViewHolder(ViewGroup parent, int viewType) {
    throw new UnsupportedOperationException("onCreateViewHolder");
  }

  /** Binds a holder to a position. */
  public void a(VH holder, int position) {
    onBindViewHolder(holder, position);
  }

  public void onBindViewHolder(VH holder, int position) {}

  /** A holder is recycled. */
  public void a(VH holder) {
    onViewRecycled(holder);
  }

  public void onViewRecycled(VH holder) {}

  /** A holder's view was attached to the window. */
  public void b(VH holder) {
    onViewAttachedToWindow(holder);
  }

  public void onViewAttachedToWindow(VH holder) {}

  /** A holder's view was detached from the window. */
  public void c(VH holder) {
    onViewDetachedFromWindow(holder);
  }

  public void onViewDetachedFromWindow(VH holder) {}

  /** The adapter was attached to a RecyclerView. */
  public void a(RecyclerView recyclerView) {}

  /** The adapter was detached from a RecyclerView. */
  public void b(RecyclerView recyclerView) {}

  public void setHasStableIds(boolean hasStableIds) {
    if (e.a()) {
      throw new IllegalStateException("Cannot change whether this adapter has stable IDs while"
          + " the adapter has registered observers.");
    }
    d = hasStableIds;
  }

  public final void registerAdapterDataObserver(ec observer) {
    e.registerObserver(observer);
  }

  public final void unregisterAdapterDataObserver(ec observer) {
    e.unregisterObserver(observer);
  }

  public final void notifyDataSetChanged() {
    e.b();
  }

  public final void notifyItemChanged(int position) {
    e.a(position, 1);
  }

  public final void notifyItemRangeChanged(int start, int count) {
    e.a(start, count);
  }

  public final void notifyItemInserted(int position) {
    e.b(position, 1);
  }

  public final void notifyItemRangeInserted(int start, int count) {
    e.b(start, count);
  }

  public final void notifyItemRemoved(int position) {
    e.c(position, 1);
  }

  public final void notifyItemRangeRemoved(int start, int count) {
    e.c(start, count);
  }

  public final void notifyItemMoved(int from, int to) {
    e.d(from, to);
  }
}
