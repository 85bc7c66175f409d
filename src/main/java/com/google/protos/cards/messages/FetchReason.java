/*
 * Defines two fetch reason constants, numbered 1 and 2, with a lookup from number to constant.
 */
package com.google.protos.cards.messages;

public enum FetchReason implements com.google.ag.bv {
    FETCH_ON_DEMAND(1),
    GMM_PREFETCH_ON_RENDER(2);

    private final int value;

    FetchReason(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(2) gives GMM_PREFETCH_ON_RENDER, while 0, 3 or any other number gives null.
     */
    public static FetchReason forNumber(int number) {
        for (FetchReason value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
