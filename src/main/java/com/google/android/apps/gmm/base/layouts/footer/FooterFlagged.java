package com.google.android.apps.gmm.base.layouts.footer;

/**
 * This widget inflates a view to display a clickable footer element
 * with horizontally centered text.
 */
public class FooterFlagged extends FooterLayoutBase {

  /**
   * Constructs a footer with a standard text appearance.
   */
  public FooterFlagged() {
    // The flags map in order to compact, centered and linkStyled, so only horizontal centering is
    // switched on.
    super(false, true, false);
  }

  /**
   * Constructs a footer with the given text appearance.
   */
  public FooterFlagged(Boolean linkTextAppearance) {
    // Centering stays on, and the argument only chooses the link appearance over the button style.
    super(false, true, linkTextAppearance);
  }

}
