/*
 * Enumerates one constant, DEFAULT_SEARCH, whose number is 0, and a() returns that number.
 */
package com.google.protos.client.search;

public enum SearchRequestType implements com.google.ag.bv {
    DEFAULT_SEARCH(0);

    private final int value;

    SearchRequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Only 0 yields DEFAULT_SEARCH; any other number, such as 1, leaves the loop and yields null.
     */
    public static SearchRequestType forNumber(int number) {
        for (SearchRequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
