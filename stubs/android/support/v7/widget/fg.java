// Stand-in for the support library's RecyclerView.ViewHolder (short name): an item view and its
// place in a RecyclerView.
package android.support.v7.widget;

import android.view.View;

public class fg {
  /** The item view. */
  public final View c;
  public final View itemView;
  /** Flags (16: not recyclable). */
  public int d;
  /** The adapter position. */
  public int m = -1;
  /** The layout position. */
  public int n = -1;
  /** The position before the last change. */
  public int g = -1;
  public long itemId = -1;
  public int itemViewType;
  /** The RecyclerView holding this holder. */
  public RecyclerView j;

  public fg(View itemView) {
    if (itemView == null) {
      throw new IllegalArgumentException("itemView may not be null");
    }
    this.c = itemView;
    this.itemView = itemView;
  }

  public final void a(boolean recyclable) {
    d = recyclable ? d & ~16 : d | 16;
  }

  public final int getAdapterPosition() {
    return m;
  }

  public final int getLayoutPosition() {
    return n;
  }

  public final int getItemViewType() {
    return itemViewType;
  }

  public final long getItemId() {
    return itemId;
  }
}
