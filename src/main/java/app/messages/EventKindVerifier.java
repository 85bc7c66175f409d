/*
 * A singleton check that passes a number only when EventKind.forNumber gives a nonzero value, so
 * just 0 through 3 pass.
 */
package app.messages;

import com.google.ag.bx;

final class EventKindVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new EventKindVerifier();
    }

    private EventKindVerifier() {
        super();
    }

    @Override
    public final boolean a(int number) {
        return EventKind.forNumber(number) != 0 ? true : false;
    }
}
