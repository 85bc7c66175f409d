/*
 * Contract that the warning layout binds to: message text, checkbox state, click handlers for
 * checkbox, OK and Cancel, and the back-press dismiss check.
 */
package com.google.android.apps.gmm.locationsharing.ui.warnings;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A ViewModel for the Warning Dialog view.
 */
public interface WarningViewModel extends di {
  CharSequence getMessage();
  Boolean isChecked();
  dk onCheckboxClicked();
  dk onOkClicked();
  dk onCancelClicked();
  boolean isDismissable();
}
