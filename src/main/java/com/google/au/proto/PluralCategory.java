/*
 * Seven cardinal plural categories, each pinned to a fixed int from 0 to 6; a() reads that int,
 * forNumber maps it back, and getVerifier hands out a checker built on forNumber, so a new
 * constant also needs its number added to the switch.
 */
package com.google.au.proto;

public enum PluralCategory
        implements com.google.ag.bv {
    CARDINAL_UNKNOWN(0),
    CARDINAL_ZERO(1),
    CARDINAL_ONE(2),
    CARDINAL_TWO(3),
    CARDINAL_FEW(4),
    CARDINAL_MANY(5),
    CARDINAL_OTHER(6);
    
    private final int value;
    
    @Override
    public final int a() {
        return this.value;
    }
    
    /**
     * The inverse of a(): forNumber(4) gives CARDINAL_FEW, while 7, -1 or any other unlisted
     * number gives null instead of throwing.
     */
    public static PluralCategory forNumber(final int number) {
        switch (number) {
            case 0: {
                return PluralCategory.CARDINAL_UNKNOWN;
            }
            case 1: {
                return PluralCategory.CARDINAL_ZERO;
            }
            case 2: {
                return PluralCategory.CARDINAL_ONE;
            }
            case 3: {
                return PluralCategory.CARDINAL_TWO;
            }
            case 4: {
                return PluralCategory.CARDINAL_FEW;
            }
            case 5: {
                return PluralCategory.CARDINAL_MANY;
            }
            case 6: {
                return PluralCategory.CARDINAL_OTHER;
            }
            default: {
                return null;
            }
        }
    }
    
    public static com.google.ag.bx getVerifier() {
        return PluralCategoryVerifier.INSTANCE;
    }
    
    private PluralCategory(final int value) {
        this.value = value;
    }
}
