/*
 * Enumerates the corpus proto types with their numbers; a() reports a constant's number and
 * forNumber maps a number back by scanning values().
 */
package com.google.sync.proto.api.messages;

public enum CorpusProtoType implements com.google.ag.bv {
    PLACE_ALIASES(1);

    private final int value;
    /**
     * Public copy of value; both come from the same constructor argument, so PLACE_ALIASES holds 1
     * in each.
     */
    public final int number;

    CorpusProtoType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static CorpusProtoType forNumber(int number) {
        for (CorpusProtoType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Null for unknown numbers such as 0 or 2.
        return null;
    }
}
