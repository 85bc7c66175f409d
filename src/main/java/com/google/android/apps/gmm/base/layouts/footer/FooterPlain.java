package com.google.android.apps.gmm.base.layouts.footer;

/**
 * This widget inflates a view to display a clickable footer element.
 */
public class FooterPlain extends FooterLayoutBase {

  /**
   * Constructs a footer with a standard text appearance.
   */
  public FooterPlain() {
    // All flags are off: standard padding, start gravity, and button style with blue text.
    super(false, false, false);
  }

}
