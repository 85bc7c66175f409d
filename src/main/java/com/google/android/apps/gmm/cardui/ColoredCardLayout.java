/*
 * A FillParentLayout that also paints a white background. CardLayoutSelector returns it between
 * two vertical-list cards when the items that touch are both inset.
 */
package com.google.android.apps.gmm.cardui;

import com.google.android.apps.gmm.cardui.layout.FillParentLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

/** Full-width divider layout with a white background. */
public class ColoredCardLayout extends FillParentLayout {
  @Override
  public final PropertyNode getLayout() {
    // Keeps everything the parent layout defines and appends the background node after it.
    return super.getLayout().addAll(new Node[] {
        LayoutFactory.backgroundDrawable(
            (DrawableValue) AndroidResource.cachedColor(R.color.gmm_white))
    });
  }
}
