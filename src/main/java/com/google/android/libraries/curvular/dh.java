package com.google.android.libraries.curvular;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * {@link Binder2} under the short names: {@link #a} is its context, {@link #b} inflates layouts,
 * {@link #c} attaches views and {@link #d} holds the node trees and pooled views.
 */
public class dh extends Binder2 {
  public final Context a;
  public final BindingContext b;
  public final Attacher c;
  public final LayoutRegistry d;

  public dh(Context context, ViewFactory2 viewFactory, BindingContext inflater,
      LayoutRegistry registry) {
    super(context, viewFactory, inflater, registry);
    this.a = context;
    this.b = inflater;
    this.c = new Attacher(viewFactory);
    this.d = registry;
  }

  /** Attaches views through the view factory. */
  public static final class Attacher {
    private final ViewFactory2 viewFactory;

    Attacher(ViewFactory2 viewFactory) {
      this.viewFactory = viewFactory;
    }

    public void a(@f.a.a_2 ViewGroup root, View view, boolean attachToRoot) {
      viewFactory.attachView(root, view, attachToRoot);
    }
  }
}
