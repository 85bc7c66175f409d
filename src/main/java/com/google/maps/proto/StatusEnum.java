/*
 * Holds three int constants and maps 0, 1 and 2 to ONE (1), TWO (2) and THREE (3); getVerifier
 * exposes the StatusVerifier that tests inputs through forNumber.
 */
package com.google.maps.proto;

public final class StatusEnum {
    private static final int[] VALUES;
    public static final int ONE = 1;
    public static final int THREE = 3;
    public static final int TWO = 2;
    
    static {
        VALUES = new int[] {ONE, TWO, THREE};
    }
            
    public static com.google.ag.bx getVerifier() {
        return StatusVerifier.INSTANCE;
    }

    /**
     * Anything outside 0 to 2 returns 0, e.g. forNumber(3) gives 0, not THREE.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return ONE;
            case 1:
                return TWO;
            case 2:
                return THREE;
            default:
                return 0;
        }
    }
}
