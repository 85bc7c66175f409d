/*
 * Enumerates UGC complaint categories numbered 0 to 6, and maps each number to its constant and
 * back.
 */
package com.google.protos.ugc.complaint;

public enum UgcComplaintCategory implements com.google.ag.bv {
    UNKNOWN_UGC_COMPLAINT_CATEGORY(0),
    UGC_COPYRIGHT(1),
    UGC_IMAGE_QUALITY(2),
    UGC_IRRELEVANT_BUSINESS(3),
    UGC_OFFENSIVE(4),
    UGC_OTHER(5),
    UGC_PRIVATE(6);

    private final int value;

    UgcComplaintCategory(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; 0 gives UNKNOWN_UGC_COMPLAINT_CATEGORY, while 7 or -1 gives null.
     */
    public static UgcComplaintCategory forNumber(int number) {
        for (UgcComplaintCategory value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
