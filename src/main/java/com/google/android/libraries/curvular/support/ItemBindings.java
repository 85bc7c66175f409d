package com.google.android.libraries.curvular.support;

import android.view.View;

import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a bound list, in order, and their view types: one type per distinct layout, in the
 * order the layouts are first asked for.
 */
public final class ItemBindings {
  public final Binder2 binder;
  public final List<Item> items = new ArrayList<>();
  private final List<ViewModelBinder<?>> layouts = new ArrayList<>();

  public ItemBindings(Binder2 binder) {
    this.binder = binder;
  }

  public void add(BindingSpec<?> spec) {
    items.add(new Item(spec));
  }

  public int viewTypeAt(int position) {
    ViewModelBinder<?> layout = items.get(position).spec.getBinder();
    int viewType = layouts.indexOf(layout);
    if (viewType < 0) {
      layouts.add(layout);
      viewType = layouts.size() - 1;
    }
    return viewType;
  }

  public ViewModelBinder<?> bindingForViewType(int viewType) {
    return layouts.get(viewType);
  }

  /** Binds the item at the position to the view, which was made from the item's layout. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void bindView(View view, int position) {
    BindingSpec spec = items.get(position).spec;
    ViewModelHolder holder = ViewModelHolder.getFromView(view);
    if (holder != null) {
      holder.setViewModel(spec.hasViewModel() ? spec.getViewModel() : null);
    }
  }

  /** One item; its key is its view model, or its layout when it has none. */
  public static final class Item {
    public final BindingSpec<?> spec;

    Item(BindingSpec<?> spec) {
      this.spec = spec;
    }

    public Object getKey() {
      return spec.hasViewModel() ? spec.getViewModel() : spec.getBinder();
    }
  }
}
