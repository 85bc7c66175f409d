/*
 * Immutable wrapper that returns the text it was built with as helper text. LocalStreamPresenter
 * uses it for the unsupported-account footer.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;

public final class TextDescriptor implements HelperItem {
  private final CharSequence text;

  public TextDescriptor(CharSequence charSequence) {
    this.text = charSequence;
  }

  @Override
  public final CharSequence getHelperText() {
    return this.text;
  }
}
