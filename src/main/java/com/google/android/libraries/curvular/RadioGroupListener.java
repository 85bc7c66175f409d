package com.google.android.libraries.curvular;

import android.widget.RadioGroup;

import com.google.android.apps.maps.R;

/**
 * An {@link RadioGroup.OnCheckedChangeListener} wrapping an {@link Action} instance. The action
 * only runs when the {@link RadioGroup} has a {@link ViewProperties} tag with a bound
 * {@link ViewModel}.
 */
final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
  private final Action checkedHandler;

  RadioGroupListener(Action checkedHandler) {
    this.checkedHandler = checkedHandler;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    ViewProperties viewProperties =
        (ViewProperties) radioGroup.getTag(R.id.view_properties);
    ViewModel viewModel = viewProperties != null ? viewProperties.viewModel : null;

    // The view model only decides whether the action runs. The action receives neither it nor
    // checkedId, and it also runs when checkedId is -1 because the selection was cleared.
    if (viewModel != null) {
      checkedHandler.run();
    }
  }
}
