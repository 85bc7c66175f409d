/*
 * Single shared instance that reports true only for numbers AlertType.forNumber resolves to a
 * constant.
 */
package com.google.maps.gmm.proto2;

final class AlertTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AlertTypeVerifier();

    private AlertTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AlertType.forNumber(number) != null;
    }
}
