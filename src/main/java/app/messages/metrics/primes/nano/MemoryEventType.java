/*
 * Enum with one constant, CUSTOM_EVENT, numbered 1, plus a reverse lookup by number.
 */
package app.messages.metrics.primes.nano;

public enum MemoryEventType implements com.google.ag.bv {
    CUSTOM_EVENT(1);

    private final int value;

    MemoryEventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns CUSTOM_EVENT for 1 and null for any other int, such as 0 or 2.
     */
    public static MemoryEventType forNumber(int number) {
        for (MemoryEventType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
