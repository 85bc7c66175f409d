package com.google.android.libraries.curvular.node;

/**
 * A node which gives the owning {@link PropertyNode}'s view a style resource: the view is
 * constructed with it as its default style.
 */
public final class StyleResource implements Node {

    public final int styleRes;

    public StyleResource(int styleRes) {
        this.styleRes = styleRes;
    }

    /** The style resource among the children, nested composites included, the last one winning; 0 if none. */
    public static int find(Node[] children, int count) {
        for (int i = count - 1; i >= 0; i--) {
            Node child = children[i];
            if (child instanceof StyleResource) {
                return ((StyleResource) child).styleRes;
            }
            if (child instanceof CompositeProperty) {
                Node[] nodes = ((CompositeProperty) child).children;
                int styleRes = find(nodes, nodes.length);
                if (styleRes != 0) {
                    return styleRes;
                }
            }
        }
        return 0;
    }
}
