package com.google.android.apps.gmm.photo.reportaproblem.api;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * Top-level View model for of Report-a-problem view.
 */
public interface ReportProblemModel extends ViewModel {

  /** Use this callback to handle text input events. */
  DefaultInstanceHolder onTextChanged(CharSequence text);

  /** Use this function for getting current category items. */
  List<CategoryItem> getItems();

  /**
   * True only while the other-category is the selected one. The layout uses this to enable the
   * text field.
   */
  Boolean isOtherSelected();
}
