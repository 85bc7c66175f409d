package com.google.android.apps.gmm.base.layouts.sectionheader;

/**
 * A {@link SectionHeaderLayout} constructed with its flag set to true.
 */
public class ContentSectionHeaderLayout extends SectionHeaderLayout {

  /**
   * Passes true, so every instance has the flag set.
   */
  public ContentSectionHeaderLayout() {
    super(true);
  }
}
