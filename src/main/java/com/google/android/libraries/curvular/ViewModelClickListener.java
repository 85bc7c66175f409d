/*
 * Click listener that reads the ViewProperties tagged on the view it was built with and calls the
 * handler, cast to ViewModelViewCallback, with their view model.
 */
package com.google.android.libraries.curvular;

import android.view.View;

import com.google.android.apps.maps.R;

/**
 * Redirects click events from a particular view to a specific handler/binding.
 *
 */
final class ViewModelClickListener implements View.OnClickListener {

  private final View view;
  private final Object handler;

  ViewModelClickListener(View view, Object handler) {
    this.view = view;
    this.handler = handler;
  }

  @Override
  public final void onClick(View ignored) {
    ViewProperties<?> properties = (ViewProperties<?>) view.getTag(R.id.view_properties);

    ViewModel vm = properties != null ? properties.viewModel : null;

    // The stored view is passed on, not the click argument. Untagged views and null view models
    // are skipped.
    if (vm != null) {
      ((ViewModelViewCallback) handler).callWithView(vm, view);
    }
  }
}
