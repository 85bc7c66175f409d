package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.ViewModel;

/**
 * View-model for a group of actions being shown by a {@link FormModel}.
 */
public interface ActionGroupModel extends ViewModel {
  /**
   * The group has exactly five fixed slots, each a NumericFieldModel, with no list form.
   */
  NumericFieldModel getFirstAction();

  NumericFieldModel getSecondAction();

  NumericFieldModel getThirdAction();

  NumericFieldModel getFourthAction();

  NumericFieldModel getFifthAction();

  Boolean isVisible();
}
