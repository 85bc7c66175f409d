/*
 * Numbers four card features 1 to 4. forNumber walks values() and returns the matching constant or
 * null, which CardFeatureVerifier turns into a yes or no.
 */
package com.google.odelay.request.proto;

public enum CardFeature implements com.google.ag.bv {
    HIERARCHICAL_ICONS(1),
    IMAGE_URL_SCHEME_SIZE_REPLACEMENT(2),
    LIST_LAYOUT_COMPACT_ICON_VIEW(3),
    SERVER_SIDE_SIGN_IN_PROMO(4);

    private final int value;
    public final int number;

    CardFeature(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(4) returns SERVER_SIDE_SIGN_IN_PROMO, and forNumber(5) returns null.
     */
    public static CardFeature forNumber(int number) {
        for (CardFeature value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
