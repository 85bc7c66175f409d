/*
 * Declares four service-level codes, 1 to 4, as int constants, with a zero-based index lookup onto
 * them and an accessor for ServiceLevelVerifier.INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ServiceLevel {

    private static final int[] VALUES;
    private static final int LEVEL_EXPRESS;
    public static final int LEVEL_ALL;
    public static final int LEVEL_LOCAL;
    public static final int LEVEL_RAPID;

    static {
        // The codes run local, express, rapid, all, the same order VALUES keeps.
        LEVEL_LOCAL = 1;
        LEVEL_EXPRESS = 2;
        LEVEL_RAPID = 3;
        LEVEL_ALL = 4;
        VALUES = new int[]{ServiceLevel.LEVEL_LOCAL, ServiceLevel.LEVEL_EXPRESS, ServiceLevel.LEVEL_RAPID, ServiceLevel.LEVEL_ALL};
    }

    public static bx getVerifier() {
        return ServiceLevelVerifier.INSTANCE;
    }

    /**
     * Returns n + 1 for n in 0..3; for example, fromIndex(3) gives LEVEL_ALL (4). Any other n
     * gives 0, which matches no constant.
     */
    public static int fromIndex(final int n) {
        switch (n) {
            case 0: {
                return ServiceLevel.LEVEL_LOCAL;
            }
            case 1: {
                return ServiceLevel.LEVEL_EXPRESS;
            }
            case 2: {
                return ServiceLevel.LEVEL_RAPID;
            }
            case 3: {
                return ServiceLevel.LEVEL_ALL;
            }
            default: {
                return 0;
            }
        }
    }
}
