/*
 * Lists prefetch triggers with their numbers: CAR_CATEGORIES is 1 and CAR_SEARCH is 2.
 */
package com.google.protos.prefetch.messages;

public enum PrefetchTrigger implements com.google.ag.bv {
    CAR_CATEGORIES(1),
    CAR_SEARCH(2);

    private final int value;

    PrefetchTrigger(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Walks values() in declaration order, so forNumber(2) returns CAR_SEARCH and forNumber(3)
     * returns null.
     */
    public static PrefetchTrigger forNumber(int number) {
        for (PrefetchTrigger value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
