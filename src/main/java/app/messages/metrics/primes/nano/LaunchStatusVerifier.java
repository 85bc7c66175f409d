/*
 * a is true only for 1 and 2, the numbers LaunchStatus.forNumber maps to a constant; every other
 * int gives false.
 */
package app.messages.metrics.primes.nano;

final class LaunchStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LaunchStatusVerifier();

    private LaunchStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LaunchStatus.forNumber(number) != null;
    }
}
