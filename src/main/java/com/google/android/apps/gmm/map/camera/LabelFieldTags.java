/*
 * Holds label tag numbers and maps a zero-based id to them through toTagNumber; the private tags
 * (shape, style, anchor, root) reach outside code only as values that method returns, and unknown
 * ids map to 0.
 */
package com.google.android.apps.gmm.map.camera;

/**
 * Label tag values.
 */
public final class LabelFieldTags {
    public static final int TAG_POINT = 2;
    public static final int TAG_LINE = 3;
    private static final int TAG_SHAPE = 4;
    public static final int TAG_TEXT = 5;
    /** The tag of a placement whose mode (4) carries style details. */
    public static final int TAG_STYLE_DETAILS = TAG_TEXT;
    public static final int TAG_ICON = 6;
    private static final int TAG_STYLE = 11;
    public static final int TAG_SIZE = 17;
    private static final int TAG_ANCHOR = 18;
    public static final int TAG_PRIORITY = 19;

    private static final int TAG_ROOT = 1;

    static {
        int[] values = {};
    }

    /**
     * Returns {@code c_strId + 1} if that is a known tag, otherwise 0.
     */
    public static int toTagNumber(int c_strId) {
        int candidate;
        // Explicit cases rather than arithmetic, so ids with no tag fall to 0: for example 10
        // gives 11 (TAG_STYLE), while 6 through 9 give 0.
        switch (c_strId) {
            case 0:
                // TAG_ROOT is 1, so the 0 returned for unknown ids never equals a real tag.
                candidate = TAG_ROOT;
                break;
            case 1:
                candidate = TAG_POINT;
                break;
            case 2:
                candidate = TAG_LINE;
                break;
            case 3:
                candidate = TAG_SHAPE;
                break;
            case 4:
                candidate = TAG_TEXT;
                break;
            case 5:
                candidate = TAG_ICON;
                break;
            case 10:
                candidate = TAG_STYLE;
                break;
            case 16:
                candidate = TAG_SIZE;
                break;
            case 17:
                candidate = TAG_ANCHOR;
                break;
            case 18:
                candidate = TAG_PRIORITY;
                break;
            default:
                candidate = 0;
                break;
        }

        return candidate;
    }
}
