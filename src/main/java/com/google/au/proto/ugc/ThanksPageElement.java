/*
 * Names five thanks-page elements numbered 1 to 5; a() returns an element's number.
 */
package com.google.au.proto.ugc;

public enum ThanksPageElement implements com.google.ag.bv {
    COUNTER(1),
    DONE_BUTTON(2),
    MORE_QUESTIONS(3),
    SEARCH_TERMS(4),
    THANKS_MESSAGE(5);

    private final int value;

    ThanksPageElement(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(4) gives SEARCH_TERMS, while 0, 6 and any other unlisted number give null.
     */
    public static ThanksPageElement forNumber(int number) {
        for (ThanksPageElement value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
