/*
 * Singleton check that accepts exactly the numbers ElementId defines.
 */
package com.google.protos.logging.elements;

final class ElementIdVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ElementIdVerifier();

    private ElementIdVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // Only 1 passes; 0 or 2 return false.
        return ElementId.forNumber(number) != null;
    }
}
