/*
 * a is true for 1 through 7, the numbers EventTypeCode.forNumber returns unchanged, and false for
 * every other int.
 */
package app.people;

final class EventTypeCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EventTypeCodeVerifier();

    private EventTypeCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EventTypeCode.forNumber(number) != 0;
    }
}
