/*
 * Download error codes, each carrying a fixed int that a() returns. forNumber maps an int back to
 * its constant, and getValueChecker hands out the shared DownloadErrorVerifier, which accepts
 * exactly the numbers forNumber knows.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bv;
import com.google.ag.bx;

public enum DownloadError implements bv {
    NONE(0),
    INSUFFICIENT_STORAGE_SPACE(1),
    UPDATE_CANCELLED_BY_USER(2),
    FAILED_TO_DOWNLOAD(3),
    FAILED_TO_PROCESS(4),
    DROPPED_BY_BACKEND(5),
    OTHER(6),
    EXPIRED(7),
    DISCONNECTED_MIGRATION(8);

    private final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Codes 0 to 8 map to constants; any other number, for example 9 or -1, yields null rather
     * than an exception, so callers must check the result.
     */
    public static DownloadError forNumber(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return INSUFFICIENT_STORAGE_SPACE;
            case 2:
                return UPDATE_CANCELLED_BY_USER;
            case 3:
                return FAILED_TO_DOWNLOAD;
            case 4:
                return FAILED_TO_PROCESS;
            case 5:
                return DROPPED_BY_BACKEND;
            case 6:
                return OTHER;
            case 7:
                return EXPIRED;
            case 8:
                return DISCONNECTED_MIGRATION;
            default:
                return null;
        }
    }

    public static bx getValueChecker() {
        return DownloadErrorVerifier.INSTANCE;
    }

    private DownloadError(int value) {
        this.value = value;
    }
}
