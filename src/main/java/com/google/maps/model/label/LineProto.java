/*
 * Maps the wire numbers 0 and 1 to enum constants, returns each constant's number through a, and
 * looks numbers up by a linear scan in forNumber.
 */
package com.google.maps.model.label;

public enum LineProto implements com.google.ag.bv {
    DEFAULT(0),
    points(1);

    private final int value;
    public final int offset;
    public final int placementType;
    public final int spacing;

    LineProto(int value) {
        this.value = value;
        this.offset = value;
        this.placementType = value;
        this.spacing = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LineProto forNumber(int number) {
        for (LineProto value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // An unknown number such as 2 gives null, which LineProtoVerifier turns into false.
        return null;
    }
}
