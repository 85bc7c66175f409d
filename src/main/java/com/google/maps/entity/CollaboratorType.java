/*
 * Maps the numbers 1 to 3 onto three constants. Each constant keeps its number twice, in private
 * value, which a() returns, and in public number. forNumber does the reverse lookup, and
 * getVerifier and verifier both return the one CollaboratorTypeVerifier.
 */
package com.google.maps.entity;

public enum CollaboratorType implements com.google.ag.bv {
    COLLABORATOR_ENTITY_LIST(1),
    OWNER_ENTITY_LIST(2),
    READER_ENTITY_LIST(3);

    private final int value;
    public final int number;

    CollaboratorType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in declaration order, so 0 or 4 returns null because the numbering starts at
     * 1 and ends at 3.
     */
    public static CollaboratorType forNumber(int number) {
        for (CollaboratorType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return CollaboratorTypeVerifier.INSTANCE;
    }

    public static com.google.ag.bx verifier() {
        return CollaboratorTypeVerifier.INSTANCE;
    }
}
