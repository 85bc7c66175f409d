/*
 * Single shared check that passes a number only when DisplayMode.forNumber gives a nonzero result.
 */
package app.messages;

final class DisplayModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DisplayModeVerifier();

    private DisplayModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // forNumber returns 0 for any number absent from its table, so zero counts as rejected.
        return DisplayMode.forNumber(number) != 0;
    }
}
