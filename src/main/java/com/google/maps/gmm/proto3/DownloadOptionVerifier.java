/*
 * Singleton whose a returns false for all numbers, because DownloadOption has no constants for
 * forNumber to find.
 */
package com.google.maps.gmm.proto3;

final class DownloadOptionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DownloadOptionVerifier();

    private DownloadOptionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DownloadOption.forNumber(number) != null;
    }
}
