/*
 * Answers whether an int is one of LabelPositionEnum's numbers.
 */
package com.google.maps.rendering;

final class LabelPositionEnumVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LabelPositionEnumVerifier();

    private LabelPositionEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // For example, 3 gives true and 0 gives false.
        return LabelPositionEnum.forNumber(number) != null;
    }
}
