/*
 * A nav panel for the directions list layout that waits until the first getView call to obtain its
 * view, then caches the holder for later calls.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavCardPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.DirectionsListLayout;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import javax.annotation.Nullable;

/**
 * A Curvular managed view that lazily inflates itself on the first call to {@link #getView}.
 */
final class LazyNavBarView implements NavPanel {
  private final Binder2 viewFactory;

  /**
   * Null until the first getView call, then set once and reused.
   */
  @Nullable
  public ViewModelHolder<NavigationViewModel> viewRef;

  LazyNavBarView(Binder2 viewFactory) {
    this.viewFactory = viewFactory;
  }

  @Override
  public final View getView() {
    ViewModelHolder<NavigationViewModel> holder = viewRef;
    if (holder == null) {
      // Reuse a recycled view for the layout if there is one, otherwise inflate a new one.
      DirectionsListLayout layout = new DirectionsListLayout();
      // A recycled holder is preferred and notified of reuse; a new one is inflated only when none
      // is available.
      ViewModelHolder inflated = viewFactory.recycler.obtain(layout);
      if (inflated != null) {
        viewFactory.reuseHandler.onReuse(null, inflated.properties.view, true);
      }
      if (inflated == null) {
        ViewProperties properties = viewFactory.inflater.inflate(layout, null, true, true, null);
        inflated = new ViewModelHolder<>(properties);
        properties.setHolder(inflated);
      }
      holder = inflated;
      viewRef = holder;
    }
    return holder.properties.view;
  }

  @Override
  public final void update(GuidedNavCardPresenter presenter) {
    // Before getView has run there is no holder, so the presenter is dropped. It is not stored,
    // and it is not applied later when the view is created.
    ViewModelHolder<NavigationViewModel> h = viewRef;
    if (h != null) {
      h.setViewModel(presenter);
    }
  }
}
