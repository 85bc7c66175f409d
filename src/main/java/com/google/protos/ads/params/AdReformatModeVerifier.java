/*
 * Reports whether AdReformatMode.forNumber knows a number: a(0) and a(1) are true, and a(2) is
 * false.
 */
package com.google.protos.ads.params;

final class AdReformatModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AdReformatModeVerifier();

    private AdReformatModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AdReformatMode.forNumber(number) != null;
    }
}
