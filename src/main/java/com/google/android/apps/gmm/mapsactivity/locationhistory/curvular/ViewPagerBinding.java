/*
 * Deferred property that binds a ViewPager to a paged list of view models and renders each page
 * with the given item binding. createCallbacks returns a ViewPagerAdapterBinder for the bound
 * view, which replaces the pager's adapter as the value changes.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import android.support.v4.view.ViewPager;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewBinderBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.UpdateListener;

/** A binding for ViewPagers. */
public final class ViewPagerBinding extends DeferredProperty {

  /** The view binding for the items in this view pager. */
  public final ViewModelBinder viewBinding;

  /** Constructs a ViewPagerBinding. */
  public ViewPagerBinding(ViewModelBinder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  protected final UpdateListener createCallbacks(ViewProperties properties) {
    Binder2 viewBinderFactory = null;
    ViewBinderBase viewBinding = properties.spec;
    // The binder factory is created once on the shared spec and reused by later calls.
    if (viewBinding.binderFactory == null){
      viewBinding.binderFactory = viewBinding.createBinderFactory();
    }
    viewBinderFactory = viewBinding.binderFactory;
    ViewPager viewPager = null;
    if (ViewPager.class.isInstance(properties.view)) {
      viewPager = (ViewPager)properties.view;
    } else {
      viewPager = null;
    }
    final ViewPager view = (ViewPager) viewPager;
    UpdateListener callbacks;
    // When the property is attached to a view that is not a ViewPager, the mismatch is logged and
    // a plain UpdateListener is returned in place of a pager binder.
    if (view != null) {
      callbacks = new ViewPagerAdapterBinder(this, view, viewBinderFactory);
    } else {
      Logger.logMessage("lazyViewPagerAdapter property not bound to a ViewPager");
      callbacks = new UpdateListener<ViewModel>();
    }
    return callbacks;
  }
}
