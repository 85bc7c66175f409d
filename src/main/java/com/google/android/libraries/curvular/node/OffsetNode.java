package com.google.android.libraries.curvular.node;

/**
 * Node type which holds a single int offset value.
 */
public final class OffsetNode implements Node {

    public final int value;

    /**
     * Holds the int as given; no range check is done here.
     */
    public OffsetNode(int value) {
        this.value = value;
    }

}
