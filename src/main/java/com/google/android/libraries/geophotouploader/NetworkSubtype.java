package com.google.android.libraries.geophotouploader;

/** Kind of network an upload ran on; no value is named by the code yet. */
public enum NetworkSubtype implements com.google.ag.bv {
    ;

    private final int number;

    NetworkSubtype(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    public static NetworkSubtype forNumber(int number) {
        for (NetworkSubtype value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return number -> forNumber(number) != null;
    }
}
