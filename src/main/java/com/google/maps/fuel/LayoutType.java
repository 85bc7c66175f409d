/*
 * Protobuf-lite enum of four layout kinds numbered 0 to 3, with lookup by number and a verifier
 * built on that lookup.
 */
package com.google.maps.fuel;

import com.google.protobuf.Internal;

public enum LayoutType implements Internal.EnumLite {
    LAYOUT_UNKNOWN(0),
    LAYOUT_TALL(1),
    LAYOUT_NARROW(2),

    /**
     * Still returned by forNumber(3) and still accepted by the verifier despite the deprecation
     * mark.
     */
    @Deprecated
    LAYOUT_BACKDROP(3);

    public final int number;

    @Override
    public final int getNumber() {
        return number;
    }

    public static LayoutType forNumber(final int value) {
        switch (value) {
            case 0: {
                return LayoutType.LAYOUT_UNKNOWN;
            }
            case 1: {
                return LayoutType.LAYOUT_TALL;
            }
            case 2: {
                return LayoutType.LAYOUT_NARROW;
            }
            case 3: {
                return LayoutType.LAYOUT_BACKDROP;
            }
            default: {
                // Null for any unlisted number, such as 4 or -1; LayoutTypeVerifier turns that
                // null into false.
                return null;
            }
        }
    }

    public static Internal.EnumVerifier verifier() {
        return LayoutTypeVerifier.INSTANCE;
    }

    private LayoutType(final int value) {
        this.number = value;
    }
}
