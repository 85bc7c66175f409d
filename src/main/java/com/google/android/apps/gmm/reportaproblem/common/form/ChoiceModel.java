package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * View-model for a choice being selected and shown through a {@link FormModel}.
 */
public interface ChoiceModel extends ViewModel {

  /**
   * Returns the label to show for this choice, depending on whether any option is selected.
   */
  String getLabel(boolean anyItemSelected);

  /** Returns a list of individual options that can be selected. */
  List<ChoiceOptionModel> getOptions();
}
