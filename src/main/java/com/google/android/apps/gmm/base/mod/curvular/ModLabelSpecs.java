/*
 * Builds a label text style that keeps text to one line and ends overflowing text with an
 * ellipsis, bundled as one CompositeProperty of three layout nodes; each call makes a new one.
 */
package com.google.android.apps.gmm.base.mod.curvular;

import android.text.TextUtils;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;

public final class ModLabelSpecs {
    public static CompositeProperty createLabelStyle() {
        Node[] nodes = {LayoutFactory.maxLines(Integer.valueOf(1)), LayoutFactory.singleLine(Boolean.valueOf(true)), LayoutFactory.ellipsize(TextUtils.TruncateAt.END)};
        return new CompositeProperty(nodes);
    }
}
