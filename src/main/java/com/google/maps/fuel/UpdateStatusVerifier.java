/*
 * Accepts an int exactly when UpdateStatus.forNumber gives a nonzero result, so 1, 2 and 3 pass
 * while 0 and 4 fail.
 */
package com.google.maps.fuel;

final class UpdateStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UpdateStatusVerifier();

    private UpdateStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UpdateStatus.forNumber(number) != 0;
    }
}
