/*
 * Handles the single DiffAwareViewType token for the binding framework. The value-taking a passes
 * a list of layouts to DiffAwareRecyclerViews.bindAdapter, and the two-argument a clears the
 * adapter through unbindAdapter; any other token or view returns false.
 */
package com.google.android.apps.gmm.base.views.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

public final class DiffAwareBinder implements ec {

  /**
   * The utility argument is not stored; both methods call DiffAwareRecyclerViews statically.
   */
  @f.b.a_2
  public DiffAwareBinder(DiffAwareRecyclerViews utility) {}

  @Override
  public final boolean a(
      dz token, Object value, cy<?> properties) {
    View view = properties.g;
    if (token instanceof DiffAwareViewType) {
      switch ((DiffAwareViewType) token) {
        case DIFF_AWARE_RECYCLER_VIEW_ITEM_ADAPTER:
          // A null value is accepted and reaches bindAdapter, which then clears the adapter. A
          // view that is not a RecyclerView, or a value of another type, falls through to default
          // and returns false.
          if (view instanceof RecyclerView && (value == null || value instanceof by)) {
            return DiffAwareRecyclerViews.bindAdapter(
                (by) value, (RecyclerView) view, properties);
          }

        default:
          return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public final boolean a(dz token, cy<?> properties) {
    View view = properties.g;
    if (token instanceof DiffAwareViewType) {
      switch ((DiffAwareViewType) token) {
        case DIFF_AWARE_RECYCLER_VIEW_ITEM_ADAPTER:
          if (view instanceof RecyclerView) {
            return DiffAwareRecyclerViews.unbindAdapter((RecyclerView) view);
          }

        default:
          return false;
      }
    } else {
      return false;
    }
  }
}
