/*
 * a returns true only for 1, the single number MemoryEventType.forNumber resolves; any other int,
 * 0 included, yields false.
 */
package app.messages.metrics.primes.nano;

final class MemoryEventTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MemoryEventTypeVerifier();

    private MemoryEventTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MemoryEventType.forNumber(number) != null;
    }
}
