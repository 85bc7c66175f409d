/*
 * Pools holders in two ways, chosen by sign. A holder whose g is non-negative is tagged on its own
 * view and handed to the binder's registry. It is fetched back by asking the registry for the
 * holder of that view type's binding and reading the tag. Negative values use the superclass pool,
 * and a() is overridden to do nothing.
 */
package com.google.android.libraries.curvular.v7support;

import android.support.v7.widget.et;
import android.support.v7.widget.fg;
import android.view.View;

import f.meta.RuntimeMarker;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Binder2;

/**
 * View holder pool that keeps holders of data-bound item views in the binder's view cache and
 * leaves negative view types to the default pool.
 */
public final class ViewHolderPool extends et {

  private final Binder2 bindingContext;
  private final BindingAdapter adapter;

  ViewHolderPool(Binder2 bindingContext, BindingAdapter bindingAdapter) {
    this.bindingContext = bindingContext;
    adapter = bindingAdapter;
  }

  @Override
  @RuntimeMarker
  public final fg a(int i) {
    // For i >= 0, the holder is read from the tag that a(fg) set on the view, and null is returned
    // when the registry has no holder for the binding.
    if (i >= 0) {
      ViewModelBinder<?> binding = adapter.bindings.bindingForViewType(i);
      ViewModelHolder properties = bindingContext.registry.getHolder(binding);
      if (properties != null) {
        View view = properties.properties.view;
        AttributeIds.setAnimation(null, view);
      }
      return properties != null
          ? (fg)properties.properties.view.getTag(R.id.recycled_view_pool_view_holder) : null;
    }
    return super.a(i);
  }

  @Override
  public final void a(fg viewHolder) {
    // The accessibility delegate is cleared on every holder before it is pooled, whichever path it
    // then takes.
    viewHolder.c.setAccessibilityDelegate(null);
    if (viewHolder.g < 0) {
      super.a(viewHolder);
    } else {
      View view = viewHolder.c;
      // This tag is what lets a(int) recover the holder from the registry's view later.
      view.setTag(R.id.recycled_view_pool_view_holder, viewHolder);
      bindingContext.registry.recycle(viewHolder.c);
    }
  }

  @Override
  public final void a() {
  }
}
