/*
 * Maps the int code 1 to the only failure constant, REGISTRATION_UNAUTHENTICATED, and back again
 * through a().
 */
package app.analytics;

public enum FailureType implements com.google.ag.bv {
    REGISTRATION_UNAUTHENTICATED(1);

    private final int value;

    FailureType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static FailureType forNumber(int number) {
        for (FailureType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any code with no constant, such as 0 or 2, yields null rather than an exception.
        return null;
    }
}
