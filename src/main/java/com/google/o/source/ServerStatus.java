/*
 * Maps three server outcomes to the numbers 1 to 3 and back, and getVerifier and verifier return
 * the same ServerStatusVerifier instance.
 */
package com.google.o.source;

public enum ServerStatus implements com.google.ag.bv {
    OK(1),
    PS_IMPORT_FAILURE(2),
    DUPLICATE_PHOTO_FOUND(3);

    private final int value;
    public final int height;

    ServerStatus(int value) {
        this.value = value;
        this.height = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(2) gives PS_IMPORT_FAILURE, and unmapped numbers such as 0 or 4 give null.
     */
    public static ServerStatus forNumber(int number) {
        for (ServerStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ServerStatusVerifier.INSTANCE;
    }

    public static com.google.ag.bx verifier() {
        return ServerStatusVerifier.INSTANCE;
    }
}
