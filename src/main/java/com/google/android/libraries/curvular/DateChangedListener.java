package com.google.android.libraries.curvular;

import android.widget.DatePicker;

import com.google.android.apps.maps.R;

/**
 * An {@link DatePicker.OnDateChangedListener} wrapping a {@link DateCallback} instance. The
 * callback is only invoked when the {@link DatePicker} has a {@link ViewProperties} tag with a
 * bound {@link ViewModel}.
 */
final class DateChangedListener implements DatePicker.OnDateChangedListener {

  private final DimensionSpec dateHolder;

  DateChangedListener(DimensionSpec dateHolder) {
    this.dateHolder = dateHolder;
  }

  @Override
  public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // The callback is fetched on every change, so replacing it in dateHolder takes effect without
    // a new listener.
    MarginCallback dateHandler = dateHolder.getBackground();
    ViewProperties viewProperties = (ViewProperties) view.getTag(R.id.view_properties);
    ViewModel viewModel = viewProperties != null ? viewProperties.viewModel : null;

    // The change is dropped when the callback or the bound view model is missing. monthOfYear is
    // passed as DatePicker gives it, zero-based.
    if (dateHandler != null && viewModel != null) {
      dateHandler.onMargins(viewModel, year, monthOfYear, dayOfMonth);
    }
  }
}
