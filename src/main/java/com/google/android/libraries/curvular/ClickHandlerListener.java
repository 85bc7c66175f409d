/*
 * Click listener that reads the ViewProperties tagged on the view it was built with and passes
 * their view model to the handler, cast to ActionHandler.
 */
package com.google.android.libraries.curvular;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.g.ActionHandler;

/**
 * Redirects click events from a particular view to a specific handler/binding.
 *
 */
public final class ClickHandlerListener implements View.OnClickListener {

  private final View view;
  private final Object handler;

  public ClickHandlerListener(View view, Object handler) {
    this.view = view;
    this.handler = handler;
  }

  @Override
  public final void onClick(View ignored) {
    ViewProperties<?> properties = (ViewProperties<?>) view.getTag(R.id.view_properties);

    ViewModel vm = properties != null ? properties.viewModel : null;

    // Clicks do nothing when the view has no properties tag or its view model is still null.
    if (vm != null) {
      ((ActionHandler) handler).handle(vm);
    }
  }
}
