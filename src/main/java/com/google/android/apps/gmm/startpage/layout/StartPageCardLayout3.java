/*
 * Wraps the list card tree built by OfflineMapsCardLayout in CardLayouts.createCardLayout and
 * returns the wrapped node.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.libraries.curvular.layout.LayoutNode;

public class StartPageCardLayout3 extends OfflineMapsCardLayout {
    @Override
    protected final LayoutNode getLayout() {
        return CardLayouts.createCardLayout(super.getLayout());
    }
}
