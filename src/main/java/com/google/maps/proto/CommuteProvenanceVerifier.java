/*
 * Accepts an int only when CommuteProvenance has a constant for it, so 0 and 1 pass while 2 fails.
 */
package com.google.maps.proto;

final class CommuteProvenanceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CommuteProvenanceVerifier();

    private CommuteProvenanceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CommuteProvenance.forNumber(number) != null;
    }
}
