/*
 * Single shared check that accepts a number only when Layout2.forNumber returns a constant rather
 * than null.
 */
package app.messages;

final class Layout2Verifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new Layout2Verifier();

    private Layout2Verifier() {
    }

    @Override
    public final boolean a(int number) {
        return Layout2.forNumber(number) != null;
    }
}
