/*
 * Text layout variant that wraps the finished root node before returning it.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

public class HybridMapTextWrappedLayout extends HybridMapTextLayout {
  @Override
  protected final boolean shouldWrapText() {
    return true;
  }
}
