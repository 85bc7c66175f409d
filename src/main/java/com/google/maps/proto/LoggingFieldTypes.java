/*
 * Defines one field type, PROPERTY_GMM, numbered 1, with lookup by number and access to its
 * verifier.
 */
package com.google.maps.proto;

public enum LoggingFieldTypes implements com.google.ag.bv {
    PROPERTY_GMM(1);

    private final int value;
    public final int number;

    LoggingFieldTypes(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(1) gives PROPERTY_GMM; any other number gives null.
     */
    public static LoggingFieldTypes forNumber(int number) {
        for (LoggingFieldTypes value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Exposes the single instance of the package-private verifier to code outside the package.
     */
    public static com.google.ag.bx verifier() {
        return LoggingFieldTypesVerifier.INSTANCE;
    }
}
