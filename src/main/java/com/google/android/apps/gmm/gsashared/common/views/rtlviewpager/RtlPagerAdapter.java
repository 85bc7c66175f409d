package com.google.android.apps.gmm.gsashared.common.views.rtlviewpager;

import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.adapter.BindingPagerAdapter;
import com.google.common.c.ii;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps both orders so that a direction change only swaps which list the base adapter receives.
 */
final class RtlPagerAdapter<M extends ViewModel> extends BindingPagerAdapter<M> {
  /** Holds the pages in the same order that they were passed in. */
  private List<M> items = new ArrayList<>();

  /** Holds the pages in the reverse that they were passed in. */
  private List<M> reversedItems = new ArrayList<>();

  /** When true, the items are returned in reverse order. */
  public boolean reversed;

  RtlPagerAdapter(Binder2 stageBinder, ViewModelBinder<M> itemLayoutBinder) {
    super(stageBinder, itemLayoutBinder);
  }

  @Override
  public final void setItems(List<M> items) {
    // reversedItems is rebuilt only here. refreshItems reuses both lists, so a changed page list
    // must come through this method.
    this.items = items;
    reversedItems = ii.a(items);
    super.setItems(reversed ? reversedItems : this.items);
  }

  final void refreshItems() {
    super.setItems(reversed ? reversedItems : this.items);
  }
}
