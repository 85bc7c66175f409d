package com.google.common.logging;

/** The visibility of a logged impression; e is the number that the impression proto stores. */
public enum df {
    VISIBILITY_VISIBLE(1),
    VISIBILITY_HIDDEN(2),
    VISIBILITY_REPRESSED_COUNTERFACTUAL(3);

    public final int e;

    df(int e) {
        this.e = e;
    }
}
