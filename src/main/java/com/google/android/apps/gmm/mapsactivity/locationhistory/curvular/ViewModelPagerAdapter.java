/*
 * Pager adapter that uses each page's view model as the page key and binds it into a Curvular
 * view. instantiateItem takes a pooled view holder or inflates a new one, attaches it to the
 * pager, binds the model and records the model-to-view mapping. destroyItem removes the view,
 * writes the model back to the paged list and releases the holder to the binding's view pool, and
 * isViewFromObject matches keys to views through the same map, so all three methods rely on it
 * staying in step.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BoundView;
import com.google.android.libraries.curvular.ViewBinderBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import java.util.HashMap;
import java.util.Map;

/** An adapter which fills a ViewPager with Curvular views. */
public class ViewModelPagerAdapter<M extends ViewModel> extends PagerAdapter {

  public static final com.google.common.h.c_2 TAG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/locationhistory/curvular/a");

  private final Binder2 viewBinderFactory;
  private final ViewModelBinder<M> viewBinding;
  /** The pages of this pager. */
  public final PagedItemModel<M> items;
  /**
   * Keyed by model with HashMap semantics, so two positions holding equal models share one entry
   * and the later page's view replaces the earlier one.
   */
  private final Map<M, View> viewsByModel;

  ViewModelPagerAdapter(
      Binder2 viewBinderFactory, ViewModelBinder<M> viewBinding, PagedItemModel<M> items) {
    this.viewsByModel = new HashMap<M, View>();
    this.viewBinderFactory = viewBinderFactory;
    this.viewBinding = viewBinding;
    this.items = items;
  }

  @Override
  public final int getCount() {
    return items.size();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object instantiateItem(ViewGroup collection, int position) {
    ViewModel itemViewModel;
    M m = items.getItem(position);
    // A null model is only logged; it is still bound and stored, since HashMap accepts a null key.
    if (m == null) {
      Logger.logMessage("Item view model at position %d was null", position);
    }
    itemViewModel = m;
    Binder2 binderFactory = viewBinderFactory;
    ViewModelBinder<M> binding = viewBinding;
    // Reuse a pooled holder if there is one, else inflate a new view.
    ViewModelHolder viewHolder = binderFactory.holderPool.acquire(binding);
    if (viewHolder != null) {
      // A pooled view is handed to viewParents.setParent with a null parent before it is added to
      // the pager.
      binderFactory.viewParents.setParent(null, viewHolder.properties.view, true);
    }
    if (viewHolder == null) {
      ViewProperties viewProperties =
          binderFactory.inflater.inflate(binding, null, true, true, null);
      viewHolder = new ViewModelHolder<>(viewProperties);
      viewProperties.onHolderAttached(viewHolder);
    }
    collection.addView(viewHolder.properties.view);
    viewHolder.setViewModel(itemViewModel);
    viewsByModel.put(m, viewHolder.properties.view);

    // The model itself is the page key passed back to destroyItem and isViewFromObject.
    return m;
  }

  @Override
  public final void destroyItem(ViewGroup collection, int position, Object object) {
    ViewModel itemViewModel = (ViewModel) object;
    View view = viewsByModel.get(itemViewModel);
    // Keys with no recorded view are ignored, so destroying an unknown page does nothing.
    if (view != null) {
      collection.removeView(view);
      viewsByModel.remove(itemViewModel);

      // The model is saved back at its position so the paged list keeps it after its view is gone.
      items.setItem(position, (M) itemViewModel);

      // recycle the view
      ViewProperties obj = (ViewProperties) view.getTag(R.id.view_properties);
      // The view's Curvular properties come from its view_properties tag, and only a BoundView
      // yields a holder to recycle.
      BoundView boundView = null;
      if (obj instanceof BoundView) {
        boundView = (BoundView) obj;
      }
      ViewModelHolder holder = null;
      if (boundView != null) {
        holder = boundView.createHolder();
      }
      if (holder != null) {
        ViewBinderBase viewBinding = holder.properties.spec;
        // The pool is created lazily on the holder's binding the first time a holder is released.
        if (viewBinding.viewPool == null) {
          viewBinding.viewPool = viewBinding.createViewPool();
        }
        viewBinding.viewPool.release(holder);
      }
    }
  }

  @Override
  public final boolean isViewFromObject(View view, Object object) {
    ViewModel itemViewModel = (ViewModel) object;
    // Identity comparison: the page matches only the exact view recorded for its model.
    return viewsByModel.get(itemViewModel) == view;
  }
}
