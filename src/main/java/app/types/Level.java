/*
 * Maps numbers to the single Level constant: forNumber(1) yields UNRECOGNIZED, and any other
 * number, such as 0, yields null.
 */
package app.types;

public enum Level implements com.google.ag.bv {
    UNRECOGNIZED(1);

    private final int value;

    Level(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Level forNumber(int number) {
        for (Level value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
