/*
 * Enum of three semantic types numbered 0 to 2, with a verifier used in ContactInfo's request 3
 * table.
 */
package com.google.maps.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum SemanticType implements bv {
    UNKNOWN_SEMANTIC_TYPE(0),
    HOME(1),
    WORK(2);
    
    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Numbers outside 0 to 2 give null, so forNumber(3) is null rather than UNKNOWN_SEMANTIC_TYPE.
     */
    public static SemanticType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_SEMANTIC_TYPE;
            case 1:
                return HOME;
            case 2:
                return WORK;
            default:
                return null;
        }
    }

    public static bx getVerifier() {
        return SemanticTypeVerifier.INSTANCE;
    }

    private SemanticType(int value) {
        this.number = value;
    }
}
