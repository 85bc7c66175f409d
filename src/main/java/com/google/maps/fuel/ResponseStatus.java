/*
 * Enumerates four statuses with codes 0 to 3 and maps codes both ways. Its verifier accepts
 * exactly the codes that fromValue recognises.
 */
package com.google.maps.fuel;

public enum ResponseStatus implements com.google.ag.bv {
    UNKNOWN_STATUS(0),
    SUCCESS(1),
    BAD_REQUEST(2),
    SERVER_ERROR(3);

    private final int code;

    @Override
    public final int a() {
        return code;
    }

    /**
     * Returns null for any code outside 0 to 3, for example 4 or -1, and the verifier treats that
     * null as a rejection.
     */
    public static ResponseStatus fromValue(int code) {
        switch (code) {
            case 0:
                return UNKNOWN_STATUS;
            case 1:
                return SUCCESS;
            case 2:
                return BAD_REQUEST;
            case 3:
                return SERVER_ERROR;
            default:
                return null;
        }
    }

    public static com.google.ag.bx getVerifier() {
        return ResponseStatusVerifier.INSTANCE;
    }

    private ResponseStatus(int code) {
        this.code = code;
    }
}
