/*
 * Supplies a RecyclerView list with curvular layout specs, holding at most maxCount of them.
 * setItems, addItems and addItem each pair a view model with its binder into a ca spec through
 * v.a. They append the spec to the shared layouts holder and give each binder not yet seen the
 * next view-type index. The count, view-type and bind overrides all read back from that same
 * holder. View-holder creation turns a view type back into its binder and wraps the resulting view
 * in a CarPlacesViewHolder. Binders must be registered while layouts.c is still zero; once it is
 * nonzero, an item whose binder index is at or above it throws.
 */
package com.google.android.apps.gmm.car.destinations;

import android.support.v7.widget.ea;
import android.support.v7.widget.fg;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.auto.sdk.ui.n;
import com.google.android.libraries.curvular.a.f_2;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.di;

import java.util.Collection;

/*
 * RecyclerView adapter backed by curvular layouts, holding at most a fixed number of items.
 */
public final class CarPlacesAdapter extends ea<fg> implements n {

  /**
   * Shared by every add method and every override. Field a holds the specs in display order, and
   * field d maps each binder to its view-type index.
   */
  public final f_2 layouts;

  /**
   * Hard cap on held specs. Zero means nothing is ever added.
   */
  private final int maxCount;

  public CarPlacesAdapter(dh l, int maxCount) {
    this.maxCount = maxCount;
    this.layouts = new f_2(l);

  }

  /** Replaces the items with those from the specified collection, up to the maximum count. */
  public <S extends di> void setItems(
      bs<S> viewModelBinder, Collection<? extends S> collection) {
    // The old specs are dropped first, so the cap applies to the new collection alone. For
    // example, with maxCount 5 and eight view models, only the first five are kept.
    this.layouts.a.clear();
    for (S viewModel : collection) {
      if (layouts.a.size() >= maxCount) {
        break;
      }

      f_2 layouts = this.layouts;
      ca spec = com.google.android.libraries.curvular.v.a(viewModelBinder, viewModel);
      layouts.a.add(spec);
      bs binder = spec.a();
      // Field c is only checked once it is nonzero. After that, any binder whose index is at or
      // above c is rejected, even though its spec was already appended.
      if ((layouts.c != 0) && (layouts.d.get(binder) >= layouts.c)) {
        throw new IllegalArgumentException(
            "Cannot add a new layout type once viewTypeCount is evaluated!");
      }

      if (!layouts.d.containsKey(binder)) {
        // The index equals the number of distinct binders seen so far, so indices run 0, 1, 2 in
        // first-seen order and never shift.
        layouts.d.put(binder, layouts.d.keySet().size());
      }
    }
    e.b();
  }

  /** Adds items from the specified collection, up to the maximum count. */
  public <S extends di> void addItems(
      bs<S> viewModelBinder, Collection<? extends S> collection) {
    for (S viewModel : collection) {
      // The cap counts specs already held. With 3 held and maxCount 5, only the first two new view
      // models are added.
      if (layouts.a.size() >= maxCount) {
        break;
      }

      f_2 layouts = this.layouts;
      ca spec = com.google.android.libraries.curvular.v.a(viewModelBinder, viewModel);
      layouts.a.add(spec);
      bs binder = spec.a();
      if ((layouts.c != 0) && (layouts.d.get(binder) >= layouts.c)) {
        throw new IllegalArgumentException(
            "Cannot add a new layout type once viewTypeCount is evaluated!");
      }

      if (!layouts.d.containsKey(binder)) {
        layouts.d.put(binder, layouts.d.keySet().size());
      }
    }
  }

  /** Adds the specified item to the end of layout and this adapter. */
  public <S extends di> void addItem(
      bs<S> viewModelBinder, S newItem) {
    // Past the cap, the item is silently ignored rather than rejected.
    if (layouts.a.size() < maxCount) {
      f_2 layouts = this.layouts;
      ca spec = com.google.android.libraries.curvular.v.a(viewModelBinder, newItem);
      layouts.a.add(spec);
      bs binder = spec.a();
      if ((layouts.c != 0) && (layouts.d.get(binder) >= layouts.c)) {
        throw new IllegalArgumentException(
            "Cannot add a new layout type once viewTypeCount is evaluated!");
      }

      if (!layouts.d.containsKey(binder)) {
        layouts.d.put(binder, layouts.d.keySet().size());
      }
    }
  }

  @Override
  public int a() {
    return layouts.a.size();
  }

  @Override
  public int b(int position) {
    // Delegates to the holder so that view types match the indices handed out when items were
    // added.
    return layouts.a(position);
  }

  @Override
  public fg a(ViewGroup container, int viewType) {
    f_2 layouts = this.layouts;
    dh root = layouts.b;
    // Reverses the binder-to-index mapping built while adding items.
    bs binder = layouts.b(viewType);

    // A dg returned for the binder is reused and its view is handed to root.c.a with the
    // container. Only when none comes back are new properties built from root.b.a, wrapped in a
    // new dg and linked back to it.
    dg vh = root.d.a(binder);
    if (vh != null) {
      root.c.a(container, vh.a.g, false);
    }
    if (vh == null) {
      cy properties = root.b.a(binder, container, false, true, null);
      vh = new dg<>(properties);
      properties.a(vh);
    }
    View view = vh.a.g;

    return new CarPlacesViewHolder(view);
  }

  @Override
  public void a(fg holder, int position) {
    // Binding is left to the holder, which receives the item view from holder.c and the position.
    layouts.a(holder.c, position);
  }

  @Override
  public void b() {}
}
