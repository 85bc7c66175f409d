/*
 * Builds RecyclerView nodes whose item list is bound through DiffAwareBinder, keeping one adapter
 * per RecyclerView across rebinds. On bind, bindAdapter reuses or installs the adapter and diffs
 * the old layouts against the new ones. It then swaps the layout list and applies the diff. Null
 * layouts, or unbinding, remove both the adapter and detachListener.
 */
package com.google.android.apps.gmm.base.views.recycler;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ew;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bb;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cj;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.node.y;
import com.google.android.libraries.curvular.v;

/**
 * Factory methods binding RecyclerViews to a list of layouts, diffing new layouts against the
 * ones already in the adapter.
 * <p>
 * Items are matched by their layout and the hash code of their view-model; their contents are
 * compared with {@link Object#equals(Object)}.
 */
public final class DiffAwareRecyclerViews {

  private DiffAwareRecyclerViews() {}

  public static <T extends di> h_2 createRecyclerView(
      ad<T, by> viewModel, m... properties) {
    // The caller's properties are applied after the node that carries the adapter token, viewModel
    // and binderFactory.
    return v.a(R.layout.gmm_recycler_view,
            new m[] {
              new y<>(DiffAwareViewType.DIFF_AWARE_RECYCLER_VIEW_ITEM_ADAPTER, viewModel,
                  binderFactory)
            })
        .a(properties);
  }

  static boolean bindAdapter(@f.a.a_2 by layouts, RecyclerView recyclerView,
      cy<?> properties) {
    if (layouts != null) {
      com.google.android.libraries.curvular.v7support.v adapter;
      // Reusing an adapter of this type lets the diff run against the previous layouts. Any other
      // adapter is replaced, and only then is detachListener installed.
      if (recyclerView.g instanceof com.google.android.libraries.curvular.v7support.v) {
        adapter = (com.google.android.libraries.curvular.v7support.v) recyclerView.g;
      } else {
        bb binding = properties.a;
        // binding.d is built once and cached on the binding.
        if (binding.d == null) {
          binding.d = binding.d();
        }
        adapter = new com.google.android.libraries.curvular.v7support.v(binding.d);
        com.google.android.libraries.curvular.v7support.c_2.a(recyclerView, adapter);
        recyclerView.K = detachListener;
      }

      // The diff is built before bindings.a is cleared. DiffAwareCallback reads oldAdapter.a.a,
      // which is this same list, so after the clear it would see the new layouts instead.
      android.support.v7.i.f_2 result =
          android.support.v7.i.c_2.a(new DiffAwareCallback(adapter, layouts), false);

      // Replace the adapter's layouts, registering a view type for each new layout kind.
      com.google.android.libraries.curvular.a.f_2 bindings = adapter.a;
      bindings.a.clear();
      for (ca<?> layout : layouts.b) {
        if (layout == null) {
          throw new NullPointerException("Null layout provided");
        }
        bindings.a.add(layout);
        bs<?> layoutType = layout.a();
        // Once bindings.c is non-zero, a layout whose registered index is not below c is rejected.
        if (bindings.c != 0 && bindings.d.get(layoutType).intValue() >= bindings.c) {
          throw new IllegalArgumentException(
              "Cannot add a new layout type once viewTypeCount is evaluated!");
        }
        if (!bindings.d.containsKey(layoutType)) {
          // A new layout type gets the current key count as its index: with {A:0}, a new B becomes
          // 1, and a repeated A keeps 0.
          bindings.d.put(layoutType, bindings.d.keySet().size());
        }
      }
      // Applies the diff result to the adapter only after its layout list holds the new items.
      result.a(new android.support.v7.i.a_2(adapter));

    } else {
      recyclerView.setAdapter(null);
      recyclerView.K = null;
    }
    return true;
  }

  static boolean unbindAdapter(RecyclerView recyclerView) {
    recyclerView.setAdapter(null);
    recyclerView.K = null;
    return true;
  }

  private static final ew detachListener = viewHolder -> {
    // Acts only when the tag holds a cj whose b() is non-null; any other view holder is left
    // alone.
    cy properties = (cy) viewHolder.c.getTag(R.id.view_properties);
    cy boundView = properties instanceof cj ? (cj) properties : null;
    dg holder = boundView != null ? boundView.b() : null;
    if (holder != null) {
      holder.a((di) null);
      cy holderProperties = holder.a;
      di previous = holderProperties.h;
      holderProperties.h = null;
      // The two-argument a runs only when h held a value, and h has already been set to null by
      // then.
      if (previous != null) {
        holderProperties.a(previous, null);
      }
      holderProperties.a((di) null);
      holderProperties.a(null, 4);
    }
  };

  private static final ec binderFactory = new DiffAwareBinder(new DiffAwareRecyclerViews());
}
