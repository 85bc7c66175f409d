package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.node.PropertyNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the node tree of each layout, built once, and a pool of bound views that can be reused
 * for a layout.
 */
public class LayoutRegistry {
  private final Map<ViewModelBinder<?>, PropertyNode> nodes = new HashMap<>();
  private final Map<ViewModelBinder<?>, List<ViewModelHolder<?>>> pool = new HashMap<>();

  /** The node tree of the layout, built on first use. */
  public final synchronized PropertyNode getNode(ViewModelBinder<?> layout) {
    PropertyNode node = nodes.get(layout);
    if (node == null) {
      node = layout.getLayout();
      nodes.put(layout, node);
    }
    return node;
  }

  /** A pooled view bound with the layout, or null. */
  @f.a.a_2
  public final <V extends ViewModel> ViewModelHolder<V> getHolder(ViewModelBinder<V> layout) {
    return obtainFromPool(layout);
  }

  /** A pooled view bound with the layout, as a short-name holder, or null. */
  @f.a.a_2
  public final <V extends ViewModel> dg<V> a(ViewModelBinder<V> layout) {
    ViewModelHolder<V> holder = getHolder(layout);
    if (holder == null || holder instanceof dg) {
      return (dg<V>) holder;
    }
    return new dg<>(holder.properties);
  }

  @SuppressWarnings("unchecked")
  @f.a.a_2
  protected synchronized <V extends ViewModel> ViewModelHolder<V> obtainFromPool(
      ViewModelBinder<V> binder) {
    List<ViewModelHolder<?>> holders = pool.get(binder);
    if (holders == null || holders.isEmpty()) {
      return null;
    }
    return (ViewModelHolder<V>) holders.remove(holders.size() - 1);
  }

  /** Empties the pool and returns how many views it held. */
  /** Keeps a bound view's holder for the next {@link #getHolder} of its layout. */
  public final synchronized void recycle(android.view.View view) {
    ViewProperties<?> properties =
        (ViewProperties<?>) view.getTag(com.google.android.apps.maps.R.id.view_properties);
    if (properties == null) {
      return;
    }
    List<ViewModelHolder<?>> holders = pool.get(properties.layout);
    if (holders == null) {
      holders = new ArrayList<>();
      pool.put(properties.layout, holders);
    }
    holders.add(new ViewModelHolder<>(properties));
  }

  public final synchronized int trimAll() {
    int count = 0;
    for (List<ViewModelHolder<?>> holders : pool.values()) {
      count += holders.size();
    }
    pool.clear();
    return count;
  }
}
