package com.google.android.apps.gmm.base.layouts.sectionheader;

/**
 * Section header layout without an icon.
 */
public class SectionHeaderDefaultLayout extends SectionHeaderLayout {
  /**
   * Passes false, so no icon is drawn and the title gets the 16 start margin.
   */
  public SectionHeaderDefaultLayout() {
    super(false);
  }
}
