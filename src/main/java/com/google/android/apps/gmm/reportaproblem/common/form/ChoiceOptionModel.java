package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.ViewModel;

/**
 * View-model for a choice being selected and shown through a {@link FormModel}.
 */
public interface ChoiceOptionModel extends ViewModel {

  /** Returns the text to display in this entry within the options list. */
  CharSequence getText();

  /** Returns true if this is a currently selected option. Returns false otherwise. */
  Boolean isChecked();
}
