/*
 * Int constants for two sample kinds, numbered 1 and 2, with a lookup that checks a number against
 * them.
 */
package app.messages.metrics.primes.nano;

public final class BatterySampleType {
    public static final int START_MEASUREMENT = 1;
    public static final int STOP_MEASUREMENT = 2;

    /**
     * forNumber searches only this array, so a constant added above must be listed here too.
     */
    private static final int[] VALUES = {START_MEASUREMENT, STOP_MEASUREMENT};

    private BatterySampleType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // forNumber(2) returns 2, while 0 or 3 falls through to 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
