/*
 * Describes the report form rendered by ReportFormLayout: toolbar, category info, error dialog, an
 * optional warning, title, description, hint text and whether submission is enabled.
 */
package com.google.android.apps.gmm.addaplace.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ResettableItem;
import com.google.android.apps.gmm.reportaproblem.common.form.ActionGroupModel;
import com.google.android.apps.gmm.reportaproblem.common.form.AddressFormModel;
import com.google.android.apps.gmm.reportaproblem.common.form.DialogModel;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface ReportFormModel extends ViewModel {

  /**
   * Assigned once, when the interface is initialized, from the static factory below; every
   * implementation shares the resulting Placeholder.
   */
  Placeholder placeholderChannel = createPlaceholderChannel();

  ResettableItem getToolbarModel();

  AddressFormModel getCategoryInfo();

  DialogModel getErrorMessage();

  @Nullable
  ActionGroupModel getWarning();

  CharSequence getTitle();

  CharSequence getDescription();

  CharSequence getHint();

  Boolean isSubmitEnabled();

  static Placeholder createPlaceholderChannel() {
    Placeholder infoChannel = new Placeholder();
    return new Placeholder();
  }
}
