package com.google.android.apps.gmm.base.listeners;

import android.view.View;
import android.view.View.OnLongClickListener;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.libraries.curvular.ViewAttachCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.actions.ActionHandler;
import com.google.common.logging.directions.bw;

/** Long-click listener that logs a long press before dispatching it to its target. */
final class LoggingLongClickListener implements OnLongClickListener {

  /** The {@link ViewAttributeBinder} that owns this object. */
  private final ViewAttributeBinder owner;

  /** The long-click target: a listener, a view callback or an action handler. */
  private final Object target;

  /** The {@link ViewProperties} holding the view model. */
  private final ViewProperties viewModel;

  /** The view passed to a view callback. */
  private final View view;

  LoggingLongClickListener(
      ViewAttributeBinder owner,
      Object target,
      ViewProperties viewModel,
      View view) {
    this.owner = owner;
    this.target = target;
    this.viewModel = viewModel;
    this.view = view;
  }

  /**
   * Returns true, consuming the long press, for any of the three target types, even when a null
   * model meant nothing ran. False leaves the press unhandled by this listener.
   */
  @Override
  public boolean onLongClick(View v) {
    Ue3LoggingParams params = ActionTagReader.readParams(v);
    // Nothing is logged when the view has no params or holds the very DEFAULT instance. The
    // resulting id is passed only to an action handler.
    String eventId =
        params == null ? null
            : (params == Ue3LoggingParams.DEFAULT ? null
                : owner.eventRouter.logUserAction(new UserActionEvent(bw.LONG_PRESS), params));
    boolean handled;
    Object target = this.target;
    if (target instanceof OnLongClickListener) {
      ((OnLongClickListener) target).onLongClick(v);
      handled = true;
    } else if (target instanceof ViewAttachCallback) {
      ViewModel model = viewModel.viewModel;
      if (model != null) {
        ((ViewAttachCallback) target).onViewAttached(model, this.view);
      }
      handled = true;
    } else if (target instanceof ActionHandler) {
      ViewModel model = viewModel.viewModel;
      if (model != null) {
        ((ActionHandler) target).invoke(model, eventId);
      }
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
