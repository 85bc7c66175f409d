/*
 * Update listener that keeps a ViewPager's adapter in step with a PagedItemModel value. On value
 * updates it installs a new ViewModelPagerAdapter built from the outer binding's item binding, and
 * on visibility changes it detaches the adapter.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import android.support.v4.view.ViewPager;

import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.UpdateListener;

/** Listener which binds a ViewPager to a {@link ViewModelPagerAdapter}. */
final class ViewPagerAdapterBinder extends UpdateListener<ViewModel> {
  private final ViewPagerBinding outerBinding;
  private final ViewPager pager;
  private final Binder2 viewBinderFactory;

  ViewPagerAdapterBinder(
      ViewPagerBinding outerBinding, ViewPager pager, Binder2 viewBinderFactory) {
    this.outerBinding = outerBinding;
    this.pager = pager;
    this.viewBinderFactory = viewBinderFactory;
  }

  @Override
  protected final void onVisibilityChanged(boolean isVisible) {
    ViewPager pager = (ViewPager) this.pager;
    if (pager == null) {
      throw new NullPointerException();
    }
    // The adapter is cleared on every visibility change, whether the pager became visible or
    // hidden.
    pager.setAdapter(null);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final void onValueChanged(ViewModel newValue, boolean didValueChange) {
    PagedItemModel model = (PagedItemModel) ((ViewModel) newValue);
    ViewPager pager = (ViewPager) this.pager;
    if (pager == null) {
      throw new NullPointerException();
    }
    ViewModelPagerAdapter lazyViewPagerAdapter;
    if (pager.getAdapter() instanceof ViewModelPagerAdapter){
      lazyViewPagerAdapter = (ViewModelPagerAdapter)pager.getAdapter();
    } else {
      lazyViewPagerAdapter = null;
    }
    ViewModelPagerAdapter adapter = null;
    if (lazyViewPagerAdapter != null) {
      adapter = (ViewModelPagerAdapter) lazyViewPagerAdapter;
    }
    // A fresh adapter is made when the value changed or the current adapter holds a different
    // model; if the pager has no ViewModelPagerAdapter and the value did not change, nothing is
    // installed.
    if (didValueChange || (adapter != null && adapter.items != model)) {
      pager.setAdapter(
          new ViewModelPagerAdapter<>(
              viewBinderFactory, outerBinding.viewBinding, model));
    }
  }
}
