package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.g.ActionHandler;

/**
 * A {@link DateCallback} implementation delegating to an {@link ActionHandler} instance.
 */
final class DateChangedDelegate implements DateCallback {
  private final ActionHandler delegate;

  DateChangedDelegate(ActionHandler delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked") // Delegate call.
  @Override
  public void onMargins(ViewModel viewModel, Integer year, Integer monthOfYear,
      Integer dayOfMonth) {
    // Forwards the arguments unchanged and in this order, so the handler sees the month exactly as
    // the caller passed it.
    delegate.handle(viewModel, year, monthOfYear, dayOfMonth);
  }
}
