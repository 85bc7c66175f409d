/*
 * Enum of two launch outcomes carrying the numbers 1 and 2, with a reverse lookup from number to
 * constant.
 */
package app.messages.metrics.primes.nano;

public enum LaunchStatus implements com.google.ag.bv {
    ERROR(1),
    TIMEOUT(2);

    private final int value;

    LaunchStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in declaration order: forNumber(2) gives TIMEOUT, while 0 or 3 gives null, so
     * callers must check for null.
     */
    public static LaunchStatus forNumber(int number) {
        for (LaunchStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
