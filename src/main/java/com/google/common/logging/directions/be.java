package com.google.common.logging.directions;

/**
 * The states that bc records, as the numbers callers pass before bc stores them less one (0 is
 * refused). The numbers are placeholders in name order.
 */
public final class be {
    public static final int a = 1;
    public static final int b = 2;

    private be() {
    }
}
