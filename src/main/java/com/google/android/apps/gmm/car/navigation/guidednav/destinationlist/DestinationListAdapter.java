/*
 * Supplies destination rows to a list from the items collection, which is built on the view
 * manager passed to the constructor. Item count and each position's type come from that
 * collection, and view creation turns the type back into a layout and reuses a cached view or
 * inflates one. Binding hands the holder's view and position back to the same collection.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationlist;

import android.support.v7.widget.ea;
import android.support.v7.widget.fg;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.auto.sdk.ui.n;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;

/**
 * A recycler view adapter for rendering the destination list.
 */
public final class DestinationListAdapter extends ea<fg> implements n {

  public final int viewType;

  /**
   * Holds the item list (read through its a field) and the view manager (its b field), which every
   * adapter method here relies on.
   */
  public final com.google.android.libraries.curvular.a.f_2 items;

  public DestinationListAdapter(dh viewManager) {
    this.viewType = 9;
    this.items = new com.google.android.libraries.curvular.a.f_2(viewManager);
  }

  @Override
  public final int a() {
    return items.a.size();
  }

  @Override
  public final int b(int position) {
    return items.a(position);
  }

  @Override
  public final fg a(ViewGroup parent, int viewType) {
    com.google.android.libraries.curvular.a.f_2 items = this.items;
    dh viewManager = items.b;
    // The viewType argument shadows the field and is resolved by the same items object that
    // b(position) reads from.
    bs layout = items.b(viewType);
    // Reuse a cached view for this layout if there is one, otherwise inflate a new one.
    dg holder = viewManager.d.a(layout);
    if (holder != null) {
      viewManager.c.a(parent, holder.a.g, false);
    }
    if (holder == null) {
      cy view = viewManager.b.a(layout, parent, false, true, null);
      holder = new dg<>(view);
      view.a(holder);
    }
    View component = holder.a.g;
    return new DestinationViewHolder(component);
  }

  @Override
  public final void a(fg holder, int position) {
    // Binding is delegated entirely to items, passing the holder's c view together with the
    // position.
    items.a(holder.c, position);
  }

  @Override
  public final void b() {
    // no-op
  }

}
