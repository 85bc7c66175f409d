/*
 * Builds the same star-rating row as FiveStarLayout, but always in its highlighted variant.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.libraries.curvular.node.PropertyNode;

public class FiveStarHighlightedLayout extends FiveStarLayout {
    @Override
    final protected PropertyNode getLayout() {
        return buildLayout(true);
    }
}
