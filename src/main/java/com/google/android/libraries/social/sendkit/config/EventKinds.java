package com.google.android.libraries.social.sendkit.config;

/**
 * Represents the event kinds.
 */
public final class EventKinds {
    /**
     * The kind one.
     */
    private static final int KIND_ONE = 1;

    /**
     * The kind two.
     */
    public static final int KIND_TWO	 = 2;

    /**
     * The kind three.
     */
    public static final int KIND_THREE = 3;

    /**
     * The kind four.
     */
    private static final int KIND_FOUR = 4;

    /**
     * The event kinds.
     */
    private static final int[] KINDS = {KIND_ONE, KIND_TWO, KIND_THREE, KIND_FOUR};
}
