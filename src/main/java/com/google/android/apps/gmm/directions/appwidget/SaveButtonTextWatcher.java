package com.google.android.apps.gmm.directions.appwidget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.google.android.apps.maps.R;

/**
 * Enables and disables the "save" button as appropriate when the user alters
 * the two text fields.
 */
final class SaveButtonTextWatcher implements TextWatcher {

  /** Our parent activity, which holds the text fields. */
  private final CreateDirectionsShortcutActivity activity;

  /** The save button --- save a reference instead of looking it up all the time. */
  private final Button saveButton;

  /** A simple text watcher for our relevant fields */
  SaveButtonTextWatcher(
      CreateDirectionsShortcutActivity activity,
      Button saveButton) {
    this.activity = activity;
    this.saveButton = saveButton;
  }

  /**
   * Runs for edits to either field. Length counts whitespace, so a name of only spaces still
   * enables saving. The save step then trims it and falls back to the destination.
   */
  @Override
  public final void afterTextChanged(Editable editable) {

    // Check whether we should enable the save button --- it should be enabled if there's text in
    // both relevant fields.
    boolean saveButtonEnabled = activity.destinationBox.getText().length() != 0
        && activity.nameBox.getText().length() != 0;
    // Enable/disable the button as necessary based on above output.
    saveButton.setEnabled(saveButtonEnabled);

    // Set the button text color accordingly.
    saveButton.setTextColor(activity.getResources().getColor(
        saveButtonEnabled ? R.color.quantum_googblue : R.color.qu_black_alpha_06));
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {

  }
}
