package com.google.android.libraries.curvular.node;

/** Node type which holds a single dimension value. */
public final class DimensionNode implements Node {

    public final int value;

    /**
     * Holds the int as given; no unit or range check is done here.
     */
    public DimensionNode(int value) {
        this.value = value;
    }

}
