/*
 * Enum keyed by an int code that is kept privately as value, which a() returns, and publicly as
 * number; forNumber scans the constants for a matching code and returns null when none matches.
 */
package app.messages;

public enum Layout2 implements com.google.ag.bv {
;

    private final int value;
    public final int number;

    Layout2(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Layout2 forNumber(int number) {
        for (Layout2 value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
