package com.google.android.apps.gmm.base.listeners;

import android.view.View;
import android.view.View.OnClickListener;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.actions.ActionHandler;
import com.google.common.a.ba;

/** Click listener that logs the click before dispatching it to its target. */
final class LoggingClickListener implements OnClickListener {

  /** The {@link ViewAttributeBinder} that owns this object. */
  private final ViewAttributeBinder owner;

  /** The click target: a click listener, a view callback or an action handler. */
  private final Object target;

  /** The {@link ViewProperties} holding the view model. */
  private final ViewProperties viewModel;

  /** The view passed to a view callback. */
  private final View view;

  LoggingClickListener(
      ViewAttributeBinder owner,
      Object target,
      ViewProperties viewModel,
      View view) {
    this.owner = owner;
    this.target = target;
    this.viewModel = viewModel;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    // Log the click unless the view carries the default logging params.
    ViewAttributeBinder viewAttributeBinder = owner;
    EventLogger eventLogger = viewAttributeBinder.eventRouter;
    PreferenceStore settingsStore = viewAttributeBinder.settingsStore;
    Ue3LoggingParams params = ActionTagReader.readParams(v);
    // Nothing is logged, and the id stays null, when the view has no params or ba.a holds for them
    // against DEFAULT. Only an action handler receives this id.
    String userEventId =
        ba.a(params, Ue3LoggingParams.DEFAULT) ? null
            : (params != null ? eventLogger.logParams(params) : null);

    // Logging runs before dispatch, so the id exists for the action handler and the click stays
    // logged even if the target throws.
    Object target = this.target;
    if (target instanceof OnClickListener) {
      ((OnClickListener) target).onClick(v);
    } else if (target instanceof ViewModelViewCallback) {
      ViewModel model = this.viewModel.viewModel;
      // A callback or handler whose view model is null is skipped without error, though the click
      // has already been logged.
      if (model != null) {
        ((ViewModelViewCallback) target).callWithView(model, this.view);
      }
    } else if (target instanceof ActionHandler) {
        ViewModel model = this.viewModel.viewModel;
        if (model != null) {
          ((ActionHandler) target).invoke(model, userEventId);
        }
    } else {
      throw new RuntimeException(
          "Can't apply a viewModel property to a view with a null viewmodel");
    }
  }
}
