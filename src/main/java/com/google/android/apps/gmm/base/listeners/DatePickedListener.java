package com.google.android.apps.gmm.base.listeners;

import com.android.datetimepicker.date.c_2;
import com.android.datetimepicker.date.i_2;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.actions.ActionHandler;

/**
 * A callback for a date picker event.
 */
final class DatePickedListener implements i_2 {

  /** The handler that receives the picked date. */
  private final ActionHandler listener;

  /** The properties holding the view model passed to the handler. */
  private final ViewProperties viewModel;

  DatePickedListener(ActionHandler listener, ViewProperties viewModel) {
    this.listener = listener;
    this.viewModel = viewModel;
  }

  @Override
  public void a(c_2 day) {
    // The handler gets the bound view model first, then the picked day's fields in the order c, b,
    // a. The handler must expect that argument order.
    listener.invoke(this.viewModel.viewModel, day.c, day.b, day.a);
  }
}
