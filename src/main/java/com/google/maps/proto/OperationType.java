/*
 * Enumerates three operations, each storing its own number, with a lookup from number back to
 * constant and a shared verifier that uses that lookup.
 */
package com.google.maps.proto;

public enum OperationType implements com.google.ag.bv {
    UNKNOWN_OPERATION(0),
    ADD(1),
    DELETE(2);

    private final int number;

    OperationType(int value) {
        this.number = value;
    }

    /**
     * Returns the number passed at construction, so ADD reports 1; operationForNumber reverses
     * this.
     */
    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Unknown numbers such as 3 or -1 give null instead of an exception, and OperationTypeVerifier
     * treats that null as rejection.
     */
    public static OperationType operationForNumber(int number) {
        OperationType operation;
        switch (number) {
            case 0:
                operation = UNKNOWN_OPERATION;
                break;
            case 1:
                operation = ADD;
                break;
            case 2:
                operation = DELETE;
                break;
            default:
                operation = null;
                break;
        }
        return operation;
    }

    public static com.google.ag.bx verifier() {
        return OperationTypeVerifier.INSTANCE;
    }
}
