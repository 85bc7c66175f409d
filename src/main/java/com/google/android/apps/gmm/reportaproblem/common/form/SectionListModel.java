package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * View-model for a section list being shown by a {@link FormModel}.
 */
public interface SectionListModel extends ViewModel {
  /**
   * The visual state of this section.
   */
  Boolean isVisible();

  /**
   * A list of individual rows to display within the section.
   */
  List<SectionItemModel> getItems();
}
