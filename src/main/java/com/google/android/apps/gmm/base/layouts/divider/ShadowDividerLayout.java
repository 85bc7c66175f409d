package com.google.android.apps.gmm.base.layouts.divider;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.LayoutFactory;

/**
 * A full-width divider layout without a start inset, drawn over a translucent black background.
 */
public class ShadowDividerLayout extends BaseDividerLayout {

  @Override
  public final PropertyNode getLayout() {
    // This is the same no-inset 1dp divider, with the background colour node appended after the
    // four base properties.
    return buildDividerLayout(false, LayoutFactory.backgroundColor(
        AndroidResource.cachedColor(R.color.qu_black_alpha_06)));
  }

}
