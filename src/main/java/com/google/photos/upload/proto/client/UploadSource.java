/*
 * Single-constant enum, OFFERING numbered 1, which a() returns and forNumber maps back.
 */
package com.google.photos.upload.proto.client;

public enum UploadSource implements com.google.ag.bv {
    OFFERING(1);

    private final int value;

    UploadSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Unknown numbers such as 0 or 2 yield null rather than an exception.
     */
    public static UploadSource forNumber(int number) {
        for (UploadSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
