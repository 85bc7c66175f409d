package com.google.android.libraries.curvular.node;

/**
 * Node subtype which allows for the wrapping of mutliple properties to be applied to the owning
 * {@link PropertyNode}.
 */
public class CompositeProperty implements Node {

    public final Node[] children;

    public static CompositeProperty of(Node... children) {
        return new CompositeProperty(children);
    }

    public CompositeProperty(Node... children) {
        // Unlike PropertyContainer, the array is not checked for nulls and has no spare capacity.
        this.children = children;
    }

}
