/*
 * Passes focus changes of one view to an optional delegate listener and then to up to three
 * ActionHandlers, which get the view's bound ViewModel. The handler fields are public and set
 * after construction, and any left null is skipped.
 */
package com.google.android.libraries.curvular;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.g.ActionHandler;

/**
 * An {@link android.view.View.OnFocusChangeListener} wrapping {@link ActionHandler} instances.
 * The handlers are only invoked when the view has a {@link ViewProperties} tag with a bound
 * {@link ViewModel}.
 */
final class FocusChangeListener implements View.OnFocusChangeListener {
  private final View view;

  public View.OnFocusChangeListener delegate;
  public ActionHandler<ViewModel, Void> focusChangeCallback;
  public ActionHandler<ViewModel, Void> focusLostCallback;
  public ActionHandler<ViewModel, Void> focusGainedCallback;

  FocusChangeListener(View view) {
    this.view = view;
  }

  @Override
  public final void onFocusChange(View observedView, boolean gainFocus) {
    // The delegate runs first, even when no view model is bound.
    if (delegate != null) {
      delegate.onFocusChange(observedView, gainFocus);
    }
    // The tag comes from the view this listener was built for, not from observedView.
    ViewProperties viewProperties = (ViewProperties) this.view.getTag(R.id.view_properties);
    ViewModel viewModel = viewProperties != null ? viewProperties.viewModel : null;

    // With a bound model, the general handler gets the focus flag, then at most one of the gained
    // and lost handlers runs, chosen by that flag.
    if (viewModel != null) {
      if (focusChangeCallback != null) {
        focusChangeCallback.handle(viewModel, gainFocus);
      }
      if (gainFocus && focusGainedCallback != null) {
        focusGainedCallback.handle(viewModel);
      } else if (!gainFocus && focusLostCallback != null) {
        focusLostCallback.handle(viewModel);
      }
    }
  }
}
