package com.google.android.libraries.curvular.node;

/**
 * Node which stores an int attribute value.
 */
public final class IntAttribute implements Node {

    public final int value;

    /**
     * Holds the int as given; no range check is done here.
     */
    public IntAttribute(int value) {
        this.value = value;
    }

}
