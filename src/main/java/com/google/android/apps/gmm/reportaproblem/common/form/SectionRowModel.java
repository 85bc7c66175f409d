package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View-model for a row shown within a {@link SectionModel}.
 */
public interface SectionRowModel extends ViewModel {

  /**
   * The name of the row.
   */
  String getName();

  /**
   * The value of the row.
   */
  String getValue();

  /**
   * If true, the row will appear selected.
   */
  Boolean isSelected();

  /**
   * Returns a binding for the name.
   */
  DefaultInstanceHolder getNameBinding();

  /**
   * Returns a binding for the value.
   */
  DefaultInstanceHolder getValueBinding();

  /**
   * Returns the binding for the row.
   */
  DefaultInstanceHolder getClickBinding();
}
