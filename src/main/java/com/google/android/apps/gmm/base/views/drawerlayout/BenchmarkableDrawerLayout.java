/*
 * Drawer layout that wraps each measure pass and each layout pass in a tracing span, and receives
 * injected members from a component found through its context. Every constructor chains to the
 * three-argument one, which runs the superclass setup before injection.
 */
package com.google.android.apps.gmm.base.views.drawerlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.libraries.performance.primes.trace.TraceSpan;

/**
 * GmmDrawerLayout we instrument for profiling layout performance.
 */
public class BenchmarkableDrawerLayout extends GmmDrawerLayout {

  /**
   * Holds its default value until the injector call in the constructor runs.
   */
  @f.meta.RuntimeMarker
  @f.provide.Inject
  public Events drawerState;

  public BenchmarkableDrawerLayout(Context context) {
    this(context, null);
  }

  public BenchmarkableDrawerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BenchmarkableDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
    // Injection runs after super, so getContext is available to locate the component. The
    // component is then cast to the injector interface.
    super(context, attrs, defStyle);
    ((BenchmarkableDrawerLayoutInjector)
        ComponentFinder.findComponent(
            BenchmarkableDrawerLayoutInjector.class, getContext()))
        .injectInto(this);
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    TraceSpan drawerLayoutLayoutSpan = Tracer.beginSpan("BenchmarkableDrawerLayout::onLayout");
    // The span is ended in finally, so it stays closed even when the superclass pass throws.
    try {
      super.onLayout(changed, l, t, r, b);
    } finally {
      Tracer.endSpan(drawerLayoutLayoutSpan);
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    TraceSpan drawerLayoutMeasureSpan = Tracer.beginSpan("BenchmarkableDrawerLayout::onMeasure");
    try {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } finally {
      Tracer.endSpan(drawerLayoutMeasureSpan);
    }
  }
}
