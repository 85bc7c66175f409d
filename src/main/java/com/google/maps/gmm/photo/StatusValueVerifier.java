/*
 * Checks an int against StatusValue's known numbers through a single shared INSTANCE.
 */
package com.google.maps.gmm.photo;

final class StatusValueVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StatusValueVerifier();

    private StatusValueVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // True only when forNumber returns nonzero; with VALUES holding 1 alone, 1 passes while 0
        // and 2 fail.
        return StatusValue.forNumber(number) != 0;
    }
}
