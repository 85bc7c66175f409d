package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.Placeholder;

/**
 * A node which applies a certain style to the owning {@link PropertyNode}.
 */
public final class StyleProperty implements Node {

    public final Placeholder style;

    /**
     * When several are present, findStyle picks the last one in child order.
     */
    public StyleProperty(Placeholder style) {
        this.style = style;
    }

}
