package com.google.android.libraries.aplos.chart.common.axis;

/** Enum to define the different modes we can align labels with ticks. */
public final class LabelAlignment {
    /**
     * Modes are plain int constants starting at 1, not an enum type.
     */
    public static final int ALIGN_START = 1;

    public static final int ALIGN_END = 2;

    private static final int ALIGN_CENTER = 3;

    private static final int[] ALIGNMENT_VALUES = {
            ALIGN_START,
            ALIGN_END,
            ALIGN_CENTER
    };
}
