/*
 * Lists four list kinds with their wire numbers and finds a kind by number, giving null for any
 * number not listed. getVerifier supplies the check built on that lookup.
 */
package com.google.maps.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ListType implements bv {
    UNKNOWN_TYPE(0),

    CUSTOM(1),

    FAVORITES(1000),

    WANT_TO_GO(1001);

    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    public static ListType forNumber(int n) {
        switch (n) {
            case 0:
                return UNKNOWN_TYPE;
            case 1:
                return CUSTOM;
            case 1000:
                return FAVORITES;
            case 1001:
                return WANT_TO_GO;
            default:
                // Example: 2 or 999 yields null, so ListTypeVerifier rejects them.
                return null;
        }
    }

    public static bx getVerifier() {
        return ListTypeVerifier.INSTANCE;
    }

    private ListType(int value) {
        this.number = value;
    }
}
