/*
 * Click handler for list items. It finds the tapped view's adapter position in its parent
 * RecyclerView and passes the RecyclerView and that position to recyclerView.y, the field that
 * DayListScrollListener casts to CenterScalingLayoutManager, when that field is set.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.el;
import android.support.v7.widget.fg;
import android.view.View;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/**
 * Scrolls the list to the tapped item.
 */
final class DayListItemBinder implements ViewModelViewCallback {
  @Override
  public void callWithView(ViewModel model, View view) {
    // The clicked view must be a direct child of a RecyclerView, or this cast throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) view.getParent();
    el oL = recyclerView.y;
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
    fg viewHolder = recyclerView.getChildViewHolder(view);
    // Uses viewHolder.n unless it is -1, in which case it falls back to viewHolder.m.
    int adapterPosition = viewHolder.n != -1 ? viewHolder.n : viewHolder.m;
    boolean flag = recyclerView.z;
    // No call is made when the RecyclerView has nothing in y.
    if (oL != null) {
      oL.a(recyclerView, adapterPosition);
    }
  }
}
