/*
 * Holds one string fixed at construction and returns it as the helper text; a null string comes
 * back as null.
 */
package com.google.android.apps.gmm.place.placecard;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;

import javax.annotation.Nullable;

/**
 * {@link HelperItem} holding a fixed text.
 */
final class TextCardSource implements HelperItem {

  private final String text;

  TextCardSource(String text) {
    this.text = text;
  }

  @Override
  @Nullable
  public final CharSequence getHelperText() {
    return this.text;
  }
}
