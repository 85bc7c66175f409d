/*
 * Declares four presentation codes, 1 to 4, and a zero-based index lookup onto them, which
 * PresentationTypeVerifier uses as its validity test.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class PresentationType {

    private static final int[] VALUES;
    public static final int PRESENTATION_LIST;
    private static final int PRESENTATION_CARD;
    private static final int PRESENTATION_GRID;
    private static final int PRESENTATION_MAP;

    static {
        // The codes run list, map, grid, card, and VALUES and fromIndex both keep that order.
        PRESENTATION_LIST = 1;
        PRESENTATION_MAP = 2;
        PRESENTATION_GRID = 3;
        PRESENTATION_CARD = 4;
        VALUES = new int[]{PresentationType.PRESENTATION_LIST, PresentationType.PRESENTATION_MAP, PresentationType.PRESENTATION_GRID, PresentationType.PRESENTATION_CARD};
    }

    public static bx getVerifier() {
        return PresentationTypeVerifier.INSTANCE;
    }

    /**
     * Returns n + 1 for n from 0 to 3; for example, index 1 gives PRESENTATION_MAP (2). Anything
     * else, negatives included, gives 0.
     */
    public static int fromIndex(final int n) {
        switch (n) {
            case 0: {
                return PresentationType.PRESENTATION_LIST;
            }
            case 1: {
                return PresentationType.PRESENTATION_MAP;
            }
            case 2: {
                return PresentationType.PRESENTATION_GRID;
            }
            case 3: {
                return PresentationType.PRESENTATION_CARD;
            }
            default: {
                return 0;
            }
        }
    }
}
