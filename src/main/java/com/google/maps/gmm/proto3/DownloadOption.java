/*
 * Declares no constants, so forNumber returns null for every number, and the
 * DownloadOptionVerifier singleton from getValueChecker rejects every number. Because no instance
 * exists, a can never be called.
 */
package com.google.maps.gmm.proto3;

public enum DownloadOption implements com.google.ag.bv {
;

    private final int value;

    DownloadOption(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static DownloadOption forNumber(int number) {
        for (DownloadOption value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getValueChecker() {
        return DownloadOptionVerifier.INSTANCE;
    }
}
