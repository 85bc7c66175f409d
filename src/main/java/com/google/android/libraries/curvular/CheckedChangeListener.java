package com.google.android.libraries.curvular;

import android.widget.CompoundButton;

import com.google.android.apps.maps.R;

/**
 * An {@link android.widget.CompoundButton.OnCheckedChangeListener} wrapping a {@link
 * CheckedChangeCallback} instance. The callback is only invoked when the
 * {@link android.widget.CompoundButton} has a {@link ViewProperties} tag with a bound
 * {@link ViewModel}.
 */
final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  private final CheckedChangeCallback listener;

  CheckedChangeListener(CheckedChangeCallback listener) {
    this.listener = listener;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The tag is read on every event, so a rebind to another view model is picked up without
    // replacing the listener.
    ViewProperties viewProperties =
        (ViewProperties) buttonView.getTag(R.id.view_properties);
    ViewModel viewModel = viewProperties != null ? viewProperties.viewModel : null;

    // Changes on an unbound button are not reported, but the button's checked state has still
    // changed.
    if (viewModel != null) {
      listener.onCheckedChanged(viewModel, buttonView, isChecked);
    }
  }
}
