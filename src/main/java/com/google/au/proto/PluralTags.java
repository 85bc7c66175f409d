/*
 * Maps an index to a tag number: 0 gives 1, and 2 through 8 give the index plus 1, from 3 to 9;
 * ALL_TAGS lists the same eight tags.
 */
package com.google.au.proto;

public final class PluralTags {
    private static final int TAG_THREE = 3;
    private static final int TAG_FOUR = 4;
    private static final int TAG_FIVE = 5;
    private static final int TAG_SIX = 6;
    private static final int TAG_SEVEN = 7;
    private static final int TAG_EIGHT = 8;
    private static final int TAG_NINE = 9;
    private static final int TAG_ONE = 1;
    /**
     * Ordered three through nine and then one, which matches the switch's case order rather than
     * numeric order.
     */
    private static final int[] ALL_TAGS = { TAG_THREE, TAG_FOUR, TAG_FIVE, TAG_SIX, TAG_SEVEN, TAG_EIGHT, TAG_NINE, TAG_ONE };

    public static int tagFromIndex(final int index) {
        // Worked case: tagFromIndex(5) returns TAG_SIX, which is 6. Index 1, negatives and
        // anything above 8 return 0, and no tag constant equals 0.
        switch (index) {
            case 2: {
                return PluralTags.TAG_THREE;
            }
            case 3: {
                return PluralTags.TAG_FOUR;
            }
            case 4: {
                return PluralTags.TAG_FIVE;
            }
            case 5: {
                return PluralTags.TAG_SIX;
            }
            case 6: {
                return PluralTags.TAG_SEVEN;
            }
            case 7: {
                return PluralTags.TAG_EIGHT;
            }
            case 8: {
                return PluralTags.TAG_NINE;
            }
            case 0: {
                return PluralTags.TAG_ONE;
            }
            default: {
                return 0;
            }
        }
    }
}
