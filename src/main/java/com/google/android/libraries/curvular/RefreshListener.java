package com.google.android.libraries.curvular;

import android.support.v4.widget.SwipeRefreshLayout;

import com.google.android.apps.maps.R;

/**
 * A refresh listener for a {@link android.support.v4.widget.SwipeRefreshLayout} wrapping a {@link
 * ViewModelCallback} instance. The callback is only invoked when the layout has a
 * {@link ViewProperties} tag with a bound {@link ViewModel}.
 */
final class RefreshListener implements android.support.v4.widget.ax {
  private final SwipeRefreshLayout layout;
  private final ViewModelCallback refreshHandler;

  RefreshListener(SwipeRefreshLayout layout, ViewModelCallback refreshHandler) {
    this.layout = layout;
    this.refreshHandler = refreshHandler;
  }

  @Override
  public void a() {
    // The layout's tag is read on every call, so rebinding is picked up.
    ViewProperties viewProperties = (ViewProperties) layout.getTag(R.id.view_properties);
    ViewModel viewModel = viewProperties != null ? viewProperties.viewModel : null;
    // Without a bound view model the handler is skipped and nothing else happens.
    if (viewModel != null) {
      this.refreshHandler.onViewModel(viewModel);
    }
  }
}
