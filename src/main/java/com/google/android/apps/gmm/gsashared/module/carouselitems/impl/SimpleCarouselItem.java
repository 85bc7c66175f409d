/*
 * Holds a fixed label, an optional click listener and optional logging params for one carousel
 * entry, and binds itself into a layout through the binder given at construction. All state is set
 * once in the constructor, and nothing is validated until bindLayout() runs.
 */
package com.google.android.apps.gmm.gsashared.module.carouselitems.impl;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.NamedCarouselItem;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;

import javax.annotation.Nullable;

/**
 * A simple carousel item.
 * Arg:
 *
 * name: A label that is displayed onto carousel items
 * clickListener: Listener that is called on clicks
 * loggingParams: Params for logging
 */
public class SimpleCarouselItem implements NamedCarouselItem {
  private final String name;
  @Nullable
  private final View.OnClickListener clickListener;
  @Nullable
  private final LoggingParams loggingParams;
  private final ViewModelBinder<NamedCarouselItem> layoutBinding;

  /**
   * No argument is checked here; a null layoutBinding is only reported when bindLayout() is
   * called.
   */
  public SimpleCarouselItem(String name, @Nullable View.OnClickListener clickListener,
      @Nullable LoggingParams loggingParams, ViewModelBinder<NamedCarouselItem> layoutBinding) {
    this.name = name;
    this.clickListener = clickListener;
    this.loggingParams = loggingParams;
    this.layoutBinding = layoutBinding;
  }

  @Override
  public final void bindLayout(BindingContext2 bindingContext) {
    ViewModelBinder<NamedCarouselItem> layoutLocal = layoutBinding;
    // Throws before any spec is added, so the binding context is left unchanged when the binder is
    // missing.
    if (layoutLocal == null) {
      throw new NullPointerException(String.valueOf("Null layout provided"));
    }
    BindingSpec bindingSpec = LayoutFactory.viewBinding(layoutLocal, this);
    // Appends rather than replaces, so each call adds another spec pairing the binder with this
    // item.
    bindingContext.bindingSpecs.add(bindingSpec);
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  @Nullable
  public final View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Override
  @Nullable
  public final LoggingParams getLoggingParams() {
    return loggingParams;
  }
}
