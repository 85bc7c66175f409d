/*
 * Translates small wire values to kind constants with a switch, and keeps a fixed array of the
 * same constants.
 */
package com.google.au.proto;

public final class KindMapper {
    private static final int THIRD_KIND = 5;
    private static final int FIRST_KIND = 3;
    private static final int[] KINDS;
    private static final int DEFAULT_KIND = 1;
    private static final int SECOND_KIND;
    
    // Maps a wire value to its kind constant; unknown values give 0.
    public static int kindFor(final int n) {
        // For example, 3 returns SECOND_KIND, which is 4, while 1 and any negative value return 0.
        switch (n) {
            default: {
                return 0;
            }
            case 0: {
                return KindMapper.DEFAULT_KIND;
            }
            case 2: {
                return KindMapper.FIRST_KIND;
            }
            case 3: {
                return KindMapper.SECOND_KIND;
            }
            case 4: {
                return KindMapper.THIRD_KIND;
            }
        }
    }
    
    static {
        // SECOND_KIND is assigned here rather than inline, so this must run before KINDS is built.
        // Reordering the two lines would store 0 in its slot.
        SECOND_KIND = 4;
        KINDS = new int[] { KindMapper.FIRST_KIND, KindMapper.SECOND_KIND, KindMapper.THIRD_KIND, KindMapper.DEFAULT_KIND };
    }
}
