/*
 * Text layout variant that passes true as the card builder's single-line flag.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

public class HybridMapTextSingleLineLayout extends HybridMapTextLayout {
  @Override
  protected final boolean isSingleLine() {
    return true;
  }
}
