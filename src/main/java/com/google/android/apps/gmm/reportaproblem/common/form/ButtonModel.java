package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View-model for a button.
 */
public interface ButtonModel extends ViewModel {
  /** The button label. */
  String getTitle();

  /** The view to bind to this model. */
  DefaultInstanceHolder getBinding();
}
