package com.google.android.libraries.curvular;

import android.widget.TimePicker;

import com.google.android.apps.maps.R;

/**
 * An {@link TimePicker.OnTimeChangedListener} wrapping a {@link SizeCallback} instance. The
 * callback is only invoked when the {@link TimePicker} has a {@link ViewProperties} tag with a
 * bound {@link ViewModel}.
 */
final class TimeChangedListener implements TimePicker.OnTimeChangedListener {
  private final SizeCallback timeHandler;

  TimeChangedListener(SizeCallback timeHandler) {
    this.timeHandler = timeHandler;
  }

  @Override
  public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
    ViewProperties viewProperties = (ViewProperties) view.getTag(R.id.view_properties);
    ViewModel viewModel = viewProperties != null ? viewProperties.viewModel : null;

    // Unbound pickers are ignored. hourOfDay ranges 0 to 23 in both 12- and 24-hour display, and
    // minute ranges 0 to 59.
    if (viewModel != null) {
      timeHandler.onSize(viewModel, hourOfDay, minute);
    }
  }
}
