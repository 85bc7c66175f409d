/*
 * Singleton bx whose a(int) is true only for numbers DownloadError.forNumber maps, for example
 * true for 8 and false for 9.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bx;

final class DownloadErrorVerifier implements bx {
    private DownloadErrorVerifier() {
    }

    public static final bx INSTANCE = new DownloadErrorVerifier();

    @Override // com.google.ag.bx
    public final boolean a(int anInt) {
        return DownloadError.forNumber(anInt)!= null;
    }
}
