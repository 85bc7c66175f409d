package com.google.android.apps.gmm.reportaproblem.common.form;

/**
 * View-model for a section, that is a new page of fields within a {@link FormModel}.
 */
public interface ExtendedSectionModel extends SectionModel {

  /**
   * If true, this section should be highlighted.
   */
  Boolean isHighlighted();
}
