package com.google.android.apps.gmm.search.scroll;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.view.View;

import com.google.android.apps.gmm.search.traversal.TraversalPresenter;
import com.google.android.apps.gmm.search.model.SearchResultsModel;
import com.google.android.libraries.curvular.ViewModelHolder;

/**
 * Reads the scroll position of the search results list.
 */
public final class ScrollOffsetTracker {

  public int offset = 0;

  /**
   * Top of the first child relative to the list padding, as of the last call to
   * {@link #getScrollOffset}.
   */
  public int lastOffset = 0;

  /**
   * The binding providing access to the recycler view.
   */
  @f.a.a_2
  public ViewModelHolder<SearchResultsModel> binding;

  /**
   * The traversal presenter.
   */
  @f.a.a_2
  public TraversalPresenter traversal;

  public ScrollOffsetTracker(
      ViewModelHolder<SearchResultsModel> binding,
      TraversalPresenter traversal) {
    this.binding = binding;
    this.traversal = traversal;
  }

  /**
   * Gets the current scroll position and records the offset of the first child.
   */
  public final int getScrollOffset() {
    // Without a binding there is no list to read, so this returns 0 and leaves lastOffset at its
    // previous value.
    if (binding == null) {
      return 0;
    }
    // The cast assumes the binding's root view is a RecyclerView; any other view type throws
    // ClassCastException.
    cu layout = (cu) ((RecyclerView) binding.root.view).y;
    if (layout == null) {
      return 0;
    }
    View top = layout.i != null
        ? layout.i.b.b(layout.i.a(0)) : null;
    // Measured from the padding edge, so a first child flush with the padding gives 0; with no
    // first child, lastOffset is reset to 0.
    lastOffset = top != null ? top.getTop() - layout.getPaddingTop() : 0;
    return layout.h();
  }
}
