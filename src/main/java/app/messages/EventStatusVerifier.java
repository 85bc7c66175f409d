/*
 * Accepts a number exactly when EventStatus.forNumber maps it to a nonzero status, so 144 passes
 * and 143 fails.
 */
package app.messages;

final class EventStatusVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new EventStatusVerifier();

    private EventStatusVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return EventStatus.forNumber(value) != 0;
    }
}
