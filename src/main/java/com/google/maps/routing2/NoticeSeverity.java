/*
 * Two severities, ALERT numbered 1 and INFORMATION 2, with no constant for 0; fromNumber is
 * another name for forNumber.
 */
package com.google.maps.routing2;

public enum NoticeSeverity implements com.google.ag.bv {
    ALERT(1),
    INFORMATION(2);

    public final int value;

    NoticeSeverity(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static NoticeSeverity forNumber(int number) {
        // 0, like every number but 1 and 2, finds no match and gives null.
        for (NoticeSeverity value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static NoticeSeverity fromNumber(int number) {
        return forNumber(number);
    }
}
