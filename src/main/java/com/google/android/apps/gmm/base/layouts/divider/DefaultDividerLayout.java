package com.google.android.apps.gmm.base.layouts.divider;

import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * A full-width divider layout without a start inset.
 */
public class DefaultDividerLayout extends BaseDividerLayout {

  @Override
  public final PropertyNode getLayout() {
    // Passing false gives 0dp start padding, so the line runs the full width.
    return buildDividerLayout(false);
  }

}
