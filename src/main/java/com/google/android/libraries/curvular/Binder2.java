/*
 * Turns a layout binder into a bound view wrapped in a ViewModelHolder. bindView binds an existing
 * view, using the node the registry holds for the layout. bindInGroup reuses a holder the registry
 * already has and places its view under root; otherwise it inflates a fresh view. Each newly built
 * holder is handed to its properties before it is returned.
 */
package com.google.android.libraries.curvular;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.curvular.node.PropertyNode;

import f.meta.RuntimeMarker;

/**
 * Creates a view for a particular ViewModel.
 *
 */
public class Binder2 {
  public final ViewFactory2 viewFactory;
  public final Context context;

  public final LayoutRegistry registry;
  public final BindingContext inflater;

  public final com.google.common.c.bb<ViewModelBinder<?>, Integer> layoutIds = new com.google.common.c.dm<>(16);

  /**
   * Context, view factory and inflater must be non-null, or a NullPointerException is thrown. The
   * registry is not checked here, though both bind methods call it.
   */
  public Binder2(Context context, ViewFactory2 viewFactory, BindingContext inflater, LayoutRegistry registry) {
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    this.viewFactory = viewFactory;
    if (inflater == null) {
      throw new NullPointerException();
    }
    this.inflater = inflater;
    this.registry = registry;
  }

  public final <T extends ViewModel> ViewModelHolder<T> bindView(ViewModelBinder<T> layout, View view) {
    if (view == null) {
      throw new NullPointerException();
    }

    PropertyNode node = registry.getNode(layout);
    ViewProperties<T> properties = inflater.bindToView(layout, node, null, false, view, null, true, null);

    ViewModelHolder<T> holder = new ViewModelHolder<>(properties);
    properties.onHolderAttached(holder);
    return holder;
  }

  public final <T extends ViewModel> ViewModelHolder<T> bindInGroup(ViewModelBinder<T> layout, @RuntimeMarker ViewGroup root,
      boolean attachToRoot) {

    ViewModelHolder<T> holder = registry.getHolder(layout);

    if (holder != null) {
      viewFactory.attachView(root, holder.properties.view, false);
    }

    // A new holder is built only when the registry had none; a reused holder is returned as it is.
    if (holder == null) {
      ViewProperties<T> properties = inflater.inflate(layout, root, false, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.onHolderAttached(holder);
    }

    return holder;
  }
}
