/*
 * Enum whose one constant carries the number 1, which a returns.
 */
package com.google.maps.proto.ugc.offering;

public enum OfferingAnnotationType implements com.google.ag.bv {
    OFFERING_ANNOTATION_PHOTO_TAG(1);

    private final int value;

    OfferingAnnotationType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order, so forNumber(1) gives the photo tag constant and any other number
     * gives null.
     */
    public static OfferingAnnotationType forNumber(int number) {
        for (OfferingAnnotationType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
