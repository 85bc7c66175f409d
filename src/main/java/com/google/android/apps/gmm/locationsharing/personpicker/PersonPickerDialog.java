/*
 * Shows the person list as a dialog by handing a new PersonPickerLayout, the PersonList model and
 * the model resolver to CurvularDialog, then dropping the title bar.
 */
package com.google.android.apps.gmm.locationsharing.personpicker;

import android.content.Context;
import android.view.Window;

import com.google.android.apps.gmm.base.views.curvulardialog.CurvularDialog;
import com.google.android.apps.gmm.locationsharing.personpicker.api.PersonPickerViewModel;
import com.google.android.apps.gmm.locationsharing.personpicker.layout.PersonPickerLayout;
import com.google.android.apps.gmm.locationsharing.personpicker.viewmodels.PersonList;
import com.google.android.libraries.curvular.dh;

/**
 * Popup representing a dialog allowing users to pick persons from the given list.
 */
public final class PersonPickerDialog extends CurvularDialog<PersonPickerViewModel> {

  public PersonPickerDialog(
      Context context, PersonList personList, dh modelResolver) {
    super(context, new PersonPickerLayout(), personList, modelResolver);
    // Android only accepts window features before the dialog's content is shown, so this request
    // belongs in the constructor.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
  }
}
