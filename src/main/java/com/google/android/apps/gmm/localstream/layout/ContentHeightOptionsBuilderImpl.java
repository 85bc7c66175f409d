/*
 * Mutable builder that takes a single aw value through withDimension and wraps it in a
 * ContentHeightOptions.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.libraries.curvular.drawable.aw;

public final class ContentHeightOptionsBuilderImpl extends ViewBuilder {
  private aw contentHeight;

  @Override
  
  public ViewBuilder withDimension(aw contentHeight) {
    if (contentHeight == null) {
      throw new NullPointerException("Null contentHeight");
    }
    this.contentHeight = contentHeight;
    return this;
  }

  @Override
  public PagerLayoutSource build() {
    // Throws IllegalStateException naming contentHeight when withDimension was never called; a
    // null argument is already refused there with NullPointerException.
    String missing = "";
    if (this.contentHeight == null) {
      missing += " contentHeight";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:"
          + missing);
    }
    return new ContentHeightOptions(
        this.contentHeight);
  }
}
