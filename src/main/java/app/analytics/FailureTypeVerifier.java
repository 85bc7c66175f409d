/*
 * Single shared check that accepts a number only when FailureType.forNumber finds a constant, so 1
 * passes and 2 fails.
 */
package app.analytics;

final class FailureTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FailureTypeVerifier();

    private FailureTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FailureType.forNumber(number) != null;
    }
}
