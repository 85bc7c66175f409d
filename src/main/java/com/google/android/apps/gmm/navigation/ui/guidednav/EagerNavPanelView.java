/*
 * Provides a nav panel whose layout is obtained in the constructor, taking a recycled view from
 * the binder when one exists and inflating one otherwise. Construction fails with
 * NullPointerException if the layout lacks its content view. getView returns the layout's root,
 * and update binds the given presenter as its view model.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavCardPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.GuidedNavLayout2;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

/**
 * A view that eager-inflates itself.
 */
final class EagerNavPanelView implements NavPanel {
  /**
   * Child view found by the layout id at construction, and never null once the constructor
   * returns.
   */
  public final View contentView;
  public final ViewModelHolder<NavigationViewModel> viewRef;

  EagerNavPanelView(Binder2 viewFactory) {
    // Reuse a recycled view for the layout if there is one, otherwise inflate a new one.
    GuidedNavLayout2 layout = new GuidedNavLayout2();
    ViewModelHolder h = viewFactory.recycler.obtain(layout);
    // A recycled holder is notified of reuse before it is kept. A fresh inflation instead links
    // the new holder into its view properties.
    if (h != null) {
      viewFactory.reuseHandler.onReuse(null, h.properties.view, true);
    }
    if (h == null) {
      ViewProperties properties = viewFactory.inflater.inflate(layout, null, true, true, null);
      h = new ViewModelHolder<>(properties);
      properties.setHolder(h);
    }
    viewRef = h;
    View content = viewRef.properties.view.findViewById(GuidedNavLayout2.layoutId);
    if (content == null) {
      throw new NullPointerException();
    }
    contentView = content;
  }

  @Override
  public final View getView() {
    return viewRef.properties.view;
  }

  @Override
  public final void update(GuidedNavCardPresenter presenter) {
    viewRef.setViewModel(presenter);
  }
}
