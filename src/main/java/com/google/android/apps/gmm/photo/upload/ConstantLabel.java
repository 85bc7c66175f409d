/*
 * A LabelSource whose caption is the constructor's text, returned unchanged, null included.
 */
package com.google.android.apps.gmm.photo.upload;

public final class ConstantLabel implements LabelSource {

  private final String text;

  public ConstantLabel(String text) {
    this.text = text;
  }

  @Override
  public CharSequence getCaption() {
    return text;
  }

}
