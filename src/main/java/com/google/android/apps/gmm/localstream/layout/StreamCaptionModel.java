/*
 * Holds the caption text and the end-of-stream kind for a helper card. Its hash depends only on
 * the end kind, so captions of the same kind hash alike whatever their text.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;

class StreamCaptionModel implements HelperItem {
  private final CharSequence text;

  private final StreamEndType type;

  StreamCaptionModel(CharSequence text, StreamEndType type) {
    this.text = text;
    this.type = type;
  }

  @Override
  public final CharSequence getHelperText() {
    return this.text;
  }

  @Override
  public int hashCode() {
    return type.ordinal();
  }
}
