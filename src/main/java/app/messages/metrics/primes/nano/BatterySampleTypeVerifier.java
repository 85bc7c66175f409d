/*
 * a(1) and a(2) are true; any other number, 0 included, is false because
 * BatterySampleType.forNumber returns 0 for it.
 */
package app.messages.metrics.primes.nano;

final class BatterySampleTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new BatterySampleTypeVerifier();

    private BatterySampleTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return BatterySampleType.forNumber(number) != 0;
    }
}
