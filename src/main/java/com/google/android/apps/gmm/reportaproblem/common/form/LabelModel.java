package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.ViewModel;

/**
 * View-model for a label being shown by a {@link FormModel}.
 */
public interface LabelModel extends ViewModel {
  /**
   * Returns the title to be displayed in the label.
   */
  CharSequence getTitle();

  /**
   * Returns the description to be displayed in the label.
   */
  CharSequence getDescription();

  /**
   * Whether this title can be collapsed.
   */
  Boolean isCollapsible();
}
