package app.proto.status;

import com.google.ag.bx;

/**
 * Accepts the numbers that {@link StatusTypes#toValue} knows.
 */
final class StatusVerifier implements bx {
    public static final bx INSTANCE = new StatusVerifier();

    @Override
    public final boolean a(int number) {
        return StatusTypes.toValue(number) != 0;
    }

    private StatusVerifier() {
    }
}
